package unnamed;

/** Compose's Brush under its obfuscated name: the Emitter of the drawing copies (library copy, not reached by the app). */
public abstract class ih2 extends Emitter {
}

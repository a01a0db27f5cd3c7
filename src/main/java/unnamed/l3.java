package unnamed;

/** Compose's Alignment under its obfuscated name (PainterElement) (library copy, not reached by the app). */
public interface l3 {
}

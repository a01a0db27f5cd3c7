package unnamed;

/** Kotlin's Ref.ObjectRef under its obfuscated name: f the element (library copy, not reached by the app). */
public final class u02 {
    public Object f;
}

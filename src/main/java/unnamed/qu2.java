package unnamed;

/** A handle whose a() dismisses what it shows (smallest declaration: the code only calls a()). */
public interface qu2 {
    Object a();
}

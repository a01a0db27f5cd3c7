package unnamed;

/** Function1 under another name: see {@link ElementVisitor}. */
public interface ObjectFunction extends ElementVisitor {
}

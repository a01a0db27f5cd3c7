/*
 * Suspend frame tagged with a kind byte; toString renders through ContinuationRenderer while
 * completion is null.
 */
package unnamed;

public abstract class TypedNode extends SuspendFrame implements Kinded {
    public final byte kind;

    public TypedNode(int kind, Resumable continuation) {
        super(continuation);
        // Narrowed to a byte, so a kind of 200 is stored and returned as -56.
        this.kind = (byte) kind;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            ContinuationFormatter.INSTANCE.getClass();
            return ContinuationRenderer.render(this);
        }
        return super.toString();
    }
}

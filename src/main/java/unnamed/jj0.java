package unnamed;

/** Merged-lambda base class built with a kind byte (smallest declaration: only the constructor is called). */
public class jj0 {
    public final byte kind;

    public jj0(byte kind) {
        this.kind = kind;
    }
}

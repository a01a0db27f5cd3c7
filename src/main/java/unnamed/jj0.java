package unnamed;

/** Merged-lambda base class built with a kind byte (smallest declaration: only the constructor is called). */
public class jj0 {
    public jj0(byte kind) {
    }
}

package unnamed;

/** Merged-lambda base class built with a kind byte (smallest declaration: only the constructor is called). */
public class MergedLambdaBase {
    public MergedLambdaBase(byte kind) {
    }
}

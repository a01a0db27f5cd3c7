package unnamed;

/** kotlin's FunctionBase arity under the code's name (library copy TypedNode, not reached by the app). */
public interface Kinded {
    int getKind();
}

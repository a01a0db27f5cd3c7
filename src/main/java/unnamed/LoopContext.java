package unnamed;

/** CoroutineDispatcher as the merged library lambdas name it (not reached by the app). */
public interface LoopContext extends ContextElement {
}

package unnamed;

/** kotlinx EventLoop as the merged library lambdas name it (not reached by the app). */
public interface EventLoopElement extends CoroutineContextElement {
}

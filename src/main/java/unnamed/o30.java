package unnamed;

/** CoroutineContext.Element as the merged library lambdas name it (not reached by the app). */
public interface o30 {
}

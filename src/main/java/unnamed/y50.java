package unnamed;

/** kotlinx CoroutineDispatcher as the code's locals name it: they only read y80.a for its class initialisation. */
public abstract class y50 {
}

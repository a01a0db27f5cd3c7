package unnamed;

/** kotlinx.coroutines' CoroutineStackFrame under its obfuscated name: d is callerFrame (library copy ti2, not reached by the app). */
public interface b40 {
    b40 d();
}

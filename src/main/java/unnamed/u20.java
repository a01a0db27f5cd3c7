package unnamed;

/** kotlin.coroutines.Continuation under its obfuscated name (the code's suspend lambdas take and give it). */
public interface u20 extends kotlin.coroutines.Continuation<Object> {
}

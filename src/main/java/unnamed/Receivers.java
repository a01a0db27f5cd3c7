package unnamed;

/** kotlin's CallableReference.NO_RECEIVER under the code's name. */
public final class Receivers {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;
}

package unnamed;

/** Callback that NullableInputConnectionWrapper (library copy) is built with; no members called. */
public interface ConnectionClosedCallback {
}

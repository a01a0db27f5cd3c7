package unnamed;

/** The InputConnection that NullableInputConnectionWrapper (library copy) delegates to. */
public interface DelegateInputConnection extends android.view.inputmethod.InputConnection {
}

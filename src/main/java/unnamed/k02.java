package unnamed;

/** The InputConnection that am1 (library copy) delegates to. */
public interface k02 extends android.view.inputmethod.InputConnection {
}

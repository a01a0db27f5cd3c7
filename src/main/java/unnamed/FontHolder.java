package unnamed;

/** Compose's text field size state under the code's name (library copy FontStateCheck, not reached by the app). */
public class FontHolder {
    public StateHolder2 fontResolutionState;
}

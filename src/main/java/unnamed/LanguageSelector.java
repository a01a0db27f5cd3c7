package unnamed;

/** The language row's click: opens the language choice (sets its "shown" state to true, as ActionLambda). */
public final class LanguageSelector extends ActionLambda {
    public LanguageSelector(StateHolder shown, byte kind) {
        super(shown, kind);
    }
}

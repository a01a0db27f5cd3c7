package unnamed;

/** The language row's click: opens the language choice (sets its "shown" state to true). */
public final class LanguageSelector implements Factory {
    public final StateHolder shown;

    public LanguageSelector(StateHolder shown, byte kind) {
        this.shown = shown;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

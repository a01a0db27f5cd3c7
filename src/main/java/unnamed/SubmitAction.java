package unnamed;

import kotlin.Unit;

/** The add-tag form's submit: hands the chosen type, text, note and link to the capture callback. */
public final class SubmitAction implements Factory {
    public final Callback callback;
    public final StateHolder type;
    public final StateHolder text;
    public final StateHolder note;
    public final StateHolder link;

    public SubmitAction(Callback callback, StateHolder type, StateHolder text, StateHolder note, StateHolder link, byte kind) {
        this.callback = callback;
        this.type = type;
        this.text = text;
        this.note = note;
        this.link = link;
    }

    @Override
    public Object invoke() {
        callback.submit((SourceType) type.getValue(), (String) text.getValue(), (String) note.getValue(), (String) link.getValue());
        return Unit.INSTANCE;
    }
}

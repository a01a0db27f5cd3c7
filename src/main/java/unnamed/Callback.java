package unnamed;

import kotlin.Unit;

/**
 * The add-tag form's target (submit; the capture screen of a later issue gives it a body) and the route
 * options of Navigator.navigate (kind 25).
 */
public class Callback implements ElementVisitor {
    public Callback(byte kind) {
    }

    public void submit(SourceType type, String text, String note, String link) {
    }

    @Override
    public Object invoke(Object options) {
        return Unit.INSTANCE;
    }
}

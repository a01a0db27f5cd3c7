package unnamed;

/** The voice-note field of the add-tag form: the note as text. */
public final class VoiceNoteKt {
    public static void show(String note, ElementVisitor onChange, Composer composer, int changed) {
        UiBridgesKt.BridgeTextField(note, onChange, null, null, null, false, null, composer.real, 0);
    }
}

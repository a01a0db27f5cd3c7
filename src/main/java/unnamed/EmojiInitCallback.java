package unnamed;

/** The lifecycle observer emoji2's initializer registers, under the code's name (library copy, not reached by the app). */
public interface EmojiInitCallback {
    void onInitialized(ObservedOwner owner);
}

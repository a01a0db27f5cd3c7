package unnamed;

/** A lifecycle owner under the code's name (library copy EmojiInitListener, not reached by the app). */
public interface ObservedOwner {
}

package unnamed;

/** A lifecycle under the code's name (library copy EmojiInitListener, not reached by the app). */
public abstract class ObserverRegistry {
    public abstract void removeObserver(EmojiInitCallback observer);
}

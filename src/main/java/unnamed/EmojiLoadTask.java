package unnamed;

/** emoji2's delayed EmojiCompat load under the code's name (library copy EmojiInitListener, not reached by the app). */
public final class EmojiLoadTask implements Runnable {
    @Override
    public void run() {
        throw new UnsupportedOperationException("library internals");
    }
}

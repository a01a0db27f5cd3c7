package unnamed;

/** androidx OnBackPressedCallback as ProxyListener (library copy) drives it: isEnabled and the back callbacks. */
public abstract class OnBackPressedCallback {
    public boolean isEnabled;

    public abstract void handleOnBackCancelled();

    public abstract void handleOnBackPressed();

    public abstract void handleOnBackProgressed(BackEventCompat event);

    public abstract void handleOnBackStarted(BackEventCompat event);
}

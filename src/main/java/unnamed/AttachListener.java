package unnamed;

/** The attach and detach callbacks of a Compose node under the code's name (library copy, not reached by the app). */
public interface AttachListener {
    void onAttach();

    void onDetach();
}

package unnamed;

/** The session shown in the settings summary (none of its members are read yet). */
public final class SessionState {
}

package unnamed;

import com.bravebex.capture.R;

/** A merged Function1 whose mode picks the body: mode 11 names standpoint n ("Standpoint n"). */
public final class SessionLambda implements ElementVisitor {
    public final Object receiver;
    public final byte mode;

    public SessionLambda(Object receiver, byte mode) {
        this.receiver = receiver;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        if (mode != 11) throw new IllegalArgumentException("SessionLambda mode " + mode);
        return ((AppContainer) receiver).context.getString(R.string.standpoint_name, value);
    }
}

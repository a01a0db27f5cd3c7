package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class ActionItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public ActionItemClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Hands the action's intent to UpdaterHelpers.sendPendingIntent. Returning true consumes the click.
        UpdaterHelpers.sendPendingIntent(action.getActionIntent());
        return true;
    }
}

package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.bravebex.capture.R;
import kotlin.Unit;

/** The About section's feedback click: offers the mail apps a message about the app (a chooser of ACTION_SENDTO mailto:). */
public final class FeedbackAction implements Factory {
    public final Context context;
    public final Resources resources;

    public FeedbackAction(Context context, Resources resources, byte kind) {
        this.context = context;
        this.resources = resources;
    }

    @Override
    public Object invoke() {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.feedback) + ": " + resources.getString(R.string.app_name));
        context.startActivity(Intent.createChooser(mail, resources.getString(R.string.feedback)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}

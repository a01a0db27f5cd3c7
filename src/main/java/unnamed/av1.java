package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/** The owner of a text classification session (smallest declaration: context, widget kind and the session). */
public class av1 {
    public Context b;
    public t82 c_2;
    public TextClassifier f;
}

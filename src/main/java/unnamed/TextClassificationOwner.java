package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/** The owner of a text classification session (smallest declaration: context, widget kind and the session). */
public class TextClassificationOwner {
    public Context context;
    public TextWidgetType widgetType;
    public TextClassifier textClassifier;
}

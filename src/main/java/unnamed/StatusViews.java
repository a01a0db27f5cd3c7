package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import java.util.List;

/** RectangleShape, and the sessions list's rows (checkList: the rows, and the sessions whose photos are all uploaded). */
public final class StatusViews {
    public static final Shape RECT_SHAPE = RectangleShapeKt.getRectangleShape();

    public static void checkList(List rows, List uploaded, Composer composer, int changed) {
        StartBridgesKt.BridgeSessionRows(rows, uploaded, composer.real, 0);
    }
}

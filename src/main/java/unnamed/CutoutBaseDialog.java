/*
 * Lets a subclass's window draw into the display cutout along the short edges by setting the
 * cutout layout mode on its attributes.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public abstract class CutoutBaseDialog extends BaseActivity {
    @Override
    public void applyCutout(Window window) {
        window.getClass();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        attributes.layoutInDisplayCutoutMode = 1;
    }
}

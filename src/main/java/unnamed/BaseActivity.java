package unnamed;

import android.view.Window;

/** androidx.activity's EdgeToEdge implementation base as the library copy names it (not reached by the app). */
public abstract class BaseActivity {
    public abstract void applyCutout(Window window);
}

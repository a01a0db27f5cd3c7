/*
 * Abstract base; subclasses implement emit for an amount, size and Paint.
 */
package unnamed;

public abstract class Emitter {
    public abstract void emit(float amount, long size, androidx.compose.ui.graphics.Paint paint);
}

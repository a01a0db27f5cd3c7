/*
 * Holds two separate StateBox instances, each created with its holder.
 */
package unnamed;

public final class DualStateHolder {
    public final StateBox first = new StateBox();
    public final StateBox second = new StateBox();
}

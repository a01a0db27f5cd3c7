/*
 * Passes one perform call to each stored Action in array order, with the same context each time;
 * an empty array does nothing.
 */
package unnamed;

public final class CompositeCallback implements Action {
    public final Action[] actions;

    public CompositeCallback(Action[] actionArr) {
        this.actions = actionArr;
    }

    @Override
    public final void perform(ActionContext context) {
        for (Action action : this.actions) {
            action.perform(context);
        }
    }
}

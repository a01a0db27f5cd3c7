package unnamed;

/** A step that CompositeCallback runs in order (library copy, not reached by the app). */
public interface Action {
    void perform(ActionContext context);
}

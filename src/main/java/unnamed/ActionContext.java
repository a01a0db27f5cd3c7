package unnamed;

/** What CompositeCallback hands each of its actions (library copy, not reached by the app). */
public interface ActionContext {
}

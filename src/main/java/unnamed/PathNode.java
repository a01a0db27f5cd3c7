package unnamed;

/** The modifier node PathNodeElement (library copy) creates: scope is the element's padding. */
public final class PathNode extends ModifierNodeBase {
    public LayoutScope scope;
}

package unnamed;

/** Compose's vector VNode under the code's name: draw draws it (library copy, not reached by the app). */
public abstract class DrawNode {
    public abstract void draw(DrawScope scope);
}

package unnamed;

/** Compose's DrawModifierNode under the code's name (library copy, not reached by the app). */
public interface DrawModifier {
    void draw(DrawScope scope);
}

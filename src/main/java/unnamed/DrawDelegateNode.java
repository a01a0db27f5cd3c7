/*
 * Draw modifier node that hands each draw scope to its drawBlock, so drawBlock must be assigned
 * before the first draw.
 */
package unnamed;

public final class DrawDelegateNode extends ModifierNode implements DrawModifier {

    public ElementVisitor drawBlock;

    @Override
    public final void draw(DrawScope scope) {
        this.drawBlock.visit(scope);
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * createNode and updateNode always set sizeToIntrinsics to true, and toString always reports sizeToIntrinsics=true.
 */
final class PainterElement extends ModifierNodeElement {

    public final Painter painter;

    public final PainterAlignment alignment;

    public final ContentScale contentScale;

    public final float alpha;

    public final ColorFilter colorFilter;

    public PainterElement(Painter painter, PainterAlignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ModifierNodeBase createNode() {
        PainterNode painterNode = new PainterNode();
        painterNode.painter = this.painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        return painterNode;
    }

    @Override
    public final void updateNode(ModifierNodeBase node) {
        PainterNode node2 = (PainterNode) node;
        Painter painter = this.painter;
        // Also true when the node did not size to the painter before.
        boolean sizeChanged = !(node2.sizeToIntrinsics && PackedSizeEquality.sizeEquals(node2.painter.getIntrinsicSize(), painter.getIntrinsicSize()));
        node2.painter = painter;
        node2.sizeToIntrinsics = true;
        node2.alignment = this.alignment;
        node2.contentScale = this.contentScale;
        node2.alpha = this.alpha;
        node2.colorFilter = this.colorFilter;
        // SpacerNodeHelpers.invalidateMeasurement runs only when sizeChanged is true, while ObjectsKt.invalidateDraw runs on every update.
        if (sizeChanged) {
            SpacerNodeHelpers.invalidateMeasurement(node2);
        }
        ObjectsKt.invalidateDraw(node2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PainterElement) {
            PainterElement painterElement = (PainterElement) obj;
            // contentScale is compared with equals directly and throws if it is null, while
            // painter, alignment and colorFilter go through Intrinsics.areEqual. alpha uses Float.compare, so
            // NaN equals NaN and 0.0f differs from -0.0f.
            return Intrinsics.areEqual(this.painter, painterElement.painter) && Intrinsics.areEqual(this.alignment, painterElement.alignment) && this.contentScale.equals(painterElement.contentScale) && Float.compare(this.alpha, painterElement.alpha) == 0 && Intrinsics.areEqual(this.colorFilter, painterElement.colorFilter);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant true stands in for a field, matching toString, and a null colorFilter adds
        // 0. The fields hashed here must stay the same as those compared in equals.
        int result = HashSteps.combineFloat(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + DataClassHashes.combineBoolean(this.painter.hashCode() * 31, 31, true)) * 31)) * 31, 31);
        ColorFilter colorFilter = this.colorFilter;
        return result + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}

/*
 * A modifier element that carries one LayoutScope. create builds a PathNode holding that scope,
 * and update writes it into an existing node in place. equals and hashCode depend only on scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PathNodeElement extends ConfigBase
{
    public final LayoutScope scope;

    public PathNodeElement(final LayoutScope scope) {
        this.scope = scope;
    }

    @Override
    public final boolean equals(final Object o) {
        PathNodeElement other;
        if (o instanceof PathNodeElement) {
            other = (PathNodeElement)o;
        }
        else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        // Intrinsics.areEqual also treats two null scopes as equal.
        return Intrinsics.areEqual(this.scope, other.scope);
    }

    @Override
    public final ModifierNodeBase create() {
        final PathNode node = new PathNode();
        node.scope = this.scope;
        return node;
    }

    @Override
    public final void update(final ModifierNodeBase node) {
        final PathNode pathNode = (PathNode)node;
        pathNode.scope = this.scope;
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }
}

/*
 * Adapts a MeasureBlock that measures children grouped into lists to the LayoutMeasurePolicy
 * interface. measure hands the block the groups from MeasureHelper.childrenOf(scope) as they are.
 * Each intrinsic query instead wraps every child of every group in a WrappedIntrinsic tagged Min
 * or Max and Width or Height, runs the same block on those wrappers with constraints built from
 * the given size, and reads the matching dimension from the result. Equality and hashing depend
 * only on the wrapped block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultiContentMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Shared by measure and all four intrinsic queries, so a single block defines both real and
     * intrinsic sizes.
     */
    public final MeasureBlock measurePolicy;

    public MultiContentMeasurePolicy(MeasureBlock measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        ArrayList children = MeasureHelper.childrenOf(scope);
        MeasureBlock measurePolicy = this.measurePolicy;
        ArrayList wrapped = new ArrayList<>(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            List group = (List) children.get(i);
            ArrayList wrappedGroup = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicChild child = (IntrinsicChild) group.get(j);
                wrappedGroup.add(new WrappedIntrinsic(child, ExtentKind.Max, Dimension.Height, (byte) 0));
            }
            wrapped.add(wrappedGroup);
        }
        // Constraints are built from the given width, and the height of the block's result is the
        // answer.
        long constraints = ConstraintBuilder.constraintsOf(0, width, 0, 0, 13);
        return measurePolicy.measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), wrapped, constraints).height();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        ArrayList children = MeasureHelper.childrenOf(scope);
        MeasureBlock measurePolicy = this.measurePolicy;
        ArrayList wrapped = new ArrayList<>(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            List group = (List) children.get(i);
            ArrayList wrappedGroup = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicChild child = (IntrinsicChild) group.get(j);
                wrappedGroup.add(new WrappedIntrinsic(child, ExtentKind.Max, Dimension.Width, (byte) 0));
            }
            wrapped.add(wrappedGroup);
        }
        // The width-query variant: constraints come from the given height, and the width of the
        // block's result is returned.
        long constraints = ConstraintBuilder.constraintsOf(0, 0, 0, height, 7);
        return measurePolicy.measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), wrapped, constraints).width();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        MultiContentMeasurePolicy other = (MultiContentMeasurePolicy) obj;
        // Two policies are equal when their blocks compare equal through MathUtils.isEqual;
        // hashCode uses the block's own hash to stay consistent with this.
        if (!MathUtils.isEqual(measurePolicy, other.measurePolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, List list, long constraints) {
        // Real measurement passes the scope's child groups unwrapped, with the caller's
        // constraints.
        return measurePolicy.measure(scope, MeasureHelper.childrenOf(scope), constraints);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        ArrayList children = MeasureHelper.childrenOf(scope);
        MeasureBlock measurePolicy = this.measurePolicy;
        ArrayList wrapped = new ArrayList<>(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            List group = (List) children.get(i);
            ArrayList wrappedGroup = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicChild child = (IntrinsicChild) group.get(j);
                // Same as maxIntrinsicHeight, except that the children report their minimum
                // intrinsic heights.
                wrappedGroup.add(new WrappedIntrinsic(child, ExtentKind.Min, Dimension.Height, (byte) 0));
            }
            wrapped.add(wrappedGroup);
        }
        long constraints = ConstraintBuilder.constraintsOf(0, width, 0, 0, 13);
        return measurePolicy.measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), wrapped, constraints).height();
    }

    @Override
    public final int hashCode() {
        return measurePolicy.hashCode();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        ArrayList children = MeasureHelper.childrenOf(scope);
        MeasureBlock measurePolicy = this.measurePolicy;
        ArrayList wrapped = new ArrayList<>(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            List group = (List) children.get(i);
            ArrayList wrappedGroup = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicChild child = (IntrinsicChild) group.get(j);
                // Minimum counterpart of maxIntrinsicWidth, built the same way apart from the Min
                // tag.
                wrappedGroup.add(new WrappedIntrinsic(child, ExtentKind.Min, Dimension.Width, (byte) 0));
            }
            wrapped.add(wrappedGroup);
        }
        long constraints = ConstraintBuilder.constraintsOf(0, 0, 0, height, 7);
        return measurePolicy.measure(new MeasureScopeImpl(scope, scope.getLayoutDirection()), wrapped, constraints).width();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + measurePolicy + ")";
    }
}

/*
 * Groups eight corner-based shapes by size step, from extra small to extra extra large, all copied
 * from ShapeDefaults at construction, and gives them value-based equality, hashing and a readable
 * text form. Equality and hashing walk the fields in the same size order, so equal instances
 * always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Shapes {
    /**
     * Declaration order differs from the size order that equals and hashCode walk, so reordering
     * these declarations changes neither result.
     */
    public final CornerBasedShape EXTRA_EXTRA_LARGE;
    public final CornerBasedShape EXTRA_LARGE;
    public final CornerBasedShape LARGE;
    public final CornerBasedShape EXTRA_LARGE_INCREASED;
    public final CornerBasedShape EXTRA_SMALL;
    public final CornerBasedShape SMALL;
    public final CornerBasedShape LARGE_INCREASED;
    public final CornerBasedShape MEDIUM;

    /**
     * Takes no arguments, so instances built while the ShapeDefaults fields hold the same values
     * compare equal.
     */
    public Shapes() {
        CornerBasedShape extraSmall = ShapeDefaults.extraSmall;
        CornerBasedShape small = ShapeDefaults.small;
        CornerBasedShape medium = ShapeDefaults.medium;
        CornerBasedShape large = ShapeDefaults.large;
        CornerBasedShape extraLarge = ShapeDefaults.extraLarge;
        CornerBasedShape largeIncreased = ShapeDefaults.largeIncreased;
        CornerBasedShape extraLargeIncreased = ShapeDefaults.extraLargeIncreased;
        CornerBasedShape extraExtraLarge = ShapeDefaults.extraExtraLarge;
        this.EXTRA_SMALL = extraSmall;
        this.SMALL = small;
        this.MEDIUM = medium;
        this.LARGE = large;
        this.EXTRA_LARGE = extraLarge;
        this.LARGE_INCREASED = largeIncreased;
        this.EXTRA_LARGE_INCREASED = extraLargeIncreased;
        this.EXTRA_EXTRA_LARGE = extraExtraLarge;
    }

    /**
     * Compares all eight fields with Intrinsics.areEqual, in the same order that hashCode folds them.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) other;
        if (!Intrinsics.areEqual(this.EXTRA_SMALL, shapes.EXTRA_SMALL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.SMALL, shapes.SMALL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.MEDIUM, shapes.MEDIUM)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.LARGE, shapes.LARGE)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.EXTRA_LARGE, shapes.EXTRA_LARGE)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.LARGE_INCREASED, shapes.LARGE_INCREASED)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.EXTRA_LARGE_INCREASED, shapes.EXTRA_LARGE_INCREASED)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.EXTRA_EXTRA_LARGE, shapes.EXTRA_EXTRA_LARGE)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A base-31 polynomial over the size order, wrapping on int overflow: EXTRA_SMALL ends up
        // multiplied by 31 to the seventh power and EXTRA_EXTRA_LARGE is added unmultiplied last.
        // If only EXTRA_LARGE_INCREASED hashed to 5 and the rest to 0, the result would be 155.
        return this.EXTRA_EXTRA_LARGE.hashCode() + (this.EXTRA_LARGE_INCREASED.hashCode() + (this.LARGE_INCREASED.hashCode() + (this.EXTRA_LARGE.hashCode() + (this.LARGE.hashCode() + (this.MEDIUM.hashCode() + (this.SMALL.hashCode() + this.EXTRA_SMALL.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Lists largeIncreased before extraLarge, unlike the order in equals and hashCode; this
        // affects only the text, not equality.
        return "Shapes(extraSmall=" + this.EXTRA_SMALL + ", small=" + this.SMALL + ", medium=" + this.MEDIUM + ", large=" + this.LARGE + ", largeIncreased=" + this.LARGE_INCREASED + ", extraLarge=" + this.EXTRA_LARGE + ", extralargeIncreased=" + this.EXTRA_LARGE_INCREASED + ", extraExtraLarge=" + this.EXTRA_EXTRA_LARGE + ")";
    }
}

/*
 * Holds one positive aspect ratio as a modifier configuration. create builds a new AspectRatioNode
 * with the ratio, and update copies the ratio onto an existing node so a reused node stays
 * current. Equality and hashing depend only on the ratio.
 */
package unnamed;

final class AspectRatio extends ConfigBase {
  public final float aspectRatio;

  public AspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
    // Zero, negative and NaN ratios all fail this test and reach Checks.throwIllegalArgument; NaN
    // fails because every comparison with NaN is false.
    if (aspectRatio > 0.0F) {
      return;
    }
    Checks.throwIllegalArgument("aspectRatio " + aspectRatio + " must be > 0");
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    AspectRatio otherRatio;
    if (other instanceof AspectRatio) {
      otherRatio = (AspectRatio) other;
    } else {
      otherRatio = null;
    }
    // Any object that is not an AspectRatio becomes null here and compares unequal.
    if (otherRatio == null || aspectRatio != otherRatio.aspectRatio) {
      return false;
    }
    ((AspectRatio) other).getClass();
    return true;
  }

  @Override
  public final ModifierNodeBase create() {
    AspectRatioNode node = new AspectRatioNode();
    node.aspectRatio = aspectRatio;
    return node;
  }

  @Override
  public final void update(ModifierNodeBase config) {
    ((AspectRatioNode) config).aspectRatio = aspectRatio;
  }

  @Override
  public final int hashCode() {
    // The hash is the float hash of the ratio times 31, plus the hash of false, which is the same
    // constant for every instance.
    int hash = Float.hashCode(aspectRatio) * 31;
    return Boolean.hashCode(false) + hash;
  }
}

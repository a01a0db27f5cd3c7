/*
 * All instances compare equal, so hashCode uses only constants and the hash of
 * InheritPolicy.Inherit, never per-instance state.
 */
package unnamed;

public final class InheritMarker {
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InheritMarker)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int combined = DataClassHashes.combineBoolean(InheritPolicy.Inherit.hashCode() * 31, 29791, true);
    return Boolean.hashCode(true) + combined;
  }
}

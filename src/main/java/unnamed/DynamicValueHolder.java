/*
 * Supplies a composition-local value by reading a snapshot state on every request, so readers get
 * the state's current value and the locals map passed in is never consulted.
 */
package unnamed;

public final class DynamicValueHolder implements LocalValueHolder {
    public final SnapshotMutableState state;

    public DynamicValueHolder(SnapshotMutableState state) {
        this.state = state;
    }

    @Override
    public final Object readValue(PersistentCompositionLocalHashMap locals) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // Holders are equal only when they wrap the very same state object, not merely states
        // holding equal values.
        return this.state == ((DynamicValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}

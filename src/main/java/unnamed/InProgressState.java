/*
 * A transition state carrying the latest NavigationEvent; equality and hashing depend only on that
 * event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InProgressState extends NavigationEventTransitionState {
    public final NavigationEvent latestEvent;

    public InProgressState(NavigationEvent latestEvent) {
        this.latestEvent = latestEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        InProgressState o = (InProgressState) other;
        return Intrinsics.areEqual(latestEvent, o.latestEvent);
    }

    @Override
    public int hashCode() {
        // Subtracts 31 from the event's hash, so equal events still give equal hashes.
        return latestEvent.hashCode() - 31;
    }

    @Override
    public String toString() {
        // The direction printed is always -1 and is not read from any field.
        return "InProgress(latestEvent=" + latestEvent + ", direction=-1)";
    }
}

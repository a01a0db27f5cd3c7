package unnamed;

public final class IntRangeIterator extends IntIteratorBase {
    public final int step;
    public final int end;
    public boolean hasNext;
    public int next;

    /**
     * end must be start plus a whole number of steps. The loop stops only when next lands exactly
     * on end. For example, 0, 6, 2 yields 0, 2, 4, 6.
     */
    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasNext = step > 0 ? start <= end : start >= end;
        this.hasNext = hasNext;
        // For an empty range, next is set to end and hasNext is false, so nextInt goes to the
        // Assertions.throwNoSuchElement call.
        this.next = hasNext ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final int nextInt() {
        int current = this.next;
        if (current != this.end) {
            this.next = this.step + current;
            return current;
        }
        if (hasNext) {
            hasNext = false;
            return current;
        }
        Assertions.throwNoSuchElement();
        return 0;
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A holder of a counter (smallest declaration: the code only increments counter). */
public class AtomicCounterHolder {
    public final AtomicInteger counter = new AtomicInteger();
}

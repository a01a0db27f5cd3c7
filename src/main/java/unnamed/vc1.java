package unnamed;

import java.util.List;

/** Compose's MeasurePolicy under its obfuscated name: g measures (library copy BoxMeasurePolicy, not reached by the app). */
public interface vc1 {
    wc1 g(xc1 scope, List measurables, long constraints);
}

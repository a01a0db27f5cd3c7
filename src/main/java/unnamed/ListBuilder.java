package unnamed;

import java.util.ArrayList;

/** kotlin's ListBuilder (internal to the standard library): a list filled before it is read. */
public final class ListBuilder extends ArrayList<Object> {
}

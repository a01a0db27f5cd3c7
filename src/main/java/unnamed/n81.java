package unnamed;

import java.util.ArrayList;

/** kotlin's ListBuilder (internal to the standard library) under its obfuscated name: a list filled before it is read. */
public final class n81 extends ArrayList<Object> {
}

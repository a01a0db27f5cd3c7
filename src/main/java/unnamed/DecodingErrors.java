package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** The generated serializers' failure for an element index their descriptor lacks. */
public final class DecodingErrors {
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }
}

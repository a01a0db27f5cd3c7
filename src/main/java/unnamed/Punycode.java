/*
 * Helpers for Punycode encoding of internationalized domain labels. BASE holds the xn-- prefix,
 * adapt computes the new bias after code points are encoded, and encodeDigit maps a digit to its
 * ASCII character.
 */
package unnamed;

public abstract class Punycode {

    public static final okio.ByteString BASE;

    static {
        okio.ByteString ignored = okio.ByteString.EMPTY;
        BASE = okio.ByteString.encodeUtf8("xn--");
    }

    /**
     * For example, delta 1000, numPoints 1 and first true give 1000/700 = 1, then 1/1 + 1 = 2, no
     * loop, and 0 + 72/40 = 1.
     */
    public static final int adapt(int delta, int numPoints, boolean first) {
        int scaled = first ? delta / 700 : delta / 2;
        int adjusted = scaled / numPoints + scaled;

        int count = 0;
        while (adjusted > 455) {
            adjusted /= 35;
            count += 36;
        }

        return count + ((adjusted * 36) / (adjusted + 38));
    }

    public static final int encodeDigit(int digit) {
        // Digits 0–25 map to a–z and 26–35 map to 0–9 (26+22 = 48, which is '0'); 36 and above
        // throws.
        if (digit < 26) {
            return digit + 97;
        }
        if (digit >= 36) {
            throw new IllegalStateException(("unexpected digit: " + digit).toString());
        }
        return digit + 22;
    }
}

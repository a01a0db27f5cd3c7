/*
 * Wraps a 16-float array and offers static helpers that work directly on raw arrays. identity
 * creates such an array and setIdentity resets one. multiplyInPlace overwrites its first argument
 * with a product, and translate folds a 2D shift into the last four entries. projectPoint and
 * transformRect push 2D points and rectangles through the matrix with a perspective divide. Each
 * static helper does nothing, or returns its input, when an array has fewer than 16 elements.
 */
package unnamed;

import java.util.Arrays;

// 4x4 matrix stored as 16 floats; the perspective terms sit at indices 3, 7 and 15.
public final class Matrix4 {
    public final float[] matrix;

    public Matrix4(float[] matrix) {
        this.matrix = matrix;
    }

    /**
     * A new array is returned on every call, so callers can change it without affecting anyone
     * else.
     */
    public static float[] identity() {
        return new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                1.0F};
    }

    // Maps a 2D point (z = 0) packed as x bits in the high and y bits in the low 32 bits.
    // A non-finite inverse w is treated as zero. Returns the input unchanged for short arrays.
    public static final long projectPoint(long point, float[] matrix) {
        if (matrix.length < 16) {
            return point;
        }
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m7 = matrix[7];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m15 = matrix[15];
        // x comes from the high 32 bits and y from the low 32 bits. Each is reinterpreted from raw
        // float bits, not converted numerically.
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        // Because z is 0, only indices 0, 1, 3, 4, 5, 7, 12, 13 and 15 matter. w is m3*x + m7*y +
        // m15. Example: the identity matrix gives w = 1 and leaves (3, 5) unchanged.
        float inverseW = 1.0F / (m7 * y + m3 * x + m15);
        // Clearing the sign bit and comparing with 2139095040 (0x7f800000, the float pattern with
        // every exponent bit set) catches both infinities and NaN. A point with w = 0 therefore
        // maps to (0, 0). Example: with m3 = 0.5, the point (2, 0) gives w = 2 and maps to (1, 0).
        if ((Float.floatToRawIntBits(inverseW) & 0x7fffffff) >= 2139095040) {
            inverseW = 0.0F;
        }
        float projectedY = (m5 * y + m1 * x + m13) * inverseW;
        // The result is repacked in the same high-x, low-y layout. Masking y's bits with
        // 0xffffffffL stops a negative y from sign-extending into the x half.
        return (long) Float.floatToRawIntBits((m4 * y + m0 * x + m12) * inverseW) << 32
                | Float.floatToRawIntBits(projectedY) & 0xffffffffL;
    }

    // Maps the four corners of [rect] and replaces it with their bounding box.
    // A non-finite inverse w is treated as zero.
    public static final void transformRect(float[] matrix, MutableRect rect) {
        if (matrix.length < 16) {
            return;
        }
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m7 = matrix[7];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m15 = matrix[15];
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        // Each corner adds one term that depends on left or right to one term that depends on top
        // or bottom. These partial products are computed once and shared between the corners.
        float wLeft = m3 * left;
        float wTop = m7 * top;
        float inverseTopLeft = 1.0F / (wLeft + wTop + m15);
        int topLeftBits = Float.floatToRawIntBits(inverseTopLeft);
        // The bottom-right reciprocal is kept only when it is finite and otherwise stays 0. This
        // is the same outcome the other three corners reach by zeroing after their test.
        float inverseBottomRight = 0.0F;
        if ((topLeftBits & 0x7fffffff) >= 2139095040) {
            inverseTopLeft = 0.0F;
        }
        float xLeft = m0 * left;
        float xTop = m4 * top;
        float topLeftX = (xLeft + xTop + m12) * inverseTopLeft;
        float yLeft = left * m1;
        float yTop = top * m5;
        float topLeftY = (yLeft + yTop + m13) * inverseTopLeft;
        float wBottom = m7 * bottom;
        float inverseBottomLeft = 1.0F / (wLeft + wBottom + m15);
        if ((Float.floatToRawIntBits(inverseBottomLeft) & 0x7fffffff) >= 2139095040) {
            inverseBottomLeft = 0.0F;
        }
        float xBottom = m4 * bottom;
        float bottomLeftX = (xLeft + xBottom + m12) * inverseBottomLeft;
        float yBottom = m5 * bottom;
        float bottomLeftY = (yLeft + yBottom + m13) * inverseBottomLeft;
        float wRight = m3 * right;
        float inverseTopRight = 1.0F / (wTop + wRight + m15);
        if ((Float.floatToRawIntBits(inverseTopRight) & 0x7fffffff) >= 2139095040) {
            inverseTopRight = 0.0F;
        }
        float xRight = m0 * right;
        float topRightX = (xRight + xTop + m12) * inverseTopRight;
        float yRight = right * m1;
        float topRightY = (yTop + yRight + m13) * inverseTopRight;
        float inverse = 1.0F / (wRight + wBottom + m15);
        if ((Float.floatToRawIntBits(inverse) & 0x7fffffff) < 2139095040) {
            inverseBottomRight = inverse;
        }
        float bottomRightX = (xRight + xBottom + m12) * inverseBottomRight;
        float bottomRightY = (yRight + yBottom + m13) * inverseBottomRight;
        // Taking the min and max over all four mapped corners gives the axis-aligned bounding box,
        // and a corner with non-finite w joins it as (0, 0). Example: a 90 degree rotation (m0 =
        // 0, m1 = 1, m4 = -1, m5 = 0) maps the rect (0, 0, 2, 1) to corners (0,0), (-1,0), (0,2)
        // and (-1,2). That yields left -1, top 0, right 0, bottom 2.
        rect.left = Math.min(topLeftX, Math.min(bottomLeftX, Math.min(topRightX, bottomRightX)));
        rect.top = Math.min(topLeftY, Math.min(bottomLeftY, Math.min(topRightY, bottomRightY)));
        rect.right = Math.max(topLeftX, Math.max(bottomLeftX, Math.max(topRightX, bottomRightX)));
        rect.bottom = Math.max(topLeftY, Math.max(bottomLeftY, Math.max(topRightY, bottomRightY)));
    }

    // Resets [matrix] to the 4x4 identity matrix in place.
    // No-op when the array is smaller than 16 elements.
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0F;
        matrix[1] = 0.0F;
        matrix[2] = 0.0F;
        matrix[3] = 0.0F;
        matrix[4] = 0.0F;
        matrix[5] = 1.0F;
        matrix[6] = 0.0F;
        matrix[7] = 0.0F;
        matrix[8] = 0.0F;
        matrix[9] = 0.0F;
        matrix[10] = 1.0F;
        matrix[11] = 0.0F;
        matrix[12] = 0.0F;
        matrix[13] = 0.0F;
        matrix[14] = 0.0F;
        matrix[15] = 1.0F;
    }

    /**
     * Computes r[4i+j] as the sum over k of matrix[4i+k]*other[4k+j]. Read column-major, as
     * projectPoint reads it, the result sends a point through matrix first and then through other.
     * Example: matrix translating by 2 (m12 = 2) and other scaling by 3 (m0 = m5 = 3) give r12 =
     * 6, so the origin ends at (6, 0).
     */
    public static final void multiplyInPlace(float[] matrix, float[] other) {
        if (matrix.length < 16 || other.length < 16) {
            return;
        }
        float a0 = matrix[0];
        float b0 = other[0];
        float a1 = matrix[1];
        float b4 = other[4];
        float a2 = matrix[2];
        float b8 = other[8];
        float a3 = matrix[3];
        float b12 = other[12];
        float r0 = a3 * b12 + (a2 * b8 + (a1 * b4 + a0 * b0));
        float b1 = other[1];
        float b5 = other[5];
        float b9 = other[9];
        float b13 = other[13];
        float r1 = a3 * b13 + (a2 * b9 + (a1 * b5 + a0 * b1));
        float b2 = other[2];
        float b6 = other[6];
        float b10 = other[10];
        float b14 = other[14];
        float r2 = a3 * b14 + (a2 * b10 + (a1 * b6 + a0 * b2));
        float b3 = other[3];
        float b7 = other[7];
        float b11 = other[11];
        float b15 = other[15];
        float r3 = a3 * b15 + (a2 * b11 + (a1 * b7 + a0 * b3));
        float a4 = matrix[4];
        float a5 = matrix[5];
        float a6 = matrix[6];
        float a7 = matrix[7];
        float r4 = a7 * b12 + (a6 * b8 + (a5 * b4 + a4 * b0));
        float r5 = a7 * b13 + (a6 * b9 + (a5 * b5 + a4 * b1));
        float r6 = a7 * b14 + (a6 * b10 + (a5 * b6 + a4 * b2));
        float r7 = a7 * b15 + (a6 * b11 + (a5 * b7 + a4 * b3));
        float a8 = matrix[8];
        float a9 = matrix[9];
        float a10 = matrix[10];
        float a11 = matrix[11];
        float r8 = a11 * b12 + (a10 * b8 + (a9 * b4 + a8 * b0));
        float r9 = a11 * b13 + (a10 * b9 + (a9 * b5 + a8 * b1));
        float r10 = a11 * b14 + (a10 * b10 + (a9 * b6 + a8 * b2));
        float r11 = a11 * b15 + (a10 * b11 + (a9 * b7 + a8 * b3));
        float a12 = matrix[12];
        float a13 = matrix[13];
        float a14 = matrix[14];
        float a15 = matrix[15];
        float r12 = b12 * a15 + (b8 * a14 + (b4 * a13 + b0 * a12));
        float r13 = b13 * a15 + (b9 * a14 + (b5 * a13 + b1 * a12));
        float r14 = b14 * a15 + (b10 * a14 + (b6 * a13 + b2 * a12));
        float r15 = a15 * b15 + (a14 * b11 + (a13 * b7 + a12 * b3));
        // All sixteen results sit in locals before any write, so passing the same array as both
        // arguments squares it instead of reading half-updated entries.
        matrix[0] = r0;
        matrix[1] = r1;
        matrix[2] = r2;
        matrix[3] = r3;
        matrix[4] = r4;
        matrix[5] = r5;
        matrix[6] = r6;
        matrix[7] = r7;
        matrix[8] = r8;
        matrix[9] = r9;
        matrix[10] = r10;
        matrix[11] = r11;
        matrix[12] = r12;
        matrix[13] = r13;
        matrix[14] = r14;
        matrix[15] = r15;
    }

    /**
     * Replaces the last column with the matrix applied to (x, y, 0, 1), the same as multiplying by
     * a translation on the right, so the shift happens before the existing transform. Example:
     * with a scale of 2 (m0 = m5 = 2), translate(m, 1, 0) sets m12 to 2.
     */
    public static final void translate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        float m0 = matrix[8] * 0.0F + (matrix[4] * y + matrix[0] * x) + matrix[12];
        float m1 = matrix[9] * 0.0F + (matrix[5] * y + matrix[1] * x) + matrix[13];
        float m2 = matrix[10] * 0.0F + (matrix[6] * y + matrix[2] * x) + matrix[14];
        float m3 = matrix[11] * 0.0F + (matrix[7] * y + matrix[3] * x) + matrix[15];
        matrix[12] = m0;
        matrix[13] = m1;
        matrix[14] = m2;
        matrix[15] = m3;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Matrix4) {
            float[] otherMatrix = ((Matrix4) o).matrix;
            // Equality and hashCode follow the array contents. The array is held by reference, so
            // changing its entries after putting a Matrix4 in a hash set changes its hash.
            if (Arrays.equals(this.matrix, otherMatrix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(matrix);
    }

    @Override
    public final String toString() {
        // Reads sixteen entries directly, so unlike the static helpers it throws
        // ArrayIndexOutOfBoundsException for a shorter array. trimMargin strips each line up to
        // its leading bar and drops the blank first and last lines, leaving four lines of four
        // consecutive entries.
        float[] matrix = this.matrix;
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m2 = matrix[2];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m6 = matrix[6];
        float m7 = matrix[7];
        float m8 = matrix[8];
        float m9 = matrix[9];
        float m10 = matrix[10];
        float m11 = matrix[11];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m14 = matrix[14];
        float m15 = matrix[15];
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("\n            |").append(m0).append(" ").append(m1).append(" ").append(m2).append(" ").append(m3)
                .append("|\n            |").append(m4).append(" ").append(m5).append(" ").append(m6).append(" ")
                .append(m7).append("|\n            |").append(m8).append(" ").append(m9).append(" ").append(m10)
                .append(" ").append(m11).append("|\n            |").append(m12).append(" ").append(m13).append(" ")
                .append(m14).append(" ").append(m15).append("|\n        ").toString(), "|");
    }
}

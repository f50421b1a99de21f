/*
 * Static, stateless helpers. The multiply variants return a product of only their named operands.
 * The append variants format a product or quotient through Result.formatNumber onto the caller's
 * builder and return the builder's whole text.
 */
package util;

import android.content.Context;

import com.miriza.mawareeth3.Result;

// Result's text steps: products of some of their arguments (the ones named unused are not
// read), and label lines appended to a StringBuilder.
public final class ShareText {

    public static double multiply(double unused1, double unused2, double x, double y) {
        return x * y;
    }

    public static double multiplyThree(double unused1, double unused2, double x, double y, double unused3, double unused4, double z) {
        return x * y * z;
    }

    /**
     * Only x is cast, but that makes the whole product a double, so it cannot wrap the way int
     * arithmetic would: 50000, 50000 and 2 give 5.0E9.
     */
    public static double appendLabelAndMultiply(Context context, int labelId, StringBuilder sb, int shareNameId, int x, int y, int z) {
        appendLabel(context, labelId, sb, shareNameId);
        return (double) x * y * z;
    }

    public static String appendShare(double unused1, double unused2, double x, double y, double divisor, StringBuilder sb) {
        // Returns everything in sb so far, not just the share. The divisor is a double, so
        // dividing by zero yields Infinity or NaN rather than throwing.
        return sb.append(Result.formatNumber(x * y / divisor)).toString();
    }

    public static String appendQuotient(double unused1, double unused2, double dividend, double divisor, StringBuilder sb) {
        return sb.append(Result.formatNumber(dividend / divisor)).toString();
    }

    public static void appendLabel(Context context, int labelId, StringBuilder sb, int shareNameId) {
        sb.append(context.getString(labelId));
        sb.append(context.getString(shareNameId));
    }
}

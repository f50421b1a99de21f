package util;

import android.content.Context;

import com.miriza.mawareeth3.Result;

// Result's text helpers: products of the middle arguments, and
// label lines appended to a StringBuilder.
public final class ShareText {

    public static double multiply(double a, double b, double c, double d) {
        return c * d;
    }

    public static double multiplyThree(double a, double b, double c, double d, double e, double f, double g) {
        return c * d * g;
    }

    public static double appendLabelAndMultiply(Context context, int labelId, StringBuilder sb, int shareNameId, int a, int b, int c) {
        appendLabel(context, labelId, sb, shareNameId);
        return (double) a * b * c;
    }

    public static String appendShare(double a, double b, double c, double d, double div, StringBuilder sb) {
        return sb.append(Result.formatNumber(c * d / div)).toString();
    }

    public static String appendQuotient(double a, double b, double c, double d, StringBuilder sb) {
        return sb.append(Result.formatNumber(c / d)).toString();
    }

    public static void appendLabel(Context context, int labelId, StringBuilder sb, int shareNameId) {
        sb.append(context.getString(labelId));
        sb.append(context.getString(shareNameId));
    }
}

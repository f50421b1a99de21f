package androidx.activity.result;

import android.content.Context;

import com.miriza.mawareeth3.Result;

// Result's outlined text helpers (this app's own code): products of the middle arguments, and
// label lines appended to a StringBuilder.
public final class a_2 {

    public static double d(double a, double b, double c, double d) {
        return c * d;
    }

    public static double e(double a, double b, double c, double d, double e, double f, double g) {
        return c * d * g;
    }

    public static double g(Context context, int labelId, StringBuilder sb, int shareNameId, int a, int b, int c) {
        p(context, labelId, sb, shareNameId);
        return (double) a * b * c;
    }

    public static String h(double a, double b, double c, double d, double div, StringBuilder sb) {
        return sb.append(Result.formatNumber(c * d / div)).toString();
    }

    public static String i(double a, double b, double c, double d, StringBuilder sb) {
        return sb.append(Result.formatNumber(c / d)).toString();
    }

    public static void p(Context context, int labelId, StringBuilder sb, int shareNameId) {
        sb.append(context.getString(labelId));
        sb.append(context.getString(shareNameId));
    }
}

package util;

import android.content.Context;
import android.database.Cursor;

import com.miriza.mawareeth3.ActivityProblem;

import kotlin.text.StringsKt;

/** Small text and number steps that ActivityProblem's share and amount tables repeat. */
public final class CursorCheckHelper {
    /**
     * No instances: the class only holds static steps.
     */
    private CursorCheckHelper() {
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /** Appends two string resources. */
    public static void appendStrings(Context context, int first, StringBuilder builder, int second) {
        builder.append(context.getString(first));
        builder.append(context.getString(second));
    }

    /** Appends the heir and share labels and returns {@code a * b * c}. */
    public static int appendLabelsAndMultiply(Context context, int heirLabel, StringBuilder builder, int shareLabel, int a, int b, int c) {
        appendStrings(context, heirLabel, builder, shareLabel);
        // Plain int product, so a result past Integer.MAX_VALUE wraps silently instead of failing.
        return a * b * c;
    }

    /** Appends the heir and share labels and returns {@code total / divisor}. */
    public static int appendLabelsAndDivide(Context context, int heirLabel, StringBuilder builder, int shareLabel, int total, int divisor) {
        appendStrings(context, heirLabel, builder, shareLabel);
        // Whole-number division truncates toward zero (7 / 2 gives 3), and a divisor of 0 throws
        // ArithmeticException.
        return total / divisor;
    }

    /** Appends one string resource and returns {@code count * factor}. */
    public static int appendLabelAndMultiply(Context context, int label, StringBuilder builder, int count, int factor) {
        builder.append(context.getString(label));
        return count * factor;
    }

    /** Appends the amount of {@code units} shares worth {@code unit} each. */
    public static void appendProduct(double unit, int units, StringBuilder builder) {
        // The count is widened to double before multiplying, so 3 shares of 12.5 give 37.5.
        builder.append(ActivityProblem.formatNumber(units * unit));
    }

    /** As {@link #appendProduct(double, int, StringBuilder)}, with the count first. */
    public static void appendProduct(int units, double unit, StringBuilder builder) {
        appendProduct(unit, units, builder);
    }

    /** Appends {@code amount} divided by {@code divisor}. */
    public static void appendQuotient(double amount, int divisor, StringBuilder builder) {
        // Double division: a divisor of 0 yields Infinity or NaN and throws nothing.
        builder.append(ActivityProblem.formatNumber(amount / divisor));
    }

    /** Ends {@code line} with {@code suffix}, adds it to {@code text} without its common indent and returns the text. */
    public static String appendBlock(StringBuilder line, String suffix, StringBuilder text) {
        line.append(suffix);
        // trimIndent strips the common indent and any blank first and last line of this line only;
        // what text already holds is left as it is.
        text.append(StringsKt.trimIndent(line.toString()));
        return text.toString();
    }

    /** Appends {@code value}, then finishes the line as appendBlock does. */
    public static String appendValueLine(StringBuilder line, int value, String suffix, StringBuilder text) {
        line.append(value);
        return appendBlock(line, suffix, text);
    }

    /** Appends {@code dividend / divisor} (whole numbers), then finishes the line as appendBlock does. */
    public static String appendQuotientLine(int dividend, int divisor, StringBuilder line, String suffix, StringBuilder text) {
        // Truncates before appending, so 21 and 2 append 10; a divisor of 0 throws.
        return appendValueLine(line, dividend / divisor, suffix, text);
    }

    /** The int in {@code column} of the cursor's current row. */
    public static int readInt(Cursor columns, String column, Cursor row) {
        // The index comes from one cursor and the value from the other, so it is right only when
        // both list their columns in the same order. A missing column throws
        // IllegalArgumentException.
        return row.getInt(columns.getColumnIndexOrThrow(column));
    }
}

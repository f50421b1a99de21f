package util;

import android.content.Context;
import android.database.Cursor;

import com.miriza.mawareeth3.ActivityProblem;

import kotlin.text.StringsKt;

/**
 * Small text and number steps that ActivityProblem's share and amount tables repeat. The pieces of
 * that screen call one step under several names; each name below leads to one of these steps.
 */
public final class CursorCheckHelper {
    private CursorCheckHelper() {
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder startBuilder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    /** Appends two string resources. */
    public static void appendStrings(Context context, int first, StringBuilder builder, int second) {
        builder.append(context.getString(first));
        builder.append(context.getString(second));
    }

    public static void appendLabels(Context context, int first, StringBuilder builder, int second) {
        appendStrings(context, first, builder, second);
    }

    /** Appends the heir and share labels and returns {@code a * b * c}. */
    public static int appendLabelsAndMultiply(Context context, int label, StringBuilder builder, int share, int a, int b, int c) {
        appendStrings(context, label, builder, share);
        return a * b * c;
    }

    public static int appendShareFormula(Context context, int label, StringBuilder builder, int share, int a, int b, int c) {
        return appendLabelsAndMultiply(context, label, builder, share, a, b, c);
    }

    public static int computeShare(Context context, int label, StringBuilder builder, int share, int a, int b, int c) {
        return appendLabelsAndMultiply(context, label, builder, share, a, b, c);
    }

    /** Appends the heir and share labels and returns {@code total / divisor}. */
    public static int appendLabelsAndDivide(Context context, int label, StringBuilder builder, int share, int total, int divisor) {
        appendStrings(context, label, builder, share);
        return total / divisor;
    }

    /** Appends one string resource and returns {@code count * factor}. */
    public static int appendLabelAndMultiply(Context context, int label, StringBuilder builder, int count, int factor) {
        builder.append(context.getString(label));
        return count * factor;
    }

    public static int appendStringTimes(Context context, int label, StringBuilder builder, int count, int factor) {
        return appendLabelAndMultiply(context, label, builder, count, factor);
    }

    /** Appends the amount of {@code units} shares worth {@code unit} each. */
    public static void appendMultiple(double unit, int units, StringBuilder builder) {
        builder.append(ActivityProblem.formatNumber(units * unit));
    }

    public static void appendAmount(int units, double unit, StringBuilder builder) {
        appendMultiple(unit, units, builder);
    }

    public static void appendShare(int units, double unit, StringBuilder builder) {
        appendMultiple(unit, units, builder);
    }

    /** Appends {@code amount} divided by {@code divisor}. */
    public static void appendDivided(double amount, int divisor, StringBuilder builder) {
        builder.append(ActivityProblem.formatNumber(amount / divisor));
    }

    public static void appendCount(double amount, int divisor, StringBuilder builder) {
        appendDivided(amount, divisor, builder);
    }

    public static void appendQuotient(double amount, int divisor, StringBuilder builder) {
        appendDivided(amount, divisor, builder);
    }

    /** Ends {@code line} with {@code suffix}, adds it to {@code text} without its common indent and returns the text. */
    public static String appendBlock(StringBuilder line, String suffix, StringBuilder text) {
        line.append(suffix);
        text.append(StringsKt.trimIndent(line.toString()));
        return text.toString();
    }

    public static String finishSection(StringBuilder line, String suffix, StringBuilder text) {
        return appendBlock(line, suffix, text);
    }

    public static String appendIndented(StringBuilder line, String suffix, StringBuilder text) {
        return appendBlock(line, suffix, text);
    }

    public static String appendLine(StringBuilder line, String suffix, StringBuilder text) {
        return appendBlock(line, suffix, text);
    }

    public static String concat(StringBuilder line, String suffix, StringBuilder text) {
        return appendBlock(line, suffix, text);
    }

    /** Appends {@code value}, then finishes the line as appendBlock does. */
    public static String appendValueLine(StringBuilder line, int value, String suffix, StringBuilder text) {
        line.append(value);
        return appendBlock(line, suffix, text);
    }

    public static String finishLine(StringBuilder line, int value, String suffix, StringBuilder text) {
        return appendValueLine(line, value, suffix, text);
    }

    /** Appends {@code dividend / divisor} (whole numbers), then finishes the line as appendBlock does. */
    public static String appendQuotientLine(int dividend, int divisor, StringBuilder line, String suffix, StringBuilder text) {
        return appendValueLine(line, dividend / divisor, suffix, text);
    }

    /** The int in {@code column} of the cursor's current row. */
    public static int readInt(Cursor columns, String column, Cursor row) {
        return row.getInt(columns.getColumnIndexOrThrow(column));
    }

    public static int getColumnInt(Cursor columns, String column, Cursor row) {
        return readInt(columns, column, row);
    }
}

package util;

// A StringBuilder holding first then second.
public final class StringBuilders {

    /**
     * A null argument appends the four letters "null" rather than failing.
     */
    public static StringBuilder of(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}

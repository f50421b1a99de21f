package helper;

import util.StringBuilders;

public final class StringBuilderHelper {

    public static StringBuilder concat(String s, String t) {
        return StringBuilders.of(s, t);
    }
}

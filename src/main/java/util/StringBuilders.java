package util;

// Result's outlined concatenation: a StringBuilder holding s then t.
public final class StringBuilders {

    public static StringBuilder of(String s, String t) {
        return new StringBuilder().append(s).append(t);
    }
}

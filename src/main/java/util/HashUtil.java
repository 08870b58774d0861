package util;

/**
 * The app's string-joining helper (the name is the one the code uses): concat returns its parts
 * joined in order, as the + operator would.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}

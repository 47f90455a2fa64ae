package util;

public class StringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * The first non-blank line of the content, trimmed and without leading markdown heading
     * marks; "" when the content has no such line.
     */
    public static String formatTitle(String content) {
        for (String line : isEmpty(content) ? new String[0] : content.split("\n")) {
            if (!line.trim().isEmpty()) {
                return line.trim().replaceFirst("^#+\\s*", "");
            }
        }
        return "";
    }
}

/*
 * Static string helpers: a blank check that counts white space as empty, a formatter that regroups
 * the digits of a ten- or eleven-digit US phone number, and an unescaper for backslash sequences.
 * The formatter reuses the blank check, and both the formatter and the unescaper build their
 * result in a StringBuilder in one pass over the input.
 */
package com.selrovio.mobileapp.utils;

/**
 * String helpers.
 */
public final class TextUtil {

    /**
     * A US number without its country code has ten digits; eleven digits are accepted only when
     * the first one is 1.
     */
    private static final int US_NUMBER_DIGITS = 10;

    private TextUtil() {
    }

    /**
     * @return true if the text is null, empty or only white space
     */
    public static boolean isEmpty(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Formats a phone number the US way: "(555) 123-4567", with "+1 " before a leading country code 1.
     * Numbers of other lengths are returned as they are.
     */
    public static String parseNumberToUSFormat(String number) {
        if (isEmpty(number)) {
            return number;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        // Example: "1-555-123-4567" keeps the digits "15551234567", which are eleven and start
        // with 1, so the prefix becomes "+1 ", the 1 is dropped and the result is "+1 (555)
        // 123-4567".
        String prefix = "";
        if (digits.length() == US_NUMBER_DIGITS + 1 && digits.charAt(0) == '1') {
            prefix = "+1 ";
            digits.deleteCharAt(0);
        }
        if (digits.length() != US_NUMBER_DIGITS) {
            // Any other digit count, such as eleven digits not starting with 1, returns the
            // original text trimmed rather than the digits.
            return number.trim();
        }
        return prefix + "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    /**
     * Undoes backslash escapes (as in JSON strings): \/ \" \\ \n \t \r \b \f and \\uXXXX.
     */
    public static String unescapeString(String text) {
        // Null and text without any backslash are returned as the same object, with no copy.
        if (text == null || text.indexOf('\\') < 0) {
            return text;
        }
        StringBuilder result = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // A backslash that is the last character has nothing to escape and is copied as it is.
            if (c != '\\' || i + 1 >= text.length()) {
                result.append(c);
                i++;
                continue;
            }
            char next = text.charAt(i + 1);
            switch (next) {
                case 'n':
                    result.append('\n');
                    break;
                case 't':
                    result.append('\t');
                    break;
                case 'r':
                    result.append('\r');
                    break;
                case 'b':
                    result.append('\b');
                    break;
                case 'f':
                    result.append('\f');
                    break;
                case 'u':
                    // Four hex digits are parsed in base 16 into one char and all six characters
                    // are skipped; with fewer, only the 'u' is kept and the backslash is dropped.
                    if (isHex(text, i + 2, i + 6)) {
                        result.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
                        i += 6;
                        continue;
                    }
                    result.append(next);
                    break;
                // Every other escaped character, including slash, quote and backslash, is kept
                // without its backslash.
                default:
                    result.append(next);
                    break;
            }
            i += 2;
        }
        return result.toString();
    }

    private static boolean isHex(String text, int from, int to) {
        // Fails when fewer than four characters follow, so charAt never reads past the end.
        if (to > text.length()) {
            return false;
        }
        for (int i = from; i < to; i++) {
            if (Character.digit(text.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}

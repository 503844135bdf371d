/*
 * Small string helpers: StringBuilder concatenation of strings, a long and ints, appending a Blog
 * and a suffix to a caller's builder, and mapping member-kind codes 1 to 4 to names, one version
 * returning "null" and one throwing for other codes.
 */
package app.layout;

import live.sollevel.models.domain.dashboard.Blog;

public final class TextFormats {
    public static String concatThreeStrings(String str, String str2, String str3) {
        // new StringBuilder(str) throws a NullPointerException for a null str, while null later
        // arguments are appended as "null".
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String concatTwoStrings(String str, String str2) {
        String result = new StringBuilder(str).append(str2).toString();
        return result;
    }

    public static String concatLong(String str, long value) {
        String result = new StringBuilder(str).append(value).toString();
        return result;
    }

    public static String appendBlog(StringBuilder builder, Blog blog, String str) {
        // append(Object) adds blog's toString or "null", and the caller's builder keeps both
        // additions after the call.
        builder.append(blog);
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder appendTwoInts(String str, int first, String str2, int second, String str3) {
        // Returns the builder rather than a String so callers can keep appending, e.g. ("x=", 1,
        // ",y=", 2, ")") holds "x=1,y=2)".
        return new StringBuilder(str).append(first).append(str2).append(second).append(str3);
    }

    // Name of a member kind, or "null" for an unknown kind.
    public static String kindName(int kind) {
        String str;
        if (kind == 1) {
            str = "DECLARATION";
        } else {
            if (kind == 2) {
                str = "FAKE_OVERRIDE";
            } else if (kind == 3) {
                str = "DELEGATION";
            } else if (kind == 4) {
                str = "SYNTHESIZED";
            } else {
                // This is the four-letter text "null", not a null reference, e.g. for kind 0 or 5.
                str = "null";
            }
        }
        return str;
    }

    // Name of a member kind; an unknown kind throws.
    public static String kindNameOrThrow(int kind) {
        String str;
        if (kind == 1) {
            str = "DECLARATION";
        } else {
            if (kind == 2) {
                str = "FAKE_OVERRIDE";
            } else if (kind == 3) {
                str = "DELEGATION";
            } else if (kind == 4) {
                str = "SYNTHESIZED";
            } else {
                // Throwing null raises a NullPointerException, so kinds outside 1 to 4 never
                // return.
                throw null;
            }
        }
        return str;
    }
}

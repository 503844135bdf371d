package app.subtitles.ssa;

import android.text.TextUtils;

import app.transition.FlowBinder;

/**
 * A representation of the formatting fields of a line in a SSA text.
 */
public final class SsaFormat {

    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public SsaFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    /**
     * Parses the "Format:" line.
     *
     * @param formatLine A format line to parse.
     * @return A corresponding {@link SsaFormat} instance, or {@code null} if the format line could
     *     not be parsed.
     */
    public static SsaFormat parseFormatLine(String formatLine) {
        FlowBinder.checkArgument(formatLine.startsWith("Format:"));
        // Skips the seven characters of "Format:" and splits the rest on commas into field names.
        String[] values = TextUtils.split(formatLine.substring(7), ",");
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;

        for (int i = 0; i < values.length; i++) {
            // Names match after trimming and lower-casing, so " Start" and "START" both count. A
            // repeated name keeps its last index.
            String key = FlowBinder.toLowerInvariant(values[i].trim());
            switch (key) {
                case "start":
                    start = i;
                    break;
                case "end":
                    end = i;
                    break;
                case "style":
                    style = i;
                    break;
                case "text":
                    text = i;
                    break;
                default:
                    break;
            }
        }
        // Start, end and text are required, but style may stay -1. fieldCount counts every field,
        // unknown names included: "Format: Layer, Start, End, Text" gives start 1, text 3 and
        // fieldCount 4.
        return start != -1 && end != -1 && text != -1
                ? new SsaFormat(start, end, style, text, values.length)
                : null;
    }
}

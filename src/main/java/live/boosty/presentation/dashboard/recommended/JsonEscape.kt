package live.boosty.presentation.dashboard.recommended

/**
 * Escapes [value] for the inside of a JSON string: quotes, backslashes and control characters. Null gives an empty text.
 */
fun escapeJson(value: String?): String {
    if (value == null) return ""
    val builder = StringBuilder(value.length)
    for (c in value) {
        when {
            c == '"' -> builder.append("\\\"")
            c == '\\' -> builder.append("\\\\")
            c == '\n' -> builder.append("\\n")
            c == '\r' -> builder.append("\\r")
            c == '\t' -> builder.append("\\t")
            c == '\b' -> builder.append("\\b")
            c == '\u000C' -> builder.append("\\f")
            c < ' ' -> builder.append(String.format("\\u%04x", c.code))
            else -> builder.append(c)
        }
    }
    return builder.toString()
}

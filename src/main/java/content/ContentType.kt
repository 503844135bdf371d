/*
 * Kinds of channel content, each paired with the lowercase string kept in its type field.
 */
package content

enum class ContentType(@JvmField val type: String) {
    STREAM("stream"), RECORD("record"), MOMENT("moment")
}

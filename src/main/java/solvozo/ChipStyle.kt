package solvozo

/**
 * Kinds of placeholder rows that the loading lists show while content loads.
 */
enum class ChipStyle {
    ONE_LINE,
}

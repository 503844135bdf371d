package dashboard.categories

/** The loading rows of a categories block. */
interface CategoryPlaceholder {
    /** Placeholder row shapes; declaration order fixes each ordinal. */
    enum class CategoryItemKind {
        ONE_SHORT_LINE,
        ONE_FULL_LINE,
        TWO_LINES,
    }
}

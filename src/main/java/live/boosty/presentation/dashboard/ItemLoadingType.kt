/*
 * Fixed sample texts for loading placeholders, one set per variant; each constant gives an owner
 * name, a title, a second title and a category title for placeholder rows to display.
 */
package live.boosty.presentation.dashboard

enum class ItemLoadingType(
    val ownerNamePlaceholder: String,
    val titlePlaceholder: String,
    val titleSecondPlaceholder: String,
    val categoryTitlePlaceholder: String
) {
    ONE_LINE(
        ownerNamePlaceholder = "Falcon",
        titlePlaceholder = "Играем в Valorant",
        titleSecondPlaceholder = "",
        categoryTitlePlaceholder = "Valorant"
    ),
    TWO_LINES(
        ownerNamePlaceholder = "Петя Смирнов",
        titlePlaceholder = "Большой тестдрайв",
        titleSecondPlaceholder = "Большой тестдрайв",
        categoryTitlePlaceholder = "Общение"
    )
}

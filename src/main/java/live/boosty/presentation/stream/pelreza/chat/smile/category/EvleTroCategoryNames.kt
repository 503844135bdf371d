package live.boosty.presentation.stream.pelreza.chat.smile.category

/** The strip item's category under the name its row delegate reads it by. */
val EvleTroCategoryItem.Content.category get() = smileCategoryType

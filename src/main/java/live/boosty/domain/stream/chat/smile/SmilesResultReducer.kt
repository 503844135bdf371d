/*
 * Applies smile-panel results to the chat store state. A DeleteText message acts as a backspace
 * over the typed text blocks and moves the cursor. Every other message changes only smilesState: a
 * loading skeleton, loaded smiles, load errors, visibility, category navigation and search.
 * buildSmileItems turns each smile group into a header, a spacer and its images through addSmiles,
 * and buildCategoryNavigation builds the tabs from the headers it finds in that list. Because of
 * this, the navigation has to be rebuilt whenever the item list changes.
 */
package live.boosty.domain.stream.chat.smile

import founder.service.api.catalog.SmileStream
import java.math.BigDecimal
import live.boosty.domain.stream.chat.ChatAction
import live.boosty.domain.stream.chat.ChatStore
import live.boosty.domain.stream.chat.ChatStream
import live.boosty.presentation.stream.pelreza.chat.smile.SmileCategoryType
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem
import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Holds no state of its own, so one instance can serve any number of states; each call returns a
 * new State copy.
 */
class SmilesResultReducer : Reducer<ChatStore.State, ChatAction.Result.SmilesResult> {

    override fun ChatStore.State.reduce(
        msg: ChatAction.Result.SmilesResult
    ): ChatStore.State =
        when (msg) {
            is ChatAction.Result.SmilesResult.DeleteText -> {
                val cursor = cursorPosition
                val blocks = textBlocks

                // offset is the running end position of the blocks seen so far, and blockStart is
                // the sum of the lengths of the blocks before the cursor block.
                var offset = 0
                var blockStart = 0
                var cursorBlockIndex = -1
                var blockAtCursor: ChatStream.ChatTextBlock? = null

                // Picks the first block whose end is at or after the cursor. For lengths [3, 5]
                // and cursor 5, block 0 ends at 3 (3 < 5, so blockStart becomes 3) and block 1
                // ends at 8, which gives index 1. A cursor of exactly 3 picks block 0, so a cursor
                // on a boundary deletes from the block on its left.
                for ((i, block) in blocks.withIndex()) {
                    val len = block.length()
                    offset += len
                    if (blockAtCursor == null) {
                        if (cursor <= offset) {
                            blockAtCursor = block
                            cursorBlockIndex = i
                        } else {
                            blockStart += len
                        }
                    }
                }

                val newBlocks = blocks.toMutableList()
                val newCursor: Int

                when (val b = blockAtCursor) {
                    // Reached when blocks is empty or the cursor lies past the total length; the
                    // blocks then come back unchanged.
                    null -> {
                        newCursor = cursor // ничего не делаем
                    }

                    is ChatStream.ChatTextBlock.Text -> {
                        // Позиция курсора внутри блока
                        val positionInBlock = cursor - blockStart
                        // Removes the single character just before the cursor. With text "hello",
                        // blockStart 3 and cursor 5, positionInBlock is 2, so "e" is removed and
                        // the text becomes "hllo".
                        val updated = b.text.removeRange(positionInBlock - 1, positionInBlock)
                        val newBlock = b.copy(text = updated)
                        // The old block is always removed, and the edited one goes back at the
                        // same index only if it still has text. A one-character block is therefore
                        // dropped, not kept as an empty block.
                        newBlocks.removeAt(cursorBlockIndex)

                        if (newBlock.text.isNotEmpty()) {
                            newBlocks.add(cursorBlockIndex, newBlock)
                        }
                        // удаляется 1 символ → курсор двигается на -1
                        newCursor = cursor - 1
                    }

                    is ChatStream.ChatTextBlock.SmileMessage -> {
                        // A smile is deleted as a whole, and the cursor moves back by the smile's
                        // full length. For length 2 and cursor 5 the new cursor is 3.
                        val length = b.length()
                        newBlocks.removeAt(cursorBlockIndex)
                        newCursor = cursor - length
                    }

                    is ChatStream.ChatTextBlock.Link,
                    is ChatStream.ChatTextBlock.Mention -> {
                        // Links and mentions are also deleted whole, the same way as smiles, so
                        // they can never be left partly deleted.
                        newBlocks.removeAt(cursorBlockIndex)
                        newCursor = cursor - b.length()
                    }
                }

                copy(
                    textBlocks = newBlocks,
                    cursorPosition = newCursor
                )
            }

            else -> {
                // The branches below read the smilesState taken here and copy their changes into
                // it.
                val state = smilesState
                when (msg) {
                    is ChatAction.Result.SmilesResult.Loaded -> {
                        // Receives the whole chat state as this, so isPaid and the owner names
                        // come from the chat, not from smilesState.
                        val items = buildSmileItems(state = this, smilesList = msg.smiles)

                        // A successful load stores the raw groups for later searches and clears
                        // any earlier error message.
                        copy(
                            smilesState = state.copy(
                                smiles = msg.smiles,
                                items = items,
                                navigationItems = buildCategoryNavigation(
                                    selectedCategory = state.selectedCategory,
                                    items = items
                                ),
                                error = ""
                            )
                        )
                    }

                    // Replaces only the items with a single Error entry. The previous smiles and
                    // navigation stay as they were.
                    ChatAction.Result.SmilesResult.LoadFailed -> copy(
                        smilesState = state.copy(
                            items = listOf(SmileItem.Error)
                        )
                    )

                    ChatAction.Result.SmilesResult.Toggled -> copy(
                        smilesState = state.copy(isVisible = !state.isVisible)
                    )

                    // Builds a fixed skeleton of 20 entries: a long header, a spacer, 3 image
                    // placeholders, a short header, a spacer and 13 image placeholders.
                    ChatAction.Result.SmilesResult.Loading -> {
                        val items = buildList {
                            add(
                                SmileItem.Loading.SmileCategory(shimmerTextSize = SmileItem.Loading.SmileCategory.ShimmerTextSize.LONG)
                            )
                            add(SmileItem.CategoryHeaderSpace)
                            repeat(3) { add(SmileItem.Loading.SmileImage) }
                            add(SmileItem.Loading.SmileCategory(shimmerTextSize = SmileItem.Loading.SmileCategory.ShimmerTextSize.SHORT))
                            add(SmileItem.CategoryHeaderSpace)
                            repeat(13) { add(SmileItem.Loading.SmileImage) }
                        }
                        // The placeholder navigation shows FrequentlyUsed, a loading tab and
                        // Global, with none of them selected.
                        copy(
                            smilesState = state.copy(
                                items = items,
                                navigationItems = listOf(
                                    EvleTroCategoryItem.Content(
                                        title = SmileCategoryType.FrequentlyUsed,
                                        isSelected = false
                                    ),
                                    EvleTroCategoryItem.Loading,
                                    EvleTroCategoryItem.Content(
                                        title = SmileCategoryType.Global,
                                        isSelected = false
                                    ),
                                ),
                            )
                        )
                    }

                    is ChatAction.Result.SmilesResult.Navigate -> copy(
                        smilesState = state.copy(
                            navigationItems = when {
                                // While searching, the tabs are kept as they are. In every case
                                // selectedCategory still moves to msg.category, so the right tab
                                // is marked once the navigation is rebuilt.
                                state.isSearchMode() -> state.navigationItems
                                else -> buildCategoryNavigation(
                                    selectedCategory = msg.category,
                                    items = state.items
                                )
                            },
                            selectedCategory = msg.category
                        )
                    )

                    is ChatAction.Result.SmilesResult.Error -> copy(
                        smilesState = state.copy(error = msg.message)
                    )

                    is ChatAction.Result.SmilesResult.PanelVisibility -> copy(
                        smilesState = state.copy(isVisible = msg.isVisible)
                    )

                    is ChatAction.Result.SmilesResult.Search -> {
                        // Rebuilds the full category list from the stored groups, even for a
                        // non-empty query. It is used as the list for an empty query and as the
                        // source of the navigation.
                        val items = buildSmileItems(state = this, smilesList = state.smiles)
                        val newItems = if (msg.query.isNotEmpty()) {
                            // Flattens every group whatever its accessType. Groups that
                            // buildSmileItems skips can still match, and every match is shown with
                            // FREE access.
                            val allSmiles = state.smiles.flatMap { smilesListItem ->
                                smilesListItem.items
                            }

                            // Matches the query against either the name or the code, ignoring
                            // case, so "ca" matches a smile named "Cat".
                            val smileItems = allSmiles.filter { smileItem ->
                                smileItem.name.contains(msg.query, ignoreCase = true) ||
                                        smileItem.code.contains(msg.query, ignoreCase = true)
                            }.map { smileItemSearch ->
                                SmileItem.SmileImage(
                                    smile = smileItemSearch,
                                    isPaid = isPaid,
                                    access = SmileItem.SmileImage.Access.FREE
                                )
                            }
                            // Any matches are shown under one SearchResult header; no matches give
                            // a single SearchEmpty item.
                            if (smileItems.isNotEmpty()) {
                                buildList {
                                    add(
                                        SmileItem.SmileCategory(
                                            type = SmileCategoryType.SearchResult
                                        )
                                    )
                                    add(SmileItem.CategoryHeaderSpace)
                                    addAll(smileItems)
                                }
                            } else {
                                listOf(SmileItem.SearchEmpty)
                            }
                        } else {
                            items
                        }
                        copy(
                            smilesState = state.copy(
                                items = newItems,
                                navigationItems = if (msg.query.isNotEmpty()) {
                                    // The category tabs are hidden while a query is active.
                                    emptyList()
                                } else {
                                    // Clearing the query brings back the normal items and tabs,
                                    // keeping the current selection.
                                    buildCategoryNavigation(
                                        selectedCategory = state.selectedCategory,
                                        items = items
                                    )
                                }
                            )
                        )
                    }

                    is ChatAction.Result.SmilesResult.SearchActive -> copy(
                        smilesState = state.copy(isSearchActive = msg.isActive)
                    )

                    is ChatAction.Result.SmilesResult.DeleteText -> this
                }
            }
        }

    /**
     * Adds one category to the list: the header, a spacer and one image per smile, with access
     * worked out per smile (FREE by default). An empty group adds nothing, so it gets no header
     * and no navigation tab.
     */
    fun addSmiles(
        list: MutableList<SmileItem>,
        smiles: SmileStream.Smiles,
        isPaid: Boolean,
        access: (Smile) -> SmileItem.SmileImage.Access = { SmileItem.SmileImage.Access.FREE },
        type: SmileCategoryType
    ) {
        val tabSmiles = smiles.items.map { smile ->
            SmileItem.SmileImage(
                smile = smile,
                isPaid = isPaid,
                access = access(smile)
            )
        }
        if (tabSmiles.isNotEmpty()) {
            list.add(SmileItem.SmileCategory(type = type))
            list.add(SmileItem.CategoryHeaderSpace)
            list.addAll(tabSmiles)
        }
    }

    /**
     * Gives one tab per SmileCategory header, in list order. A tab is selected when its header
     * equals selectedCategory by ==. Spacers and images are ignored.
     */
    fun buildCategoryNavigation(
        selectedCategory: SmileItem.SmileCategory,
        items: List<SmileItem>
    ): List<EvleTroCategoryItem.Content> =
        items
            .filterIsInstance<SmileItem.SmileCategory>()
            .map { smile ->
                EvleTroCategoryItem.Content(
                    title = smile.type,
                    isSelected = smile == selectedCategory
                )
            }

    /**
     * Keeps the order of smilesList. The accessType of each group decides its category, and a type
     * not listed below is left out.
     */
    fun buildSmileItems(
        state: ChatStore.State,
        smilesList: List<SmileStream.Smiles>
    ): List<SmileItem> {
        return buildList {
            smilesList.forEach { smiles ->
                when (smiles.accessType) {
                    SmileStream.Smiles.SmileAccessType.USER_POPULAR -> addSmiles(
                        list = this@buildList,
                        smiles = smiles,
                        isPaid = state.isPaid,
                        type = SmileCategoryType.FrequentlyUsed
                    )

                    // The blog's own group takes its author from the state, and a missing name or
                    // username becomes an empty string.
                    SmileStream.Smiles.SmileAccessType.SELF_BLOG -> addSmiles(
                        list = this@buildList,
                        smiles = smiles,
                        isPaid = state.isPaid,
                        type = SmileCategoryType.Author(state.ownerName.orEmpty(), state.ownerUsername.orEmpty())
                    )

                    SmileStream.Smiles.SmileAccessType.GLOBAL -> addSmiles(
                        list = this@buildList,
                        smiles = smiles,
                        isPaid = state.isPaid,
                        type = SmileCategoryType.Global
                    )

                    // Another blog's group takes its author from the group's blog owner, and a
                    // missing blog or owner gives empty strings.
                    SmileStream.Smiles.SmileAccessType.OTHER_BLOG -> addSmiles(
                        list = this@buildList,
                        smiles = smiles,
                        isPaid = state.isPaid,
                        type = SmileCategoryType.Author(
                            smiles.blog?.owner?.nickname.orEmpty(),
                            smiles.blog?.owner?.username.orEmpty()
                        )
                    )

                    // Only this group checks access per smile. No access info or isFree gives
                    // FREE, a subscription price above zero gives AFTER_PAID_SUBSCRIBE, and
                    // anything else gives AFTER_FOLLOW.
                    SmileStream.Smiles.SmileAccessType.CURRENT_BLOG -> {
                        addSmiles(
                            list = this@buildList,
                            smiles = smiles,
                            isPaid = state.isPaid,
                            access = { smile ->
                                when (val access = smile.smileAccess) {
                                    null -> SmileItem.SmileImage.Access.FREE
                                    else -> when {
                                        access.isFree -> SmileItem.SmileImage.Access.FREE
                                        // BigDecimal comparison ignores scale, so a price of 0.00
                                        // is not above zero and gives AFTER_FOLLOW, while 0.01
                                        // gives AFTER_PAID_SUBSCRIBE.
                                        access.subscriptionLevel.price > BigDecimal.ZERO ->
                                            SmileItem.SmileImage.Access.AFTER_PAID_SUBSCRIBE

                                        else -> SmileItem.SmileImage.Access.AFTER_FOLLOW
                                    }

                                }
                            },
                            type = SmileCategoryType.Author(
                                smiles.blog?.owner?.nickname.orEmpty(),
                                smiles.blog?.owner?.username.orEmpty()
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}

/*
 * Extension functions that prepare a SubscriptionsBlockContainer for display. withBlockLimits sets
 * the grid span count on the loaded recommended, live and history blocks: 3 on a wide tablet
 * layout and 2 otherwise. toBlockList flattens the container into a display list, walking
 * BlockType in declaration order and emitting each type's heading followed by its block. Along the
 * way it cuts the history, offline and live item lists to a length that depends on whether the app
 * runs on TV or tablet. Absent headings or blocks are dropped from the list.
 */
@file:JvmName("SubscriptionsBlockContainerKt")

package live.sollevel.subscriptions.domain

import app.config.AppConfig
import blocks.BlockType

/**
 * Only contentBlocks is remapped; the heading map is carried over by copy unchanged.
 */
fun SubscriptionsBlockContainer.withBlockLimits(isWideTabletLayout: Boolean): SubscriptionsBlockContainer {
    // For example, a wide tablet layout gives 3 columns and any other layout gives 2.
    fun getSpanCount(): Int =
        if (isWideTabletLayout) {
            3
        } else {
            2
        }

    return copy(
        contentBlocks = contentBlocks.mapValues { (blockType, block) ->
            when (blockType) {
                BlockType.RECOMMENDED ->
                    // A loading, error or placeholder block has no span count and stays as it is
                    if (block !is SubscriptionsBlock.RecommendedStreams) {
                        block
                    } else {
                        (block as SubscriptionsBlock.RecommendedStreams).copy(
                            spanCount = getSpanCount()
                        )
                    }
                // The offline block gets no span count here and is passed through as it is.
                BlockType.OFFLINE -> block
                BlockType.LIVE ->
                    // A loading, error or placeholder block has no span count and stays as it is
                    if (block !is SubscriptionsBlock.LiveStreams) {
                        block
                    } else {
                        (block as SubscriptionsBlock.LiveStreams).copy(
                            spanCount = getSpanCount()
                        )
                    }
                // This does the same type check as the branches above, using a safe cast with the
                // original block as the fallback.
                BlockType.HISTORY ->
                    (block as? SubscriptionsBlock.HistoryStreams)?.copy(
                        spanCount = getSpanCount()
                    ) ?: block
            }
        }
    )
}

/**
 * The result is a fresh ArrayList in enum order, so the blocks follow the same sequence whatever
 * the map's order.
 */
fun SubscriptionsBlockContainer.toBlockList(isWideTabletLayout: Boolean): ArrayList<SubscriptionsBlock> =
    // Делаем итерацию по типам блоков в определенной последовательности, чтобы блоки всегда следовали по порядку
    BlockType.entries.flatMap { desiredBlockType ->
        val block = contentBlocks[desiredBlockType]

        when {
            // History keeps every record on TV, 3 on a wide tablet and 2 otherwise. For example, 5
            // records on a phone become 2.
            desiredBlockType == BlockType.HISTORY && block is SubscriptionsBlock.HistoryStreams -> listOf(
                headingBlocks[desiredBlockType],
                SubscriptionsBlock.HistoryStreams(
                    spanCount = block.spanCount,
                    records = block.records.take(
                        if (AppConfig.INSTANCE.isTvVersion) {
                            block.records.size
                        } else if (AppConfig.INSTANCE.isTablet && isWideTabletLayout) {
                            3
                        } else {
                            2
                        }
                    )
                )
            )
            // Offline keeps every blog on TV and 16 on any tablet, wide or not. Otherwise it keeps
            // 5, so 8 blogs on a phone become 5.
            desiredBlockType == BlockType.OFFLINE && block is SubscriptionsBlock.OfflineBlogs -> listOf(
                headingBlocks[desiredBlockType],
                SubscriptionsBlock.OfflineBlogs(
                    blogs = block.blogs.take(
                        if (AppConfig.INSTANCE.isTvVersion) {
                            block.blogs.size
                        } else if (AppConfig.INSTANCE.isTablet) {
                            16
                        } else {
                            5
                        }
                    )
                )
            )
            // Live keeps every blog on TV and 4 on a narrow tablet. A wide tablet or a phone keeps
            // 3, so a narrow tablet with 10 blogs shows 4.
            desiredBlockType == BlockType.LIVE && block is SubscriptionsBlock.LiveStreams -> listOf(
                headingBlocks[desiredBlockType],
                SubscriptionsBlock.LiveStreams(
                    spanCount = block.spanCount,
                    blogs = block.blogs.take(
                        if (AppConfig.INSTANCE.isTvVersion) {
                            block.blogs.size
                        } else if (AppConfig.INSTANCE.isTablet && !isWideTabletLayout) {
                            4
                        } else {
                            3
                        }
                    )
                )
            )
            else -> listOf(headingBlocks[desiredBlockType], block)
        }
    }.filterNotNullTo(ArrayList())

/*
 * Caches a blog's subscription levels and subscriptions from a backend response. The update method
 * calls the abstract storage operations in a fixed order. It clears the blog's levels, looks up
 * the remaining cached rows by server id and builds level entities. It then updates the known
 * entities and inserts the rest. Finally it maps server level ids to local ids, so that the
 * inserted subscriptions point at local rows.
 */
package live.boosty.data.subscriptionlevels.cache

import founder.service.api.catalog.BlogSubscriptions
import live.boosty.data.db.cache.CachedEntity
import live.boosty.domain.stream.chat.Modificator
import live.boosty.data.subscriptionlevels.cache.SubscriptionLevelEntity as AuthenticatedUserState
import live.boosty.data.subscriptionlevels.cache.SubscriptionEntity as ConfigIntentHandler

/**
 * Subclasses supply the storage queries; update is the only concrete method and depends on them
 * being called in this order.
 */
abstract class SubscriptionLevelDao {

    /**
     * Запросить уровни поддержки для блогера.
     *
     * @param blogId локальный id блогера.
     * @return список уровней.
     */
    abstract suspend fun findByBlogId(
        blogId: Long
    ): List<SubscriptionLevelWithSubscriptions>

    /**
     * Удалить все уровни для блогера.
     *
     * @param blogId локальный id блогера.
     */
    abstract suspend fun deleteByBlogId(
        blogId: Long
    )

    /**
     * Сохранить в БД уровни.
     *
     * @param blogId локальный id блогера, которому поставлены подписки.
     * @param levels ответ backend.
     */
    open suspend fun update(
        blogId: Long,
        levels: BlogSubscriptions.BlogSubscriptionLevels
    ) {
        // Deletion runs first, so findByIds below only finds rows for these server ids that this
        // blog's deletion did not remove.
        deleteByBlogId(
            blogId = blogId
        )

        val findResult = findByIds(
            ids = levels.subscriptionLevels
                .map { levelDto ->
                    levelDto.id
                }
                .toCollection(
                    arrayListOf()
                )
        )
        // Keys the cached rows by server id; if two rows share a server id, the last one wins.
        val cachedObjectsMap = findResult.associateBy(keySelector = { cachedEntity ->
            cachedEntity.serverId
        })

        val levelEntities = levels.subscriptionLevels
            .map { levelDto ->
                val blocks = levelDto.blocks
                // Text blocks with the TEXT modificator are joined with newlines; only the first
                // IMAGE block's url is kept, or null when there is none; every entity gets id 0.
                AuthenticatedUserState(
                    blockText = blocks
                        .filter { blockDto ->
                            blockDto.type == BlogSubscriptions.TypeBlock.TEXT
                                    && blockDto.modificator == Modificator.TEXT
                        }
                        .joinToString(
                            separator = "\n",
                            transform = SubscriptionLevelContentText
                        ),
                    blockImage = blocks.firstOrNull { blockDto ->
                        blockDto.type == BlogSubscriptions.TypeBlock.IMAGE
                    }
                        ?.url,
                    blogId = blogId,
                    externalApps = levelDto.externalApps.telegram.enabled,
                    levelId = levelDto.id,
                    levelName = levelDto.name,
                    price = levelDto.price,
                    ds = levelDto.externalApps.discord.enabled,
                    nextId = levels.nextId,
                    currentId = levels.currentId,
                    id = 0L
                )
            }

        // Уже сохранённые уровни обновляются, новые вставляются.
        val (existingLevelEntities, newLevelEntities) = levelEntities
            .partition { levelEntity ->
                cachedObjectsMap.containsKey(key = levelEntity.serverId)
            }
        updateLevelEntities(
            entities = existingLevelEntities
        )

        val newLevelIds = insertLevelEntities(
            entities = newLevelEntities
        )

        // Серверный id уровня -> локальный id.
        val localLevelIdToLevelIdMap = cachedObjectsMap
            .mapValues { item ->
                item.value.id
            }
            .plus(
                newLevelEntities
                    .asSequence()
                    .map { levelEntity ->
                        levelEntity.serverId
                    }
                    .zip(other = newLevelIds.asSequence())
                    .toMap()
            )

        // The server-to-local map joins cached ids with the newly inserted ones. zip stops at the
        // shorter sequence, and plus lets new entries replace cached ones. For example, cached
        // {a->5} plus new [b,c] with ids [7,8] gives {a->5, b->7, c->8}. A subscription whose
        // levelId is in neither map gets a null levelId.
        insertSubscriptions(
            subscriptions = levels.subscriptions
                .map { subscription ->
                    ConfigIntentHandler(
                        index = 0L,
                        levelId = localLevelIdToLevelIdMap[subscription.levelId],
                        offTime = subscription.offTime
                    )
                }
                .toCollection(arrayListOf())
        )
    }

    /**
     * Receives the subscriptions built by update, each with index 0 and a local level id or null.
     */
    abstract suspend fun insertSubscriptions(
        subscriptions: ArrayList<ConfigIntentHandler>
    )

    abstract suspend fun updateLevelEntities(
        entities: List<AuthenticatedUserState>
    )

    /**
     * Must return one local id per entity in input order, because update pairs these ids with
     * server ids by position.
     */
    abstract suspend fun insertLevelEntities(
        entities: List<AuthenticatedUserState>
    ): List<Long>

    /**
     * Looks up cached rows by server id; update reads serverId and id from each result.
     */
    abstract suspend fun findByIds(
        ids: ArrayList<String>
    ): List<CachedEntity>
}

package live.boosty.data.db.cache

/** A cached row: its local [id] and the [serverId] the DAOs key cached rows by. */
interface CachedEntity {
    val id: Long
    val serverId: Any?
}

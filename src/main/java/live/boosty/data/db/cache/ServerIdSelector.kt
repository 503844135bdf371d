/*
 * Stateless function object returning a CachedEntity's serverId, passable as a selector lambda.
 */
package live.boosty.data.db.cache

object ServerIdSelector : (CachedEntity) -> Any? {
    override fun invoke(entity: CachedEntity): Any? = entity.serverId
}

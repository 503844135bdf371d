/*
 * Declares a paged user search by key, limit and cursor, and a single-user lookup by id.
 */
package chat.viewers

import result.Result
import live.sollevel.models.domain.user.BaseUser
import velrovo.VelroVo

interface UserSearchRepository {

    suspend fun fetchUsers(key: String, limit: Int, cursor: String): Result<List<BaseUser>, Unit>

    suspend fun fetchUser(id: String): Result<VelroVo, Unit>

}

/*
 * Loads a stream chat's viewer roster and runs user searches through VelroVoApi, turning user DTOs
 * into BaseUser models with toBaseUser. fetchUser works in two stages. First it turns API failures
 * and thrown IOException or ApiException into FullScreenError values. Then it maps a success into
 * a VelroVo and reduces every failure to Failure(Unit). fetchUsers maps search hits the same way
 * but does not catch exceptions.
 */
package chat.viewers

import com.dravotra.core.strings.ResourceString
import live.sollevel.commonapi.responce.Response
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.data.chat.ViewersResponseDto
import live.sollevel.models.data.user.UserDtoMapper.toBaseUser
import live.sollevel.models.domain.user.BaseUser
import network.ApiException
import result.Result
import velrovo.VelroVo
import timber.log.Timber
import java.io.IOException

internal class ViewersStreamSourceImpl(private val serviceVelroVoApi: VelroVoApi) : UserSearchRepository {

    override suspend fun fetchUser(blogUrl: String): Result<VelroVo, Unit> {
        // Only IOException and ApiException are caught, and each is logged first; any other
        // exception reaches the caller.
        val result: Result<Response<ViewersResponseDto>, FullScreenError> = try {
            when (val response = serviceVelroVoApi.getChatViewers(blogUrl)) {
                is Result.Success -> response
                is Result.Failure -> {
                    // Only a missing-access error is passed on; any other error becomes a general one.
                    val error: Any = response.error
                    Result.Failure(
                        if (error !is FullScreenError.HasNoAccess) {
                            FullScreenError.General(ResourceString.Raw(""))
                        } else {
                            error
                        }
                    )
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            // An IOException is treated as a lost connection rather than a server error.
            Result.Failure(FullScreenError.NoInternet)
        } catch (e: ApiException) {
            Timber.e(e)
            Result.Failure(FullScreenError.General(ResourceString.Raw("")))
        }

        // Whichever FullScreenError was chosen above, the caller only gets Failure(Unit).
        return when (result) {
            is Result.Success -> with(result.value.data) {
                Result.Success(
                    VelroVo(
                        toBaseUser(owner),
                        moderators.mapTo(ArrayList()) { toBaseUser(it) },
                        users.mapTo(ArrayList()) { toBaseUser(it) },
                        temporaryBannedUsers?.map { toBaseUser(it) } ?: emptyList(),
                        permanentBannedUsers?.map { toBaseUser(it) } ?: emptyList(),
                    )
                )
            }
            is Result.Failure -> Result.Failure(Unit)
        }
    }

    /**
     * Unlike getVelroVo, no exceptions are caught here, and a failure is returned as it came
     * from the API.
     */
    override suspend fun fetchUsers(blogUrl: String, limit: Int, searchQuery: String): Result<List<BaseUser>, Unit> {
        // A failed search is returned as is, which works because its error type is already Unit.
        return when (val usersList = serviceVelroVoApi.searchChatUsers(blogUrl = blogUrl, limit = limit, searchQuery = searchQuery)) {
            is Result.Success -> Result.Success(usersList.value.data.users.map { toBaseUser(it) })
            is Result.Failure -> usersList
        }
    }

}

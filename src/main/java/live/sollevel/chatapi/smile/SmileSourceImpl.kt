/*
 * Implements SmileStreamApi over SmileStream: each call unwraps the response's data field and
 * returns its sets, passing any failure through unchanged.
 */
package live.sollevel.chatapi.smile

import result.Result
import live.vkplay.chatapi.smile.SmileStreamApi

class SmileSourceImpl(private val serviceSmile: SmileStream) : SmileStreamApi {

    override suspend fun loadDefaultSmile(): Result<SmileStream.Smiles, Unit> {
        return when (val result = serviceSmile.getPopularSets()) {
            is Result.Success -> Result.Success(result.value.data.set)
            is Result.Failure -> result
        }
    }

    /**
     * Unwraps the same way as loadDefaultSmile, but yields the whole list of sets for the given
     * blog.
     */
    override suspend fun loadSmiles(blogName: String): Result<List<SmileStream.Smiles>, Unit> {
        return when (val result = serviceSmile.getBlogUserSets(blogName)) {
            is Result.Success -> Result.Success(result.value.data.sets)
            is Result.Failure -> result
        }
    }
}

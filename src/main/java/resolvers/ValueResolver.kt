package resolvers

import result.Result

/**
 * Turns a value string into an object.
 */
interface ValueResolver {
    suspend fun resolve(value: String): Result<Unit, Any?>
}

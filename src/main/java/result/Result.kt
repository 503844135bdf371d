package result

sealed class Result<out T, out E> {
    data class Success<out T>(@JvmField val value: T) : Result<T, Nothing>() {
        /** [value] as the chat's loaders read it: `response.data`. */
        val data: T
            get() = value
    }

    data class Failure<out E>(@JvmField val error: E) : Result<Nothing, E>() {
        /** [error] as the subscription levels' loader reads it: `result.value`. */
        val value: E
            get() = error

        /** [error] as the search history's clear reads it: `result.message`. */
        val message: E
            get() = error
    }

    companion object {
        fun <T> success(value: T): Result<T, Nothing> = Success(value)

        fun <E> failure(error: E): Result<Nothing, E> = Failure(error)

        /** [failure] as the chat's loaders call it: `Result.error(message)`. */
        fun <E> error(error: E): Result<Nothing, E> = Failure(error)

        /** [success] and [failure] as the subscription levels' source calls them. */
        fun <T> wrapSuccess(value: T): Result<T, Nothing> = Success(value)

        fun <E> wrapError(error: E): Result<Nothing, E> = Failure(error)

        /** [failure] as the search history's category calls build it: `Result.Error(message)`. */
        fun <E> Error(error: E): Result<Nothing, E> = Failure(error)
    }
}

package result

sealed class Result<out T, out E> {
    data class Success<out T>(@JvmField val value: T) : Result<T, Nothing>()

    data class Failure<out E>(@JvmField val error: E) : Result<Nothing, E>()

    companion object {
        fun <T> success(value: T): Result<T, Nothing> = Success(value)

        fun <E> failure(error: E): Result<Nothing, E> = Failure(error)
    }
}

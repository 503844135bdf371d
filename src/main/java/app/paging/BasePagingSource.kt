package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import network.ApiException
import result.Result
import java.io.IOException

/**
 * Offset-keyed paging over a remote list: each page asks [loadRemote] for [pageSize] items from the offset
 * of the page. A short page ends the list.
 */
abstract class BasePagingSource<T : Any>(private val pageSize: Int) : PagingSource<Int, T>() {

    abstract suspend fun loadRemote(limit: Int, offset: Int): Result<List<T>, *>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val offset = params.key ?: 0
        val result = try {
            loadRemote(pageSize, offset)
        } catch (e: IOException) {
            return LoadResult.Error(e)
        }
        return when (result) {
            is Result.Success -> LoadResult.Page(
                result.value,
                if (offset == 0) null else maxOf(0, offset - pageSize),
                if (result.value.size < pageSize) null else offset + result.value.size,
            )
            is Result.Failure -> LoadResult.Error(result.error as? Throwable ?: ApiException(result.error.toString()))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}

/*
 * Lets the paging source factory be used where a no-argument function is expected; each invoke
 * calls create() again.
 */
package live.boosty.data.personalization.fenvolix

import androidx.paging.PagingSource

internal class PagingSourceFactoryFunction(
    private val pagingSourceFactory: FenvoLixPagingSource.Factory,
) : () -> PagingSource<*, *> {

    override fun invoke(): PagingSource<*, *> {
        return pagingSourceFactory.create()
    }
}

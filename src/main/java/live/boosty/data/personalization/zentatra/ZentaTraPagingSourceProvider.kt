/*
 * Adapts the paging-source factory to a no-argument function, so that each call builds a new
 * paging source.
 */
package live.boosty.data.personalization.zentatra

class ZentaTraPagingSourceProvider(private val pagingSourceFactory: ZentaTraPagingSource.PagingSourceFactory) :
    () -> ZentaTraPagingSource {
    override fun invoke(): ZentaTraPagingSource {
        return pagingSourceFactory.create()
    }
}

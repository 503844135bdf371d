/*
 * Implements DashboardApi2 on top of DashboardApi. Only the dashboard schema is post-processed:
 * every block's source url, nested blocks included, has "v1/" removed so the url can be passed
 * back into the path-based endpoints. The three page fetches forward their arguments unchanged,
 * but the names do not pair up by name: feed maps to records, category maps to stream blogs, and
 * channel maps to categories.
 */
package app.dashboard

import result.Result
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.category.Categories
import live.sollevel.models.data.dashboard.DashboardBlock
import live.sollevel.models.data.dashboard.DashboardResult
import live.sollevel.models.data.records.RecordsResponseDto
import live.sollevel.models.data.stream.StreamBlogs

class DashboardApiImpl(
    private val dashboard: DashboardApi
) : DashboardApi2 {
    override suspend fun fetchDashboard(): Result<DashboardResult, Unit> {
        // A failure is returned as is, and only a success is rewritten.
        return when (val result = dashboard.getDashboard()) {
            is Result.Success -> {

                // Strips the "v1/" prefix from block source urls, recursively for nested blocks
                fun List<DashboardBlock>.deleteApiVersion(): ArrayList<DashboardBlock> {
                    // replace removes every "v1/", not just a leading one, so "v1/blog/v1/x"
                    // becomes "blog/x". A null url or a null child list stays null.
                    return this.map { dashboardBlock ->
                        dashboardBlock.copy(
                            sourceUrl = dashboardBlock.sourceUrl?.replace("v1/", ""),
                            blocks = dashboardBlock.blocks?.deleteApiVersion()
                        )
                    } as ArrayList<DashboardBlock>
                }

                val dashboardResult = result.value
                // Only data.blocks is rebuilt, and all other fields of the result and of data are
                // carried over by copy.
                Result.Success(
                    dashboardResult.copy(
                        data = dashboardResult.data.copy(
                            blocks = dashboardResult.data.blocks.deleteApiVersion()
                        )
                    )
                )
            }

            is Result.Failure -> result
        }
    }

    override suspend fun fetchFeedPage(
        sourceUrl: String,
        categoryType: String?,
        limit: Int
    ): Result<Response<RecordsResponseDto>, Unit> {
        // Feed pages are served by getRecords.
        return dashboard.getRecords(sourceUrl, categoryType, limit)
    }

    override suspend fun fetchCategoryPage(
        sourceUrl: String,
        categoryType: String?,
        limit: Int
    ): Result<Response<StreamBlogs>, Unit> {
        // Category pages are served by the stream-blog endpoint.
        return dashboard.getStreamBlogs(
            sourceUrl = sourceUrl,
            categoryType = categoryType,
            limit = limit
        )
    }

    override suspend fun fetchChannelPage(
        sourceUrl: String,
        categoryType: String?,
        limit: Int,
    ): Result<Response<Categories>, Unit> {
        // Channel pages are served by the categories endpoint.
        return dashboard.getCategories(
            sourceUrl = sourceUrl,
            categoryType = categoryType,
            limit = limit
        )
    }
}

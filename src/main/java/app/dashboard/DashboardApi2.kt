package app.dashboard

import result.Result

import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.category.Categories
import live.sollevel.models.data.dashboard.DashboardResult
import live.sollevel.models.data.records.RecordsResponseDto
import live.sollevel.models.data.stream.StreamBlogs

interface DashboardApi2 {
    suspend fun fetchDashboard(): Result<DashboardResult, Unit>

    /**
     * All three paging calls share one shape: a source url, a category type, and a page size
     * limit.
     */
    suspend fun fetchFeedPage(sourceUrl: String, categoryType: String?, limit: Int): Result<Response<RecordsResponseDto>, Unit>

    suspend fun fetchCategoryPage(sourceUrl: String, categoryType: String?, limit: Int): Result<Response<StreamBlogs>, Unit>

    suspend fun fetchChannelPage(sourceUrl: String, categoryType: String?, limit: Int): Result<Response<Categories>, Unit>
}

package resolvers

import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.stream.StreamBlogs
import s70.b_2
import s70.f_2
import s70.s_2
import s70.t_2

/**
 * Endpoints for listing hidden public video streams and hiding a stream by blog URL; errors come
 * back as ServiceError with a String body.
 */
interface PublicVideoStreamApi {

    @f_2("public_video_stream/hide/")
    suspend fun getHiddenStreams(
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int,
    ): k6.a_2<Response<StreamBlogs>, ServiceError<String>>

    /**
     * The blog URL is substituted into the path, not sent as a query.
     */
    @b_2("blog/{blog_url}/public_video_stream/hide")
    suspend fun hideStream(
        @s_2("blog_url") blogUrl: String,
    ): k6.a_2<Unit, ServiceError<String>>
}

/*
 * Declares suspend Retrofit endpoints that each put one blog URL into the {blog_url} path segment.
 * One GET returns a Blog or a ServiceError<String>, two POSTs return a Status, and two POSTs
 * return no body. Status carries a single boolean and can be both serialized by Moshi and stored
 * in a Parcel.
 */
package live.sollevel.commonapi.channel

import android.os.Parcel
import android.os.Parcelable
import com.dravotra.netutils.ServiceError
import com.squareup.moshi.JsonClass
import live.sollevel.models.data.blog.blogStream.Blog
import result.Result
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BlogStream {

    @GET("blog/{blog_url}")
    suspend fun getBlog(
        @Path("blog_url") blogUrl: String
    ): Result<Blog, ServiceError<String>>

    @POST("blog/{blog_url}/follow")
    suspend fun follow(
        @Path("blog_url") blogUrl: String
    ): Result<Status, Unit>

    @POST("blog/{blog_url}/unsubscribe")
    suspend fun unsubscribe(
        @Path("blog_url") blogUrl: String
    ): Result<Status, Unit>

    @POST("blog/{blog_url}/complain/")
    suspend fun complain(
        @Path("blog_url") blogUrl: String
    ): Result<Unit, Unit>

    @POST("blog/{blog_url}/public_video_stream/complain/")
    suspend fun complainVideoStream(
        @Path("blog_url") blogUrl: String
    ): Result<Unit, Unit>

    @JsonClass(generateAdapter = true)
    data class Status(
        val status: Boolean,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The boolean is stored as an int, 1 for true and 0 for false, so createFromParcel
            // must read back exactly one int.
            parcel.writeInt(if (status) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Status> {
            override fun createFromParcel(parcel: Parcel): Status {
                // Any non-zero int reads as true, so a written 1 comes back as status = true.
                return Status(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Status?> {
                return arrayOfNulls(size)
            }
        }
    }
}

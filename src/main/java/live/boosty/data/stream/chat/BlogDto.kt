/*
 * Holds a blog URL read from JSON under blogUrl and lets it be passed in an Android Parcel.
 */
package live.boosty.data.stream.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true,
)
data class BlogDto(
  @Json(name = "blogUrl") val blogUrl: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel,
      flags: Int) {
    dest.writeString(this.blogUrl)
  }


  companion object {
    @JvmField val CREATOR: Parcelable.Creator<BlogDto> =
      object : Parcelable.Creator<BlogDto> {
        override fun createFromParcel(source: Parcel): BlogDto {
          // Reads the single string that writeToParcel wrote, and the non-null assertion throws if
          // the parcel holds null there.
          return BlogDto(source.readString()!!
          )
        }

        override fun newArray(size: Int): Array<BlogDto?> {
          return arrayOfNulls(size)
        }
      }
  }
}

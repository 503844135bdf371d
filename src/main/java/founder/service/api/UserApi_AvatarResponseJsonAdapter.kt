/*
 * Converts UserApi.AvatarResponse to and from JSON with Moshi. It uses one String adapter, taken
 * from the Moshi instance at construction, for the url key. fromJson walks the object once, keeps
 * url and skips any other key. toJson writes an object that holds only url.
 */
package founder.service.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserApi_AvatarResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserApi.AvatarResponse>() {
  /**
   * selectName returns 0 when the next name is url and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun fromJson(reader: JsonReader): UserApi.AvatarResponse {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url throws at once. A repeated url key overwrites the earlier value.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If url never appeared, the object is rejected here, after it has been fully consumed.
    return UserApi.AvatarResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserApi.AvatarResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserApi.AvatarResponse").append(')') }
}

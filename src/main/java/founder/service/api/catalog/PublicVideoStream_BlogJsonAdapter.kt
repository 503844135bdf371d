/*
 * Maps PublicVideoStream.Blog to and from JSON, delegating each value to a Moshi adapter resolved
 * once in the constructor. fromJson collects fields into nullable locals in any key order and then
 * builds the Blog, throwing if owner or blogUrl is null or absent. toJson writes all three keys in
 * a fixed order.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PublicVideoStream_BlogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublicVideoStream.Blog>() {
  /**
   * The index order here fixes the when branches below: 0 is owner, 1 is blogUrl and 2 is
   * hasAdultContent.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("owner", "blogUrl",
      "hasAdultContent")

  private val ownerAdapter: JsonAdapter<PublicVideoStream.Owner> =
      moshi.adapter(PublicVideoStream.Owner::class.java, emptySet(), "owner")

  private val blogUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "blogUrl")

  /**
   * A boxed Boolean adapter, so that a JSON null can be read and kept as null.
   */
  private val hasAdultContentAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAdultContent")

  override fun fromJson(reader: JsonReader): PublicVideoStream.Blog {
    var owner: PublicVideoStream.Owner? = null
    var blogUrl: String? = null
    var hasAdultContent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> owner = ownerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner",
            reader)
        1 -> blogUrl = blogUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blogUrl",
            "blogUrl", reader)
        // There is no null check, so a missing hasAdultContent and a JSON null both end as null in
        // the Blog.
        2 -> hasAdultContent = hasAdultContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"owner":{...},"blogUrl":"x"} yields hasAdultContent = null, while dropping blogUrl
    // instead throws missingProperty here.
    return PublicVideoStream.Blog(
        owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
        blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
        hasAdultContent = hasAdultContent
    )
  }

  override fun toJson(writer: JsonWriter, value: PublicVideoStream.Blog?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("owner")
    ownerAdapter.toJson(writer, value.owner)
    writer.name("blogUrl")
    blogUrlAdapter.toJson(writer, value.blogUrl)
    writer.name("hasAdultContent")
    hasAdultContentAdapter.toJson(writer, value.hasAdultContent)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PublicVideoStream.Blog").append(')')
    }
}

/*
 * Converts ViewerStatResponseDto to and from JSON, passing the nested user, blog, subscriberInfo,
 * stat and bans values to adapters resolved once from Moshi, so the nested user object follows
 * whatever rules the ViewerStatDto adapter applies. fromJson accepts keys in any order, skips
 * unknown keys and requires only user and subscriberInfo. toJson writes the five keys in
 * declaration order.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ViewerStatResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViewerStatResponseDto>() {
  /**
   * Indices 0 to 4 in fromJson follow this name order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "blog", "subscriberInfo",
      "stat", "bans")

  private val viewerStatDtoAdapter: JsonAdapter<ViewerStatDto> =
      moshi.adapter(ViewerStatDto::class.java, emptySet(), "user")

  private val nullableBlogDtoAdapter: JsonAdapter<BlogDto?> =
      moshi.adapter(BlogDto::class.java, emptySet(), "blog")

  private val subscriberInfoDtoAdapter: JsonAdapter<SubscriberInfoDto> =
      moshi.adapter(SubscriberInfoDto::class.java, emptySet(), "subscriberInfo")

  private val nullableStatDtoAdapter: JsonAdapter<StatDto?> = moshi.adapter(StatDto::class.java,
      emptySet(), "stat")

  /**
   * The list type is built with Types.newParameterizedType because List<BanDto> has no class
   * literal of its own.
   */
  private val nullableListOfBanDtoAdapter: JsonAdapter<List<BanDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BanDto::class.java), emptySet(),
      "bans")

  public override fun fromJson(reader: JsonReader): ViewerStatResponseDto {
    var user: ViewerStatDto? = null
    var blog: BlogDto? = null
    var subscriberInfo: SubscriberInfoDto? = null
    var stat: StatDto? = null
    var bans: List<BanDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A failure inside the nested user object propagates out of this call and aborts the whole
        // response.
        0 -> user = viewerStatDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        1 -> blog = nullableBlogDtoAdapter.fromJson(reader)
        2 -> subscriberInfo = subscriberInfoDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriberInfo", "subscriberInfo", reader)
        3 -> stat = nullableStatDtoAdapter.fromJson(reader)
        // bans stays null both when absent and when given as JSON null, while an empty array gives
        // an empty list.
        4 -> bans = nullableListOfBanDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only user and subscriberInfo are checked here; blog, stat and bans pass through as null if
    // they were never read.
    return ViewerStatResponseDto(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        blog = blog,
        subscriberInfo = subscriberInfo ?: throw Util.missingProperty("subscriberInfo",
            "subscriberInfo", reader),
        stat = stat,
        bans = bans,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ViewerStatResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    viewerStatDtoAdapter.toJson(writer, value_.user)
    writer.name("blog")
    nullableBlogDtoAdapter.toJson(writer, value_.blog)
    writer.name("subscriberInfo")
    subscriberInfoDtoAdapter.toJson(writer, value_.subscriberInfo)
    writer.name("stat")
    nullableStatDtoAdapter.toJson(writer, value_.stat)
    writer.name("bans")
    nullableListOfBanDtoAdapter.toJson(writer, value_.bans)
    writer.endObject()
  }

  /**
   * Capacity 43 covers 21 prefix characters, 21 for the name and one parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ViewerStatResponseDto").append(')') }
}

/*
 * Converts BanDto to and from a JSON object with Moshi, using child adapters looked up once when
 * the adapter is built. fromJson collects up to six values while scanning keys and builds the
 * BanDto only after the object closes, and toJson writes the same six keys in a fixed order.
 * createTime and moderator are required, while the three flags and remainingTime may be null or
 * absent.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BanDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BanDto>() {
  /**
   * The order of these names sets the indices that selectName returns below: 0 for isPermanent up
   * to 5 for moderator.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isPermanent", "isTemporary",
      "isByStream", "remainingTime", "createTime", "moderator")

  /**
   * One nullable adapter serves all three flags, so a JSON null leaves a flag null instead of
   * failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPermanent")

  private val remainingTimeAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "remainingTime")

  private val createTimeAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "createTime")

  private val moderatorAdapter: JsonAdapter<ViewerDto> =
      moshi.adapter(ViewerDto::class.java, emptySet(), "moderator")


  override fun fromJson(reader: JsonReader): BanDto {
    var isPermanent: Boolean? = null
    var isTemporary: Boolean? = null
    var isByStream: Boolean? = null
    var remainingTime: Long? = null
    var createTime: Long? = null
    var moderator: ViewerDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key has its name and its whole value skipped, so reading resumes at the
          // next key. A repeated known key overwrites the value read earlier.
          reader.skipName()
          reader.skipValue()
        }
        0 -> isPermanent = booleanAdapter.fromJson(reader)
        1 -> isTemporary = booleanAdapter.fromJson(reader)
        2 -> isByStream = booleanAdapter.fromJson(reader)
        3 -> remainingTime = remainingTimeAdapter.fromJson(reader)
        // A createTime given as null fails here with unexpectedNull, while a key that never
        // appears fails after the loop with missingProperty.
        4 -> createTime = createTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("createTime",
            "createTime", reader)
        5 -> moderator = moderatorAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("moderator", "moderator", reader)
      }
    }
    reader.endObject()
    return BanDto(
        isPermanent = isPermanent,
        isTemporary = isTemporary,
        isByStream = isByStream,
        remainingTime = remainingTime,
        createTime = createTime ?: throw Util.missingProperty("createTime",
            "createTime", reader),
        moderator = moderator ?: throw Util.missingProperty("moderator",
            "moderator", reader)
    )
  }


  override fun toJson(writer: JsonWriter, value_: BanDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPermanent")
    booleanAdapter.toJson(writer, value_.isPermanent)
    writer.name("isTemporary")
    booleanAdapter.toJson(writer, value_.isTemporary)
    writer.name("isByStream")
    booleanAdapter.toJson(writer, value_.isByStream)
    writer.name("remainingTime")
    remainingTimeAdapter.toJson(writer, value_.remainingTime)
    writer.name("createTime")
    createTimeAdapter.toJson(writer, value_.createTime)
    writer.name("moderator")
    moderatorAdapter.toJson(writer, value_.moderator)
    writer.endObject()
  }


  /**
   * Capacity 28 is 21 characters of GeneratedJsonAdapter(, 6 of BanDto and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String {
    return buildString(capacity = 28) { append("GeneratedJsonAdapter(").append(BanDto::class.simpleName).append(')') }
  }
}

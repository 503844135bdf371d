/*
 * Converts `RecordDto` to and from JSON with Moshi. The constructor resolves one delegate adapter
 * per value type from the given Moshi instance. `fromJson` walks the object's keys, matching each
 * by index against `options`, and collects the values into local nullable variables. It then
 * builds the record, throwing if a required value is absent. `toJson` emits the eleven keys in a
 * fixed order, so the order of `options` and the branch indices in `fromJson` must stay aligned.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import founder.service.api.catalog.PublicVideoStream
import founder.service.api.catalog.StreamInfoDto

public class RecordDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordDto>() {
  /**
   * `selectName` returns a key's position in this list, so "id" is 0 and "timeCode" is 10;
   * reordering entries changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "category",
      "blog",
      "title",
      "previewUrl",
      "count",
      "startTime",
      "duration",
      "data",
      "isLiked",
      "timeCode",
  )

  /**
   * One String adapter serves `id`, `title` and `previewUrl`.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "id",
  )

  private val categoryAdapter: JsonAdapter<PublicVideoStream.Category?> =
      moshi.adapter(PublicVideoStream.Category::class.java, emptySet(), "category")

  private val blogAdapter: JsonAdapter<PublicVideoStream.Blog> =
      moshi.adapter(PublicVideoStream.Blog::class.java, emptySet(), "blog")

  private val countAdapter: JsonAdapter<RecordCountDto> =
      moshi.adapter(RecordCountDto::class.java, emptySet(), "count")

  /**
   * The primitive long adapter is shared by `startTime` and `duration`.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType!!,
      emptySet(),
      "startTime",
  )

  private val dataListAdapter: JsonAdapter<List<StreamInfoDto.StreamDataDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StreamInfoDto.StreamDataDto::class.java), emptySet(),
      "data")

  /**
   * The boxed Boolean type lets a JSON null come back as null instead of failing.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLiked")

  /**
   * Boxed Long, so a null `timeCode` is read and written as null.
   */
  private val longOrNullAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timeCode")

  /**
   * Duplicate keys overwrite earlier values, so the last occurrence wins; keys may appear in any
   * order.
   */
  public override fun fromJson(reader: JsonReader): RecordDto {
    var id: String? = null
    var category: PublicVideoStream.Category? = null
    var blog: PublicVideoStream.Blog? = null
    var title: String? = null
    var previewUrl: String? = null
    var count: RecordCountDto? = null
    var startTime: Long? = null
    var duration: Long? = null
    var data: List<StreamInfoDto.StreamDataDto>? = null
    var isLiked: Boolean? = null
    var timeCode: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys yield -1 and go to the skip branch.
      when (reader.selectName(options)) {
        // For required values, an explicit JSON null fails immediately at that key with
        // `unexpectedNull`, while an absent key is reported later by `missingProperty`.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // For optional values, an explicit null and an absent key both leave null.
        1 -> category = categoryAdapter.fromJson(reader)
        2 -> blog = blogAdapter.fromJson(reader) ?: throw unexpectedNull("blog", "blog", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        4 -> previewUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("previewUrl",
            "previewUrl", reader)
        5 -> count = countAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        6 -> startTime = longAdapter.fromJson(reader) ?: throw unexpectedNull("startTime",
            "startTime", reader)
        7 -> duration = longAdapter.fromJson(reader) ?: throw unexpectedNull("duration",
            "duration", reader)
        8 -> data = dataListAdapter.fromJson(reader)
        9 -> isLiked = booleanAdapter.fromJson(reader)
        10 -> timeCode = longOrNullAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // `skipValue` discards the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order; for input `{"id":"a"}`, `blog` is the first
    // missing required value, so `missingProperty` is thrown for `blog`.
    return RecordDto(
        id = id ?: throw missingProperty("id", "id", reader),
        category = category,
        blog = blog ?: throw missingProperty("blog", "blog", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        previewUrl = previewUrl ?: throw missingProperty("previewUrl", "previewUrl", reader),
        count = count ?: throw missingProperty("count", "count", reader),
        startTime = startTime ?: throw missingProperty("startTime", "startTime", reader),
        duration = duration ?: throw missingProperty("duration", "duration", reader),
        data = data,
        isLiked = isLiked,
        timeCode = timeCode,
    )
  }

  /**
   * A null `value_` is rejected outright; nullable wrapping must come from `nullSafe()`. Whether
   * null optional values appear in the output depends on the writer's `serializeNulls` setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RecordDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("blog")
    blogAdapter.toJson(writer, value_.blog)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("previewUrl")
    stringAdapter.toJson(writer, value_.previewUrl)
    writer.name("count")
    countAdapter.toJson(writer, value_.count)
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.name("data")
    dataListAdapter.toJson(writer, value_.data)
    writer.name("isLiked")
    booleanAdapter.toJson(writer, value_.isLiked)
    writer.name("timeCode")
    longOrNullAdapter.toJson(writer, value_.timeCode)
    writer.endObject()
  }

  /**
   * Capacity 31 equals the exact length of the label: 21 characters for "GeneratedJsonAdapter(", 9
   * for "RecordDto" and 1 for ")".
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RecordDto").append(')') }
}

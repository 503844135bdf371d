/*
 * Converts a JSON object to a PlaylistDto and back with Moshi's streaming reader and writer. The
 * constructor fetches one child adapter per value type from the Moshi instance. fromJson matches
 * each key against options and parses its value into a nullable local. Only after the object
 * closes does it build the PlaylistDto, failing if a required key never appeared. toJson writes
 * all ten keys in a fixed order, while incoming keys may come in any order.
 */
package live.sollevel.models.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.channel.SmallChannelDto

public class PlaylistDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaylistDto>() {
  /**
   * The position of each name here is the number its branch uses in fromJson. Inserting or
   * reordering names without renumbering the branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "isCustomCover",
      "channel",
      "title",
      "isHidden",
      "orderNum",
      "entityCount",
      "coverUrl",
      "category",
      "createdAt",
      )

  /**
   * id, title and coverUrl share this adapter. booleanAdapter below serves isCustomCover and
   * isHidden, and intAdapter serves orderNum and entityCount.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCustomCover")

  private val channelAdapter: JsonAdapter<SmallChannelDto> = moshi.adapter(SmallChannelDto::class.java,
      emptySet(), "channel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderNum")

  private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java, emptySet(),
      "category")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createdAt")

  /**
   * Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for
   * PlaylistDto and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PlaylistDto").append(')') }

  public override fun fromJson(reader: JsonReader): PlaylistDto {
    // Each local starts as null, so after the loop null means the key was never seen. A duplicate
    // key overwrites the earlier value.
    var id: String? = null
    var isCustomCover: Boolean? = null
    var channel: SmallChannelDto? = null
    var title: String? = null
    var isHidden: Boolean? = null
    var orderNum: Int? = null
    var entityCount: Int? = null
    var coverUrl: String? = null
    var category: Category? = null
    var createdAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for an unlisted key. For -1 the
      // name and value are skipped, so unknown fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-null property fails at once through Util.unexpectedNull,
        // before the rest of the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> isCustomCover = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCustomCover",
            "isCustomCover", reader)
        2 -> channel = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        4 -> isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden", "isHidden",
            reader)
        5 -> orderNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNum", "orderNum", reader)
        6 -> entityCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityCount", "entityCount",
            reader)
        7 -> coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverUrl", "coverUrl",
            reader)
        // category alone accepts null, and it also stays null when its key is absent.
        8 -> category = categoryAdapter.fromJson(reader)
        9 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
            reader)
        else -> Unit
      }
    }
    // endObject runs before the build below. The missingProperty checks then throw for the first
    // absent required key, in declaration order.
    reader.endObject()
    return PlaylistDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isCustomCover = isCustomCover ?: throw Util.missingProperty("isCustomCover", "isCustomCover", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        isHidden = isHidden ?: throw Util.missingProperty("isHidden", "isHidden", reader),
        orderNum = orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
        entityCount = entityCount ?: throw Util.missingProperty("entityCount", "entityCount", reader),
        coverUrl = coverUrl ?: throw Util.missingProperty("coverUrl", "coverUrl", reader),
        category = category,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
    )
  }

  /**
   * A null value is refused with a NullPointerException. Callers that need JSON null must wrap
   * this adapter in nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: PlaylistDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isCustomCover")
    booleanAdapter.toJson(writer, value_.isCustomCover)
    writer.name("channel")
    channelAdapter.toJson(writer, value_.channel)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("isHidden")
    booleanAdapter.toJson(writer, value_.isHidden)
    writer.name("orderNum")
    intAdapter.toJson(writer, value_.orderNum)
    writer.name("entityCount")
    intAdapter.toJson(writer, value_.entityCount)
    writer.name("coverUrl")
    stringAdapter.toJson(writer, value_.coverUrl)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}

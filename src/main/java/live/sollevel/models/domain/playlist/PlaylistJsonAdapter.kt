/*
 * Converts Playlist to and from a JSON object by hand, one property at a time. fromJson collects
 * each property into a nullable local, matching names through the options table, and builds the
 * Playlist only after the object closes. Values of the same type share one delegate adapter taken
 * from the Moshi instance. toJson writes every property in declaration order.
 */
package live.sollevel.models.domain.playlist

import live.sollevel.models.essdk.Channel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.category.Category

class PlaylistJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Playlist>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this exact order. For example, "title" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "channel", "isCustomCover",
      "title", "isHidden", "orderNum", "entityCount", "coverUrl", "category", "createdAt")

  /**
   * One String adapter serves id, title and coverUrl. The "id" argument names only the first
   * property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val channelAdapter: JsonAdapter<Channel> = moshi.adapter(Channel::class.java, emptySet(),
      "channel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCustomCover")

  /**
   * Shared by orderNum and entityCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "orderNum")

  /**
   * This is the only delegate typed as nullable, so a JSON null for category is accepted instead
   * of raising an error.
   */
  private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java,
      emptySet(), "category")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdAt")

  /**
   * A property that is present but null fails at once with unexpectedNull. A property that is
   * absent fails after the loop with missingProperty. If a name repeats, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): Playlist {
    var id: String? = null
    var channel: Channel? = null
    var isCustomCover: Boolean? = null
    var title: String? = null
    var isHidden: Boolean? = null
    var orderNum: Int? = null
    var entityCount: Int? = null
    var coverUrl: String? = null
    var category: Category? = null
    var createdAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> channel = channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        2 -> isCustomCover = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isCustomCover", "isCustomCover", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        4 -> isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden",
            "isHidden", reader)
        5 -> orderNum = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNum",
            "orderNum", reader)
        6 -> entityCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityCount",
            "entityCount", reader)
        7 -> coverUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverUrl",
            "coverUrl", reader)
        // There is no null check here, and an absent key also leaves category null.
        8 -> category = categoryAdapter.fromJson(reader)
        9 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, including any nested object or array, must both be
          // consumed so that the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before construction so the reader has consumed the whole object
    // even when an error is raised below.
    reader.endObject()
    // These checks run in argument order, so if several properties are missing, only the first
    // one, starting from id, is reported.
    return Playlist(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        isCustomCover = isCustomCover ?: throw Util.missingProperty("isCustomCover",
            "isCustomCover", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        isHidden = isHidden ?: throw Util.missingProperty("isHidden", "isHidden", reader),
        orderNum = orderNum ?: throw Util.missingProperty("orderNum", "orderNum", reader),
        entityCount = entityCount ?: throw Util.missingProperty("entityCount", "entityCount",
            reader),
        coverUrl = coverUrl ?: throw Util.missingProperty("coverUrl", "coverUrl", reader),
        category = category,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
    )
  }

  /**
   * A null Playlist is rejected here. Callers that need to write null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: Playlist?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("channel")
    channelAdapter.toJson(writer, value.channel)
    writer.name("isCustomCover")
    booleanAdapter.toJson(writer, value.isCustomCover)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("isHidden")
    booleanAdapter.toJson(writer, value.isHidden)
    writer.name("orderNum")
    intAdapter.toJson(writer, value.orderNum)
    writer.name("entityCount")
    intAdapter.toJson(writer, value.entityCount)
    writer.name("coverUrl")
    stringAdapter.toJson(writer, value.coverUrl)
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("createdAt")
    longAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  /**
   * The capacity is exact: "GeneratedJsonAdapter(" has 21 characters, "Playlist" has 8 and ")" has
   * 1, for 30 in total.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Playlist").append(')')
  }
}

/*
 * Reads and writes StreamInfo as a JSON object with fourteen fixed keys, passing each value to an
 * adapter taken from the Moshi instance at construction. fromJson collects the values into
 * nullable locals in whatever order the keys arrive. After the object closes, it checks the
 * required ones and throws if any is absent or null. A bit mask records whether the category key
 * appeared: if it did, the plain constructor is called, otherwise a reflectively found
 * default-argument constructor gets the mask so category receives its declared default. toJson
 * writes all fourteen keys in a fixed order.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.stream.StreamInfoDto
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.textblock.TextBlock

public class StreamInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreamInfo>() {
  /**
   * Positions in this list are the indexes selectName returns, so the order must match the
   * branches in fromJson; index 13, subscriptionLevelStream, fills the local named
   * subscriptionLevel.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "daNick", "category",
      "isOnline", "startTime", "endTime", "count", "isLiked", "title", "data", "titleData",
      "hostBlogUrl", "hostDisplayName", "subscriptionLevelStream")

  /**
   * Shared by all five string keys (id, daNick, title, hostBlogUrl, hostDisplayName); it can
   * return null for a JSON null, which fromJson turns into an error for each of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java,
      emptySet(), "category")

  /**
   * Primitive boolean adapter shared by isOnline and isLiked; both are required, so a null or
   * absent value throws.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isOnline")

  /**
   * Nullable boxed Long shared by startTime and endTime; a JSON null or a missing key leaves the
   * field null without error.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "startTime")

  private val countAdapter: JsonAdapter<StreamInfoDto.CountDto> =
      moshi.adapter(StreamInfoDto.CountDto::class.java, emptySet(), "count")

  private val playbackDataAdapter: JsonAdapter<PlaybackData?> =
      moshi.adapter(PlaybackData::class.java, emptySet(), "data")

  private val textBlocksAdapter: JsonAdapter<List<TextBlock>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TextBlock::class.java), emptySet(),
      "titleData")

  private val subscriptionLevelAdapter: JsonAdapter<SubscriptionLevelForContent?> =
      moshi.adapter(SubscriptionLevelForContent::class.java, emptySet(),
      "subscriptionLevelStream")

  /**
   * Holds the default-argument constructor after its first reflective lookup; volatile makes the
   * stored reference visible across threads, and concurrent first calls may each do the lookup
   * before one write wins.
   */
  @Volatile
  private var constructorRef: Constructor<StreamInfo>? = null

  public override fun fromJson(reader: JsonReader): StreamInfo {
    // Starts with every bit set; bit 2 is cleared only when a category key is read, so -1 means
    // category was absent and -5 means it was present.
    var mask0 = -1
    var id: String? = null
    var daNick: String? = null
    var category: Category? = null
    var isOnline: Boolean? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var count: StreamInfoDto.CountDto? = null
    var isLiked: Boolean? = null
    var title: String? = null
    var data: PlaybackData? = null
    var titleData: List<TextBlock>? = null
    var hostBlogUrl: String? = null
    var hostDisplayName: String? = null
    var subscriptionLevel: SubscriptionLevelForContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; a JSON null here throws at once, while an
        // absent key is caught only after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> daNick = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("daNick", "daNick", reader)
        // An explicit JSON null still counts as present: category stays null and its default is
        // not applied.
        2 -> {
          category = categoryAdapter.fromJson(reader)
          // Mark category (parameter 2, which has a default) as present
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> isOnline =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnline", "isOnline",
            reader)
        4 -> startTime = longAdapter.fromJson(reader)
        5 -> endTime = longAdapter.fromJson(reader)
        6 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        7 -> isLiked =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked", "isLiked",
            reader)
        8 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        9 -> data = playbackDataAdapter.fromJson(reader)
        10 -> titleData = textBlocksAdapter.fromJson(reader)
        11 -> hostBlogUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hostBlogUrl", "hostBlogUrl", reader)
        12 -> hostDisplayName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hostDisplayName", "hostDisplayName", reader)
        13 -> subscriptionLevel = subscriptionLevelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked example: with category read, mask0 is -1 with bit 2 cleared, i.e. -5, which equals (1
    // shl 2).inv() and takes this branch; without it mask0 stays -1 and falls to the reflective
    // path.
    if (mask0 == (1 shl 2).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StreamInfo(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          daNick = daNick ?: throw Util.missingProperty("daNick", "daNick", reader),
          category = category,
          isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
          startTime = startTime,
          endTime = endTime,
          count = count ?: throw Util.missingProperty("count", "count", reader),
          isLiked = isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          data = data,
          titleData = titleData,
          hostBlogUrl = hostBlogUrl ?: throw Util.missingProperty("hostBlogUrl", "hostBlogUrl",
              reader),
          hostDisplayName = hostDisplayName ?: throw Util.missingProperty("hostDisplayName",
              "hostDisplayName", reader),
          subscriptionLevelStream = subscriptionLevel)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<StreamInfo> = this.constructorRef ?:
          StreamInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Category::class.java, Boolean::class.javaPrimitiveType, Long::class.javaObjectType,
          Long::class.javaObjectType, StreamInfoDto.CountDto::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, PlaybackData::class.java,
          List::class.java, String::class.java, String::class.java,
          SubscriptionLevelForContent::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter types looked up above, then the Int mask and null for the
      // marker; required values are still checked here, and the set bit 2 in the mask makes the
      // constructor supply category's default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          daNick ?: throw Util.missingProperty("daNick", "daNick", reader),
          category,
          isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
          startTime,
          endTime,
          count ?: throw Util.missingProperty("count", "count", reader),
          isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          data,
          titleData,
          hostBlogUrl ?: throw Util.missingProperty("hostBlogUrl", "hostBlogUrl", reader),
          hostDisplayName ?: throw Util.missingProperty("hostDisplayName", "hostDisplayName",
              reader),
          subscriptionLevel,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StreamInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list; for nullable fields, whether a
    // null-valued key appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("daNick")
    stringAdapter.toJson(writer, value_.daNick)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("isOnline")
    booleanAdapter.toJson(writer, value_.isOnline)
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("count")
    countAdapter.toJson(writer, value_.count)
    writer.name("isLiked")
    booleanAdapter.toJson(writer, value_.isLiked)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("data")
    playbackDataAdapter.toJson(writer, value_.data)
    writer.name("titleData")
    textBlocksAdapter.toJson(writer, value_.titleData)
    writer.name("hostBlogUrl")
    stringAdapter.toJson(writer, value_.hostBlogUrl)
    writer.name("hostDisplayName")
    stringAdapter.toJson(writer, value_.hostDisplayName)
    writer.name("subscriptionLevelStream")
    subscriptionLevelAdapter.toJson(writer, value_.subscriptionLevelStream)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming StreamInfo; 32 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StreamInfo").append(')') }
}

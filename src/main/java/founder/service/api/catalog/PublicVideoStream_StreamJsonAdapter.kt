/*
 * Converts PublicVideoStream.Stream to and from a JSON object of thirteen keys, listed in options
 * in constructor-parameter order. Values go through one adapter per value type, shared between
 * keys: stringAdapter and booleanAdapter serve required values, their nullable variants serve
 * optional ones, and separate adapters handle Category, StreamCount and HostForStreamerDto.
 * fromJson collects the values and tracks in mask0 whether category was seen. It then builds the
 * object either by a direct constructor call or by a cached reflective call to the
 * default-arguments constructor. toJson writes all thirteen keys in the same order.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.host.HostForStreamerDto
import java.lang.reflect.Constructor

public class PublicVideoStream_StreamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PublicVideoStream.Stream>() {
  /**
   * selectName returns indices 0 to 12 in this order, so inserting or reordering a name shifts
   * every branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "title", "isOnline",
      "previewUrl", "count", "id", "hostForStreamer", "wsChatChannel",
      "wsChatChannelPrivate", "wsStreamChannel", "wsVelroVoChannel", "isLiked",
      "hasChatPinnedMessage")

  private val categoryAdapter: JsonAdapter<PublicVideoStream.Category?> =
      moshi.adapter(PublicVideoStream.Category::class.java, emptySet(), "category")

  /**
   * Shared by title, previewUrl, id, wsChatChannel and wsStreamChannel. The check after each read
   * turns a null result into an error that names the key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Primitive boolean for the required isOnline, whereas nullableBooleanAdapter below uses the
   * boxed type for isLiked and hasChatPinnedMessage.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOnline")

  private val streamCountAdapter: JsonAdapter<PublicVideoStream.StreamCount> =
      moshi.adapter(PublicVideoStream.StreamCount::class.java, emptySet(), "count")

  /**
   * The name passed to Moshi is the property name hostApiForStreamer, while the JSON key read and
   * written is hostForStreamer.
   */
  private val hostForStreamerDtoAdapter: JsonAdapter<HostForStreamerDto?> =
      moshi.adapter(HostForStreamerDto::class.java, emptySet(), "hostApiForStreamer")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "wsChatChannelPrivate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLiked")

  @Volatile
  private var constructorRef: Constructor<PublicVideoStream.Stream>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PublicVideoStream.Stream").append(')') }

  override fun fromJson(reader: JsonReader): PublicVideoStream.Stream {
    var category: PublicVideoStream.Category? = null
    var title: String? = null
    var isOnline: Boolean? = null
    var previewUrl: String? = null
    var count: PublicVideoStream.StreamCount? = null
    var id: String? = null
    var hostForStreamer: HostForStreamerDto? = null
    var wsChatChannel: String? = null
    var wsChatChannelPrivate: String? = null
    var wsStreamChannel: String? = null
    var wsVelroVoChannel: String? = null
    var isLiked: Boolean? = null
    var hasChatPinnedMessage: Boolean? = null
    // Every bit starts set, and only bit 0 is ever cleared, matching category as the first
    // constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // category
        0 -> {
          category = categoryAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null category stays null
          // instead of being replaced by a default.
          mask0 = mask0 and 0x00000001.inv()
        }
        // title
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        // isOnline
        2 -> {
          isOnline = booleanAdapter.fromJson(reader)
          if (isOnline == null) {
            throw Util.unexpectedNull("isOnline", "isOnline", reader)
          }
        }
        // previewUrl
        3 -> {
          previewUrl = stringAdapter.fromJson(reader)
          if (previewUrl == null) {
            throw Util.unexpectedNull("previewUrl", "previewUrl", reader)
          }
        }
        // count
        4 -> {
          // Delegates to StreamCount's adapter, so its rules for viewers apply to the nested
          // object and any failure there surfaces here.
          count = streamCountAdapter.fromJson(reader)
          if (count == null) {
            throw Util.unexpectedNull("count", "count", reader)
          }
        }
        // id
        5 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        // hostApiForStreamer
        6 -> hostForStreamer = hostForStreamerDtoAdapter.fromJson(reader)
        // wsChatChannel
        7 -> {
          wsChatChannel = stringAdapter.fromJson(reader)
          if (wsChatChannel == null) {
            throw Util.unexpectedNull("wsChatChannel", "wsChatChannel", reader)
          }
        }
        // wsChatChannelPrivate
        8 -> wsChatChannelPrivate = nullableStringAdapter.fromJson(reader)
        // wsStreamChannel
        9 -> {
          wsStreamChannel = stringAdapter.fromJson(reader)
          if (wsStreamChannel == null) {
            throw Util.unexpectedNull("wsStreamChannel", "wsStreamChannel", reader)
          }
        }
        // wsVelroVoChannel
        10 -> wsVelroVoChannel = nullableStringAdapter.fromJson(reader)
        // isLiked
        11 -> isLiked = nullableBooleanAdapter.fromJson(reader)
        // hasChatPinnedMessage
        12 -> hasChatPinnedMessage = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, nested objects included, so the loop stays aligned on
          // the next name. A repeated known key simply overwrites the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with all required keys plus a category key ends with mask0 at -2 (all
    // bits but 0) and takes this branch. Without category, mask0 stays -1 and the else branch
    // runs.
    if (mask0 == 0x00000001.inv()) {
      // The named arguments with elvis throws report the first absent required key in this order:
      // title, isOnline, previewUrl, count, id, wsChatChannel, wsStreamChannel.
      return PublicVideoStream.Stream(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
          previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "previewUrl", reader),
          count = count ?: throw Util.missingProperty("count", "count", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          wsChatChannel = wsChatChannel ?: throw Util.missingProperty("wsChatChannel",
              "wsChatChannel", reader),
          wsStreamChannel = wsStreamChannel ?: throw Util.missingProperty("wsStreamChannel",
              "wsStreamChannel", reader),
          category = category,
          hostApiForStreamer = hostForStreamer,
          wsChatChannelPrivate = wsChatChannelPrivate,
          wsVelroVoChannel = wsVelroVoChannel,
          isLiked = isLiked,
          hasChatPinnedMessage = hasChatPinnedMessage
      )
    } else {
      // The lookup's parameter list is the thirteen property types in constructor order, followed
      // by the int mask and the marker type. Changing any property's type or order means matching
      // both this list and the newInstance arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PublicVideoStream.Stream> =
          this.constructorRef ?:
          PublicVideoStream.Stream::class.java.getDeclaredConstructor(PublicVideoStream.Category::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          PublicVideoStream.StreamCount::class.java, String::class.java,
          HostForStreamerDto::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the same order. mask0 with bit 0 set makes the constructor use category's
      // default instead of the passed null, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(category,
          title ?: throw Util.missingProperty("title", "title", reader),
          isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
          previewUrl ?: throw Util.missingProperty("previewUrl", "previewUrl", reader),
          count ?: throw Util.missingProperty("count", "count", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          hostForStreamer,
          wsChatChannel ?: throw Util.missingProperty("wsChatChannel", "wsChatChannel", reader),
          wsChatChannelPrivate,
          wsStreamChannel ?: throw Util.missingProperty("wsStreamChannel", "wsStreamChannel",
              reader),
          wsVelroVoChannel,
          isLiked,
          hasChatPinnedMessage,
          mask0,
          null)
    }
  }

  /**
   * Writes every key, nullable ones included, and how a null value appears depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PublicVideoStream.Stream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("isOnline")
    booleanAdapter.toJson(writer, value_.isOnline)
    writer.name("previewUrl")
    stringAdapter.toJson(writer, value_.previewUrl)
    writer.name("count")
    streamCountAdapter.toJson(writer, value_.count)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // This is the same JSON key that fromJson reads, so the output can be read back by fromJson.
    writer.name("hostForStreamer")
    hostForStreamerDtoAdapter.toJson(writer, value_.hostApiForStreamer)
    writer.name("wsChatChannel")
    stringAdapter.toJson(writer, value_.wsChatChannel)
    writer.name("wsChatChannelPrivate")
    nullableStringAdapter.toJson(writer, value_.wsChatChannelPrivate)
    writer.name("wsStreamChannel")
    stringAdapter.toJson(writer, value_.wsStreamChannel)
    writer.name("wsVelroVoChannel")
    nullableStringAdapter.toJson(writer, value_.wsVelroVoChannel)
    writer.name("isLiked")
    nullableBooleanAdapter.toJson(writer, value_.isLiked)
    writer.name("hasChatPinnedMessage")
    nullableBooleanAdapter.toJson(writer, value_.hasChatPinnedMessage)
    writer.endObject()
  }
}

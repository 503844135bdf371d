/*
 * Converts IAuthor to and from JSON objects with Moshi, passing each property to a per-type
 * adapter taken once from the Moshi instance at construction. Reading collects values into locals
 * chosen by options index. It then builds the object with the normal constructor, or, when a
 * defaulted property was absent, with Kotlin's synthetic defaults constructor found by reflection
 * and cached. Writing emits all eight names in declaration order.
 */
package live.sollevel.models.domain.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import streamer.StreamerActivity
import java.lang.reflect.Constructor

class IAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<IAuthor>() {
  /**
   * The index of each name here is the case it hits in fromJson, so reordering names would send
   * values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "avatarUrl",
      "badges", "roles", "garviVo", "isVerifiedStreamer", "streamerActivity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatarUrl")

  private val badgesAdapter: JsonAdapter<List<IAuthor.Badge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IAuthor.Badge::class.java),
      emptySet(), "badges")

  private val rolesAdapter: JsonAdapter<List<IAuthor.Role>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      IAuthor.Role::class.java), emptySet(), "roles")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "garviVo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVerifiedStreamer")

  private val streamerActivityAdapter: JsonAdapter<StreamerActivity?> =
      moshi.adapter(StreamerActivity::class.java, emptySet(), "streamerActivity")

  @Volatile
  private var constructorRef: Constructor<IAuthor>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("IAuthor").append(')') }

  override fun fromJson(reader: JsonReader): IAuthor {
    var id: String? = null
    var displayName: String? = null
    var avatarUrl: String? = null
    var badges: List<IAuthor.Badge>? = null
    var roles: List<IAuthor.Role>? = null
    var garviVo: Int? = null
    var isVerifiedStreamer: Boolean? = false
    var streamerActivity: StreamerActivity? = null
    // Bit i stands for constructor parameter i and starts set. Reading a key clears only bits 6
    // and 7, the defaulted parameters. Bits still set tell the defaults constructor to use the
    // declared default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails at once. An absent key is caught after the loop
          // by missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
              "displayName", reader)
        }
        2 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          badges = badgesAdapter.fromJson(reader)
        }
        4 -> {
          roles = rolesAdapter.fromJson(reader)
        }
        5 -> {
          garviVo = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          isVerifiedStreamer = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isVerifiedStreamer", "isVerifiedStreamer", reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          streamerActivity = streamerActivityAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff3f is every bit except 6 and 7, meaning both defaulted keys were read. Example: if
    // only isVerifiedStreamer is present, mask is 0xffffff7f, the else branch runs, and
    // streamerActivity takes its default null.
    if (mask == 0xffffff3f.toInt()) {
      if(id == null) throw Util.missingProperty("id", "id", reader)
      if(displayName == null) throw Util.missingProperty("displayName", "displayName", reader)
      return IAuthor(
        id = id,
        displayName = displayName,
        avatarUrl = avatarUrl,
        badges = badges,
        roles = roles,
        garviVo = garviVo,
        isVerifiedStreamer = isVerifiedStreamer ?: false,
        streamerActivity = streamerActivity
      )
    } else {
      var constructor: Constructor<IAuthor>? = constructorRef
      if (constructor == null) {
        // The parameters are the eight properties in order, then the Int mask and the marker type
        // that selects Kotlin's synthetic defaults constructor.
        constructor = IAuthor::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, Integer::class.java, Boolean::class.javaPrimitiveType, StreamerActivity::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      if(id == null) throw Util.missingProperty("id", "id", reader)
      if(displayName == null) throw Util.missingProperty("displayName", "displayName", reader)
      // The trailing null fills the marker parameter. The placeholder false for isVerifiedStreamer
      // is ignored while bit 6 is still set.
      return constructor.newInstance(id, displayName, avatarUrl, badges, roles, garviVo,
          isVerifiedStreamer, streamerActivity, mask, null)
    }
  }

  /**
   * Accepts only non-null values; callers with nullable values must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: IAuthor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("badges")
    badgesAdapter.toJson(writer, value.badges)
    writer.name("roles")
    rolesAdapter.toJson(writer, value.roles)
    writer.name("garviVo")
    nullableIntAdapter.toJson(writer, value.garviVo)
    writer.name("isVerifiedStreamer")
    booleanAdapter.toJson(writer, value.isVerifiedStreamer)
    writer.name("streamerActivity")
    streamerActivityAdapter.toJson(writer, value.streamerActivity)
    writer.endObject()
  }
}

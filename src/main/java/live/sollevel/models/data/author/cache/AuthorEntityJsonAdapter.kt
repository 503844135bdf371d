/*
 * Reads and writes AuthorEntity JSON by matching each key to a constructor argument. fromJson
 * gathers the values into local variables, checks the required ones, then builds the entity. It
 * tracks whether the defaulted avatarUrl key was seen, and that choice decides which constructor
 * is used. toJson writes the seven keys in a fixed order using the same set of adapters. The only
 * shared state is a cached reflective constructor.
 */
package live.sollevel.models.data.author.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AuthorEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorEntity>() {
  /**
   * The order of these names gives the indexes 0 to 6 that selectName returns in fromJson, so the
   * when branches must follow this same order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "serverId", "displayName", "avatarUrl", "garviVo",
          "isVerifiedStreamer", "streamerActivity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serverId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatarUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "garviVo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isVerifiedStreamer")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "streamerActivity")

  @Volatile
  private var constructorCache: Constructor<AuthorEntity>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthorEntity").append(')') }

  override fun fromJson(reader: JsonReader): AuthorEntity? {
      // This is a bitmask where a set bit means use the default value. It starts with all bits
      // set, and only bit 3 (avatarUrl's position in the constructor) is ever cleared.
      var _flag = -1
      var _id: Long? = null
      var _serverId: String? = null
      var _displayName: String? = null
      var _avatarUrl: String? = null
      var _garviVo: Int? = null
      var _isVerifiedStreamer: Boolean? = null
      var _streamerActivity: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // If a required key holds JSON null, this throws at once. If the key is missing, the
              // error is raised only after the whole object is read. When a key repeats, the last
              // value wins.
              0 -> _id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
              1 -> _serverId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("serverId",
                  "serverId", reader)
              2 -> _displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                  "displayName", "displayName", reader)
              3 -> {
                  _avatarUrl = nullableStringAdapter.fromJson(reader)
                  // Seeing the key clears bit 3, even if its value is null, so an explicit null is
                  // kept and the default is not used. For example, with the key present -1 becomes
                  // 0xfffffff7.
                  _flag = _flag and 0xfffffff7.toInt()
              }
              4 -> _garviVo = intAdapter.fromJson(reader) ?: throw unexpectedNull("garviVo",
                  "garviVo", reader)
              5 -> _isVerifiedStreamer = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                  "isVerifiedStreamer", "isVerifiedStreamer", reader)
              // This property is nullable but has no default, so an absent key and a JSON null
              // both give null and no flag bit is needed.
              6 -> _streamerActivity = nullableIntAdapter.fromJson(reader)
              -1 -> {
                  // Keys that are not in options are read past and dropped.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Every defaulted parameter was present, so the primary constructor can be used directly.
      if (_flag == 0xfffffff7.toInt()) {
          return AuthorEntity(
              _id ?: throw missingProperty("id", "id", reader),
              _serverId ?: throw missingProperty("serverId", "serverId", reader),
              _displayName ?: throw missingProperty("displayName", "displayName", reader),
              _avatarUrl,
              _garviVo ?: throw missingProperty("garviVo", "garviVo", reader),
              _isVerifiedStreamer ?: throw missingProperty("isVerifiedStreamer",
              "isVerifiedStreamer", reader),
              _streamerActivity
          )
      } else {
          // When avatarUrl was absent, this uses Kotlin's synthetic defaults constructor: the
          // normal parameters, then an int mask and a marker. Bit 3 still set makes avatarUrl take
          // its default of null.
          val localConstructor: Constructor<AuthorEntity> = this.constructorCache ?:
              AuthorEntity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
          // The last two arguments are the mask and the marker slot, which is passed as null.
          return localConstructor.newInstance(
              _id ?: throw missingProperty("id", "id", reader),
              _serverId ?: throw missingProperty("serverId", "serverId", reader),
              _displayName ?: throw missingProperty("displayName", "displayName", reader),
              _avatarUrl,
              _garviVo ?: throw missingProperty("garviVo", "garviVo", reader),
              _isVerifiedStreamer ?: throw missingProperty("isVerifiedStreamer",
              "isVerifiedStreamer", reader), _streamerActivity, _flag, null)
      }
  }

  override fun toJson(writer: JsonWriter, value: AuthorEntity?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // avatarUrl and streamerActivity may be null here. Whether their keys are written then
      // depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value.id)
      writer.name("serverId")
      stringAdapter.toJson(writer, value.serverId)
      writer.name("displayName")
      stringAdapter.toJson(writer, value.displayName)
      writer.name("avatarUrl")
      nullableStringAdapter.toJson(writer, value.avatarUrl)
      writer.name("garviVo")
      intAdapter.toJson(writer, value.garviVo)
      writer.name("isVerifiedStreamer")
      booleanAdapter.toJson(writer, value.isVerifiedStreamer)
      writer.name("streamerActivity")
      nullableIntAdapter.toJson(writer, value.streamerActivity)
      writer.endObject()
  }
}

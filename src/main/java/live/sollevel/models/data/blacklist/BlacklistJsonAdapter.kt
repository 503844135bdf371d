/*
 * Reads and writes Blacklist as a JSON object, pairing each of the eight keys with an adapter
 * taken from the Moshi instance. fromJson collects fields into nullable locals while recording in
 * mask0 which defaulted parameters appeared. It then either calls the constructor directly or
 * falls back to Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef. Required fields that are missing raise missingProperty after the object ends,
 * while explicit JSON nulls in non-null fields raise unexpectedNull at once. toJson writes every
 * property back under its JSON key.
 */
package live.sollevel.models.data.blacklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BlacklistJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Blacklist>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "blacklistedAt",
      "isVerifiedStreamer", "sollevelProfileLink", "avatarUrl", "hasAvatar", "nick", "garviVo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "blacklistedAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isVerifiedStreamer")

  /**
   * Kept separate from stringAdapter because a JSON null here is a legal value rather than an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "solleVelProfileLink")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "garviVo")

  @Volatile
  private var constructorRef: Constructor<Blacklist>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Blacklist)"

  override fun fromJson(reader: JsonReader): Blacklist {
    var id: String? = null
    var blacklistedAt: Long? = null
    // Starts as false, not null, so the reflective path passes a real boolean to the primitive
    // parameter even when the key is absent; the constructor then ignores it and applies the
    // default.
    var isVerifiedStreamer: Boolean? = false
    var solleVelProfileLink: String? = null
    var avatarUrl: String? = null
    var hasAvatar: Boolean? = null
    var nick: String? = null
    var garviVo: Int? = null
    // All bits set means every defaulted parameter still uses its default; bit n belongs to
    // constructor parameter n, so only bits 2 and 3 are ever cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the options order, which mirrors the constructor's parameter order that the
      // mask bits rely on.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        1 -> blacklistedAt = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("blacklistedAt", "blacklistedAt", reader)
        2 -> {
          // A JSON null is rejected rather than treated as absent, so the default only applies
          // when the key is missing.
          isVerifiedStreamer = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isVerifiedStreamer",
              "isVerifiedStreamer", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit JSON null still clears bit 3, so the value passed on is the null that was
          // read, not the default.
          solleVelProfileLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
        5 -> hasAvatar = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasAvatar", "hasAvatar", reader)
        6 -> nick = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nick", "nick", reader)
        // Because garviVo has no default, an absent key and a JSON null both leave it null.
        7 -> garviVo = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 means both bit 2 and bit 3 are cleared. For example, if only isVerifiedStreamer
    // is present, mask0 is 0xfffffffb, and the reflective path fills solleVelProfileLink with its
    // default.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Blacklist(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          blacklistedAt = blacklistedAt ?: throw
              Util.missingProperty("blacklistedAt", "blacklistedAt",
              reader),
          isVerifiedStreamer = isVerifiedStreamer as Boolean,
          solleVelProfileLink = solleVelProfileLink,
          avatarUrl = avatarUrl ?: throw
              Util.missingProperty("avatarUrl", "avatarUrl", reader),
          hasAvatar = hasAvatar ?: throw
              Util.missingProperty("hasAvatar", "hasAvatar", reader),
          nick = nick ?: throw
              Util.missingProperty("nick", "nick", reader),
          garviVo = garviVo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Blacklist> = this.constructorRef ?:
          Blacklist::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the bit mask, whose set bits make the constructor substitute
      // defaults, and the null marker that selects the synthetic constructor over the public one.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          blacklistedAt ?: throw
              Util.missingProperty("blacklistedAt", "blacklistedAt",
              reader),
          isVerifiedStreamer,
          solleVelProfileLink,
          avatarUrl ?: throw
              Util.missingProperty("avatarUrl", "avatarUrl", reader),
          hasAvatar ?: throw
              Util.missingProperty("hasAvatar", "hasAvatar", reader),
          nick ?: throw Util.missingProperty("nick", "nick", reader),
          garviVo,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eight keys in a fixed order, using the JSON spelling sollevelProfileLink for
   * solleVelProfileLink.
   */
  override fun toJson(writer: JsonWriter, value_: Blacklist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("blacklistedAt")
    longAdapter.toJson(writer, value_.blacklistedAt)
    writer.name("isVerifiedStreamer")
    booleanAdapter.toJson(writer, value_.isVerifiedStreamer)
    writer.name("sollevelProfileLink")
    nullableStringAdapter.toJson(writer, value_.solleVelProfileLink)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("hasAvatar")
    booleanAdapter.toJson(writer, value_.hasAvatar)
    writer.name("nick")
    stringAdapter.toJson(writer, value_.nick)
    writer.name("garviVo")
    nullableIntAdapter.toJson(writer, value_.garviVo)
    writer.endObject()
  }
}

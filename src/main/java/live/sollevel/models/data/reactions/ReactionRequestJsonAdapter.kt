/*
 * Converts ReactionRequest to and from JSON, with contentId and contentType required and
 * reactionType optional. Because reactionType has a constructor default, reading records in a bit
 * mask whether its key was seen. If it was, the normal constructor is called. Otherwise the Kotlin
 * default-argument constructor is looked up by reflection, cached, and given the mask so it fills
 * in the default.
 */
package live.sollevel.models.data.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import reactions.ReactionContentType

class ReactionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReactionRequest>() {
  @Volatile
  private var constructorRef: Constructor<ReactionRequest>? = null

  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "contentId",
          "contentType",
          "reactionType",
      )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "contentId")

  private val reactionContentTypeAdapter: JsonAdapter<ReactionContentType> =
      moshi.adapter(ReactionContentType::class.java, emptySet(), "reactionContentType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reactionType")

  override fun fromJson(reader: JsonReader): ReactionRequest {
    reader.beginObject()
    var contentId: String? = null
    var reactionContentType: ReactionContentType? = null
    var reactionType: String? = null
    // Bit 2 is cleared once reactionType was read, so its default value is not applied.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "contentId", reader)
        1 -> reactionContentType = reactionContentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactionContentType", "contentType", reader)
        2 -> {
          reactionType = nullableStringAdapter.fromJson(reader)
          // -1 has every bit set, and clearing bit 2 (value 4) gives -1 and not 4, which is -5;
          // this marks reactionType as supplied even when its JSON value is null.
          mask = -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With reactionType supplied, every parameter has a value, so the primary constructor is
    // enough and no reflection is needed.
    if (mask == -5) {
      return ReactionRequest(
          contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
          reactionContentType = reactionContentType ?: throw Util.missingProperty("reactionContentType", "contentType", reader),
          reactionType = reactionType,
      )
    }
    // The synthetic constructor takes the three parameters, then an int mask and a marker
    // parameter, matching the types listed here.
    val localConstructor: Constructor<ReactionRequest> =
        this.constructorRef
            ?: ReactionRequest::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    ReactionContentType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
    // With mask -1, bit 2 is set, so the constructor ignores the null passed for reactionType and
    // applies its default; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
        reactionContentType ?: throw Util.missingProperty("reactionContentType", "contentType", reader),
        reactionType,
        mask,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value: ReactionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("contentType")
    reactionContentTypeAdapter.toJson(writer, value.reactionContentType)
    writer.name("reactionType")
    nullableStringAdapter.toJson(writer, value.reactionType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReactionRequest)"
}

/*
 * Reads and writes PlaybackData as a JSON object through Moshi. The constructor resolves one
 * String adapter shared by vid and failoverHost, and a List<PlayerUrls> adapter built from the
 * element type. fromJson collects the three keys in any order, skips all other keys and checks the
 * required ones after endObject. toJson always writes vid, failoverHost and playerUrls in that
 * order.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PlaybackDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaybackData>() {
  /**
   * The capacity 34 is the exact result length: 21 characters of prefix, 12 of class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("PlaybackData").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("vid", "failoverHost",
      "playerUrls")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vid")

  /**
   * Types.newParameterizedType keeps the element type, so each array item is read through whatever
   * adapter Moshi holds for PlayerUrls.
   */
  private val playerUrlsListAdapter: JsonAdapter<List<PlayerUrls>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlayerUrls::class.java), emptySet(),
      "playerUrls")

  public override fun fromJson(reader: JsonReader): PlaybackData? {
    var vid: String? = null
    var failoverHost: String? = null
    var playerUrls: List<PlayerUrls>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("vid", "vid", reader)
        1 -> failoverHost = stringAdapter.fromJson(reader) ?: throw unexpectedNull("failoverHost",
            "failoverHost", reader)
        // An empty array is accepted as an empty list; only a null result fails here.
        2 -> playerUrls = playerUrlsListAdapter.fromJson(reader) ?: throw unexpectedNull("playerUrls",
            "playerUrls", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name has to be consumed first, because selectName leaves it unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaybackData(
        vid = vid ?: throw missingProperty("vid", "vid", reader),
        failoverHost = failoverHost ?: throw missingProperty("failoverHost", "failoverHost", reader),
        playerUrls = playerUrls ?: throw missingProperty("playerUrls", "playerUrls", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlaybackData?) {
    // Null is rejected rather than written as JSON null; an adapter wrapped by nullSafe() handles
    // null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vid")
    stringAdapter.toJson(writer, value_.vid)
    writer.name("failoverHost")
    stringAdapter.toJson(writer, value_.failoverHost)
    writer.name("playerUrls")
    playerUrlsListAdapter.toJson(writer, value_.playerUrls)
    writer.endObject()
  }
}

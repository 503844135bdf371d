/*
 * Converts the single-key playlistEntity wrapper to and from JSON, handing the nested object to
 * Moshi's PlaylistVideoDto adapter. Other keys are skipped, and the value is required and may not
 * be null.
 */
package live.sollevel.models.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlaylistEntityResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaylistEntityResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("playlistEntity")

  private val playlistEntityAdapter: JsonAdapter<PlaylistVideoDto> =
      moshi.adapter(PlaylistVideoDto::class.java, emptySet(), "playlistEntity")

  /**
   * Capacity 47 is 21 characters for the prefix, 25 for PlaylistEntityResponseDto and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PlaylistEntityResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): PlaylistEntityResponseDto {
    var playlistEntity: PlaylistVideoDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for playlistEntity and -1 for any other key, which is skipped along
      // with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> playlistEntity = playlistEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("playlistEntity", "playlistEntity", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // A missing key is detected only here, after the whole object has been consumed.
    return PlaylistEntityResponseDto(
        playlistEntity = playlistEntity ?: throw Util.missingProperty("playlistEntity", "playlistEntity",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlaylistEntityResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playlistEntity")
    playlistEntityAdapter.toJson(writer, value_.playlistEntity)
    writer.endObject()
  }
}

/*
 * Unwraps and rewraps the playlist object, passing the nested fields to Moshi's PlaylistDto
 * adapter so that adapter's required-key and null checks apply inside it.
 */
package live.sollevel.models.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlaylistResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaylistResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("playlist")

  private val playlistAdapter: JsonAdapter<PlaylistDto> = moshi.adapter(PlaylistDto::class.java,
      emptySet(), "playlist")

  /**
   * Capacity 41 is 21 characters for the prefix, 19 for PlaylistResponseDto and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlaylistResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): PlaylistResponseDto {
    var playlist: PlaylistDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null playlist value fails here. Exceptions from the nested adapter are not caught and
        // pass straight to the caller.
        0 -> playlist = playlistAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlist", "playlist",
            reader)
        else -> Unit
      }
    }
    reader.endObject()
    return PlaylistResponseDto(
        playlist = playlist ?: throw Util.missingProperty("playlist", "playlist", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null. Otherwise the playlist object is
   * written under its one key.
   */
  public override fun toJson(writer: JsonWriter, value_: PlaylistResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playlist")
    playlistAdapter.toJson(writer, value_.playlist)
    writer.endObject()
  }
}

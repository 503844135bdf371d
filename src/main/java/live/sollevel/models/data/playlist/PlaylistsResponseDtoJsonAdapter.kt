/*
 * Reads and writes the playlists response wrapper, whose single required key holds a list of
 * PlaylistDto. The list is parsed by a parameterized List adapter obtained from Moshi. Unknown
 * keys are skipped, and reading fails unless the list is both present and non-null.
 */
package live.sollevel.models.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistsResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaylistsResponseDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "playlists",
      )

  /**
   * Types.newParameterizedType builds the List<PlaylistDto> type, so Moshi returns an adapter for
   * the whole list rather than for a single item.
   */
  private val playlistsDtoAdapter: JsonAdapter<List<PlaylistDto>> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java, PlaylistDto::class.java),
          emptySet(),
          "playlistsDto")

  override fun fromJson(reader: JsonReader): PlaylistsResponseDto {
    reader.beginObject()
    var playlistsDto: List<PlaylistDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            playlistsDto =
                playlistsDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playlistsDto", "playlists", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted and yields an empty list; only a missing key or a JSON null is
    // rejected.
    return PlaylistsResponseDto(
        playlistsDto = playlistsDto ?: throw Util.missingProperty("playlistsDto", "playlists", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaylistsResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("playlists")
    playlistsDtoAdapter.toJson(writer, value.playlistsDto)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PlaylistsResponseDto)"
}

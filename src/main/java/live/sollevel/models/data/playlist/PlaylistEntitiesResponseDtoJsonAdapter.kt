/*
 * Reads and writes the one-key wrapper around a list of PlaylistVideoDto, handing every element to
 * the list adapter Moshi supplies. Unknown keys are skipped, and the list key is required and may
 * not be null.
 */
package live.sollevel.models.data.playlist

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlaylistEntitiesResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaylistEntitiesResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("playlistEntities")

  /**
   * Types.newParameterizedType keeps the element type, so each list element is parsed as a
   * PlaylistVideoDto.
   */
  private val playlistEntitiesAdapter: JsonAdapter<List<PlaylistVideoDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistVideoDto::class.java),
      emptySet(), "playlistEntities")

  /**
   * Capacity 49 is 21 characters for the prefix, 27 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PlaylistEntitiesResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): PlaylistEntitiesResponseDto {
    var playlistEntities: List<PlaylistVideoDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An empty JSON array is accepted and gives an empty list; only null or an absent key
        // fails.
        0 -> playlistEntities = playlistEntitiesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("playlistEntities", "playlistEntities", reader)
        else -> Unit
      }
    }
    reader.endObject()
    return PlaylistEntitiesResponseDto(
        playlistEntities = playlistEntities ?: throw Util.missingProperty("playlistEntities", "playlistEntities",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlaylistEntitiesResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playlistEntities")
    playlistEntitiesAdapter.toJson(writer, value_.playlistEntities)
    writer.endObject()
  }
}

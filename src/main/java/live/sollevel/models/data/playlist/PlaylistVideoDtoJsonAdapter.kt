/*
 * Converts PlaylistVideoDto to and from a JSON object. Keys are matched against a fixed options
 * table, and each value goes to a per-type adapter taken from Moshi at construction. Reading
 * gathers values into local nullables and skips unknown keys. It builds the object only after the
 * closing brace, so required fields are checked once the whole object has been seen.
 */
package live.sollevel.models.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.records.RecordDto

class PlaylistVideoDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaylistVideoDto>() {
  /**
   * The order of these names defines the indices that selectName returns in fromJson, so adding or
   * reordering a key must keep the when branches in step.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "record",
          "isHidden",
          "id",
          "nextEntityId",
          "videoType",
      )

  private val recordDtoAdapter: JsonAdapter<RecordDto?> =
      moshi.adapter(RecordDto::class.java, emptySet(), "recordDto")

  private val isHiddenAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isHidden")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Only nextEntityId uses this adapter; videoType goes through idAdapter, the non-null String
   * adapter, so an explicit null for videoType is rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextEntityId")

  override fun fromJson(reader: JsonReader): PlaylistVideoDto {
    reader.beginObject()
    var recordDto: RecordDto? = null
    var isHidden: Boolean? = null
    var id: String? = null
    var nextEntityId: String? = null
    var videoType: String? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recordDto = recordDtoAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here with unexpectedNull, while a
        // missing key only fails later with missingProperty.
        1 ->
            isHidden =
                isHiddenAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isHidden", "isHidden", reader)
        2 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> nextEntityId = nullableStringAdapter.fromJson(reader)
        4 ->
            videoType =
                idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("videoType", "videoType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistVideoDto(
        recordDto = recordDto,
        isHidden = isHidden ?: throw Util.missingProperty("isHidden", "isHidden", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nextEntityId = nextEntityId,
        videoType = videoType ?: throw Util.missingProperty("videoType", "videoType", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaylistVideoDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("record")
    recordDtoAdapter.toJson(writer, value.recordDto)
    writer.name("isHidden")
    isHiddenAdapter.toJson(writer, value.isHidden)
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("nextEntityId")
    nullableStringAdapter.toJson(writer, value.nextEntityId)
    writer.name("videoType")
    idAdapter.toJson(writer, value.videoType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PlaylistVideoDto)"
}

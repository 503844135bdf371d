/*
 * Converts HostStatusDto to and from a JSON object with keys state and hostForStreamer, and hands
 * each value to the Moshi adapter for its type. state is required and must not be null, while
 * hostForStreamer may be missing or null and then stays null. Unknown keys are skipped, and
 * writing emits both keys every time.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jc.b_2

class HostStatusDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HostStatusDto>() {

  /**
   * Key indexes follow this order, 0 for state and 1 for hostForStreamer, which the when branches
   * below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "hostForStreamer")
  private val stateAdapter: JsonAdapter<HostStatusDto.Status> =
      moshi.adapter(HostStatusDto.Status::class.java, emptySet(), "state")
  private val hostForStreamerDtoAdapter: JsonAdapter<HostForStreamerDto> =
      moshi.adapter(HostForStreamerDto::class.java, emptySet(), "hostForStreamerDto")

  override fun fromJson(reader: JsonReader): HostStatusDto {
    var state: HostStatusDto.Status? = null
    var hostForStreamerDto: HostForStreamerDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> state = stateAdapter.fromJson(reader) ?: throw b_2.l("state", "state", reader)
        // There is no null check here, so an explicit null leaves the field null, the same as an
        // absent key.
        1 -> hostForStreamerDto = hostForStreamerDtoAdapter.fromJson(reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return HostStatusDto(
        state = state ?: throw b_2.g("state", "state", reader),
        hostForStreamerDto = hostForStreamerDto,
    )
  }

  override fun toJson(writer: JsonWriter, value_: HostStatusDto?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    // The key is written even when hostForStreamerDto is null, and the nested adapter decides what
    // happens to that null.
    writer.name("hostForStreamer")
    hostForStreamerDtoAdapter.toJson(writer, value_.hostForStreamerDto)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HostStatusDto").append(')')
    }
}

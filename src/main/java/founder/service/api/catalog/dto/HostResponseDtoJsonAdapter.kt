/*
 * Converts HostResponseDto to and from a JSON object keyed by hostStatus, and hands the nested
 * value to Moshi's HostStatusDto adapter. Reading walks every key, skips unknown ones, and rejects
 * a response whose hostStatus is null or absent. Writing always emits that one key.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jc.b_2

class HostResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HostResponseDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("hostStatus")
  private val hostStatusDtoAdapter: JsonAdapter<HostStatusDto> =
      moshi.adapter(HostStatusDto::class.java, emptySet(), "hostStatusDto")

  override fun fromJson(reader: JsonReader): HostResponseDto {
    var hostStatusDto: HostStatusDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for hostStatus and -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> hostStatusDto = hostStatusDtoAdapter.fromJson(reader)
            ?: throw b_2.l("hostStatusDto", "hostStatus", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing key leaves the local null, so this throw covers absence while the one above covers
    // an explicit JSON null.
    return HostResponseDto(
        hostStatusDto = hostStatusDto ?: throw b_2.g("hostStatusDto", "hostStatus",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HostResponseDto?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("hostStatus")
    hostStatusDtoAdapter.toJson(writer, value_.hostStatusDto)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HostResponseDto").append(')')
    }
}

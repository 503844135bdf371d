/*
 * Reads and writes SlotDto as a JSON object with five keys, each decoded by its own adapter from
 * the shared Moshi instance. Reading tracks every field in a nullable local while looping over the
 * keys, then builds SlotDto after endObject. The three required fields throw on a JSON null or
 * when absent, while the two optional ones simply stay null. Writing emits all five keys in a
 * fixed order.
 */
package live.sollevel.models.data.slots

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SlotDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SlotDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "coverImageUrl", "slotUrl",
      "isDeleted", "isChatDisabled")
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")
  private val coverImageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "coverImageUrl")
  private val slotUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slotUrl")
  private val isDeletedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDeleted")
  /**
   * javaObjectType gives the boxed Boolean so a JSON null can come back as null, whereas isDeleted
   * uses the primitive type and is null-checked when read.
   */
  private val isChatDisabledAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isChatDisabled")

  public override fun fromJson(reader: JsonReader): SlotDto {
    var id: Int? = null
    var coverImageUrl: String? = null
    var slotUrl: String? = null
    var isDeleted: Boolean? = null
    var isChatDisabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // No null check here, so a JSON null or a missing coverImageUrl leaves the field null.
        1 -> coverImageUrl = coverImageUrlAdapter.fromJson(reader)
        2 -> slotUrl = slotUrlAdapter.fromJson(reader) ?: throw unexpectedNull("slotUrl", "slotUrl",
            reader)
        3 -> isDeleted = isDeletedAdapter.fromJson(reader) ?: throw unexpectedNull("isDeleted",
            "isDeleted", reader)
        4 -> isChatDisabled = isChatDisabledAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"slotUrl":"x","isDeleted":false} yields null coverImageUrl and
    // isChatDisabled, while dropping isDeleted instead throws missingProperty.
    return SlotDto(
        id = id ?: throw missingProperty("id", "id", reader),
        coverImageUrl = coverImageUrl,
        slotUrl = slotUrl ?: throw missingProperty("slotUrl", "slotUrl", reader),
        isDeleted = isDeleted ?: throw missingProperty("isDeleted", "isDeleted", reader),
        isChatDisabled = isChatDisabled
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SlotDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("coverImageUrl")
    // A null coverImageUrl is handed to the adapter as null; whether the key then appears depends
    // on the writer's serializeNulls setting, and the same holds for isChatDisabled.
    coverImageUrlAdapter.toJson(writer, value_.coverImageUrl)
    writer.name("slotUrl")
    slotUrlAdapter.toJson(writer, value_.slotUrl)
    writer.name("isDeleted")
    isDeletedAdapter.toJson(writer, value_.isDeleted)
    writer.name("isChatDisabled")
    isChatDisabledAdapter.toJson(writer, value_.isChatDisabled)
    writer.endObject()
  }

  /**
   * 29 = 20 + 1 + 7 + 1 characters.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter").append('(').append("SlotDto").append(')') }
}

/*
 * Converts BanInfoDto to and from JSON. No field is required and none has a default, so reading
 * never throws over missing keys or null values.
 */
package live.sollevel.models.data.ban

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BanInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BanInfoDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("isPermanent", "isTemporary", "isByStream", "remainingTime")

  /**
   * This one adapter serves all three Boolean fields.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPermanent")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "remainingTime")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BanInfoDto").append(')') }

  override fun fromJson(reader: JsonReader): BanInfoDto? {
      var _isPermanent: Boolean? = null
      var _isTemporary: Boolean? = null
      var _isByStream: Boolean? = null
      var _remainingTime: Long? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An absent key and a JSON null both leave the field as null. A repeated key keeps
              // its last value.
              0 -> _isPermanent = nullableBooleanAdapter.fromJson(reader)
              1 -> _isTemporary = nullableBooleanAdapter.fromJson(reader)
              2 -> _isByStream = nullableBooleanAdapter.fromJson(reader)
              3 -> _remainingTime = nullableLongAdapter.fromJson(reader)
              -1 -> {
                  // Unknown keys are skipped along with their values.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The primary constructor is always used because no parameter has a default, so no mask or
      // reflection is needed.
      return BanInfoDto(
          _isPermanent,
          _isTemporary,
          _isByStream,
          _remainingTime
      )
  }

  override fun toJson(writer: JsonWriter, value: BanInfoDto?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All four keys are written in declaration order. Null fields follow the writer's
      // serializeNulls setting.
      writer.beginObject()
      writer.name("isPermanent")
      nullableBooleanAdapter.toJson(writer, value.isPermanent)
      writer.name("isTemporary")
      nullableBooleanAdapter.toJson(writer, value.isTemporary)
      writer.name("isByStream")
      nullableBooleanAdapter.toJson(writer, value.isByStream)
      writer.name("remainingTime")
      nullableLongAdapter.toJson(writer, value.remainingTime)
      writer.endObject()
  }
}

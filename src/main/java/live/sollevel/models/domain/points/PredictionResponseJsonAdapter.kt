/*
 * Reads and writes PredictionResponse as a JSON object whose only known key, prediction, holds a
 * PredictionDto handled by the adapter Moshi supplies for that type. Other keys are skipped, and
 * the object is built once the reader has left it.
 */
package live.sollevel.models.domain.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PredictionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PredictionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prediction")

  private val predictionDtoAdapter: JsonAdapter<PredictionDto> = moshi.adapter(PredictionDto::class.java,
      emptySet(), "predictionDto")

  override fun fromJson(reader: JsonReader): PredictionResponse {
    var predictionDto: PredictionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here, while an absent key fails after endObject through
          // missingProperty; both errors name the property predictionDto and the key prediction.
          predictionDto = predictionDtoAdapter.fromJson(reader) ?: throw unexpectedNull(
              "predictionDto", "prediction", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PredictionResponse(
        predictionDto = predictionDto ?: throw missingProperty("predictionDto", "prediction", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PredictionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prediction")
    predictionDtoAdapter.toJson(writer, value_.predictionDto)
    writer.endObject()
  }

  /**
   * Capacity 40 equals the length of the result: 21 for the prefix, 18 for PredictionResponse and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PredictionResponse").append(')') }
}

/*
 * Converts PredictionDto to and from JSON for Moshi. fromJson reads each known key into a nullable
 * local and rejects explicit nulls for required fields. After the object closes, it calls the
 * constructor directly and fails on any required key that never appeared. The decisions list goes
 * through a List<DecisionDto> adapter obtained from the same Moshi instance, so each element is
 * handled by whatever adapter that instance holds for DecisionDto; toJson writes all eight keys in
 * the order of options.
 */
package live.sollevel.models.domain.points

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PredictionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PredictionDto>() {
  /**
   * Index order here drives the when branches in fromJson; the JSON key is decisions while the
   * property is decisionsList.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("state", "id", "duration", "title", "pointsBank", "decisions",
      "createdAt", "bid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "state")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Types.newParameterizedType builds the List<DecisionDto> type, so Moshi returns a collection
   * adapter rather than one for a raw List.
   */
  private val decisionListAdapter: JsonAdapter<List<DecisionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DecisionDto::class.java), emptySet(),
      "decisionsList")

  private val bidAdapter: JsonAdapter<Bid?> = moshi.adapter(Bid::class.java, emptySet(), "bid")

  public override fun fromJson(reader: JsonReader): PredictionDto {
    var state: String? = null
    var id: Long? = null
    var duration: Long? = null
    var title: String? = null
    var pointsBank: Long? = null
    var decisionsList: List<DecisionDto>? = null
    var createdAt: Long? = null
    // bid stays null both when the key is absent and when it is JSON null, so the two cases cannot
    // be told apart after parsing.
    var bid: Bid? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
        }
        1 -> {
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        2 -> {
          duration = longAdapter.fromJson(reader) ?: throw unexpectedNull("duration", "duration",
              reader)
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }
        4 -> {
          pointsBank = longAdapter.fromJson(reader) ?: throw unexpectedNull("pointsBank",
              "pointsBank", reader)
        }
        5 -> {
          // Errors for this field carry both names: decisionsList for the property and decisions
          // for the JSON key.
          decisionsList = decisionListAdapter.fromJson(reader) ?: throw unexpectedNull("decisionsList",
              "decisions", reader)
        }
        6 -> {
          createdAt = longAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt",
              reader)
        }
        7 -> {
          bid = bidAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are skipped along with their values, including nested objects and arrays.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No parameter has a default here, so no mask or reflective constructor is needed. Arguments
    // are evaluated in order, so when several required keys are absent, the first one in this list
    // is the one reported.
    return PredictionDto(
        state = state ?: throw missingProperty("state", "state", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        duration = duration ?: throw missingProperty("duration", "duration", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        pointsBank = pointsBank ?: throw missingProperty("pointsBank", "pointsBank", reader),
        decisionsList = decisionsList ?: throw missingProperty("decisionsList", "decisions", reader),
        createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
        bid = bid
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PredictionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("pointsBank")
    longAdapter.toJson(writer, value_.pointsBank)
    writer.name("decisions")
    decisionListAdapter.toJson(writer, value_.decisionsList)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("bid")
    bidAdapter.toJson(writer, value_.bid)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of the result: 21 for the prefix, 13 for PredictionDto and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PredictionDto").append(')') }
}

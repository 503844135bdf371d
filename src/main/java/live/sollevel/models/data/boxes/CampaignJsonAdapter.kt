/*
 * Reads and writes Campaign as a JSON object with "id" and "rules". The id is required and cannot
 * be null. The rules may be missing or null, and both cases leave rules null in the result. Rules
 * are decoded by Moshi's list adapter over RuleDto.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CampaignJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Campaign>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rules")

  /**
   * Int::class.java is the primitive int class, so Moshi picks its plain integer adapter.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val rulesAdapter: JsonAdapter<List<RuleDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, RuleDto::class.java), emptySet(), "rules")

  override fun toString(): String = buildString(capacity = 30) {
      append("GeneratedJsonAdapter(").append("Campaign").append(')') }

  public override fun fromJson(reader: JsonReader): Campaign {
    var id: Int? = null
    // Stays null if the key is absent or its value is null; neither case raises an error.
    var rules: List<RuleDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // No null check here, unlike id, because rules is nullable in Campaign.
        1 -> rules = rulesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is required; e.g. {"rules":[]} throws missingProperty for id, while {"id":3} gives
    // rules = null.
    return Campaign(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        rules = rules
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Campaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("rules")
    // Passed even when null; no check is made here, so null handling is left to Moshi's list
    // adapter.
    rulesAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }
}

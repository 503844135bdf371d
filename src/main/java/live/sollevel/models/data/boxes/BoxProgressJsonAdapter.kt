/*
 * Reads and writes BoxProgress as a JSON object with "campaign" and "currentRule" keys. Each value
 * is handed to the adapter Moshi supplies for its type. fromJson stores the values in locals as
 * the keys stream past, in any order. It builds the object only after the closing brace, so a
 * missing or null key raises a JsonDataException carrying the reader's path. Any other key is
 * skipped.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BoxProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoxProgress>() {
  /**
   * Index 0 selects campaign and 1 selects currentRule in the switch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign", "currentRule")

  private val campaignAdapter: JsonAdapter<Campaign> = moshi.adapter(Campaign::class.java,
      emptySet(), "campaign")

  private val currentRuleAdapter: JsonAdapter<CurrentRule> = moshi.adapter(CurrentRule::class.java,
      emptySet(), "currentRule")

  override fun toString(): String = buildString(capacity = 33) {
      append("GeneratedJsonAdapter(").append("BoxProgress").append(')') }

  public override fun fromJson(reader: JsonReader): BoxProgress {
    var campaign: Campaign? = null
    var currentRule: CurrentRule? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key fails only after
        // endObject.
        0 -> campaign =
            campaignAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaign", "campaign",
                reader)
        1 -> currentRule =
            currentRuleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentRule",
                "currentRule", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects and arrays, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required; e.g. {"campaign":{...}} alone throws missingProperty for
    // currentRule.
    return BoxProgress(
        campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
        currentRule = currentRule ?: throw Util.missingProperty("currentRule", "currentRule",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BoxProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign")
    // Output order is fixed: campaign first, then currentRule.
    campaignAdapter.toJson(writer, value_.campaign)
    writer.name("currentRule")
    currentRuleAdapter.toJson(writer, value_.currentRule)
    writer.endObject()
  }
}

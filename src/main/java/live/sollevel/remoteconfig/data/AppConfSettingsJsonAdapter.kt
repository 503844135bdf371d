/*
 * Reads and writes AppConfSettings as a JSON object with a single "urls" key. The value of that
 * key is handed to the AppUrls adapter obtained from the Moshi instance, and any other key is
 * skipped.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import live.sollevel.remoteconfig.data.AppConfSettings.AppUrls

public class AppConfSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppConfSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urls")

  private val appUrlsAdapter: JsonAdapter<AppUrls> = moshi.adapter(AppUrls::class.java,
      emptySet(), "appUrls")

  /**
   * Capacity 37 is the exact length of GeneratedJsonAdapter(AppConfSettings): 21 + 15 + 1
   * characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppConfSettings").append(')') }

  public override fun fromJson(reader: JsonReader): AppConfSettings {
    var appUrls: AppUrls? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there; a
      // repeated "urls" key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> appUrls = appUrlsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppConfSettings(
        appUrls = appUrls,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AppConfSettings?) {
    // Only a null AppConfSettings is rejected; a null appUrls field is still passed on to the
    // nested adapter below.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urls")
    appUrlsAdapter.toJson(writer, value.appUrls)
    writer.endObject()
  }
}

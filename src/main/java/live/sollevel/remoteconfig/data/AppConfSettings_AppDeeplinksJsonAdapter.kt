/*
 * Converts AppConfSettings.AppDeeplinks to and from a JSON object with the single key
 * "black_list_urls", and hands the nested value to a Moshi adapter for ValuesStruct<String>.
 * fromJson accepts keys in any order and drops unknown ones, while toJson always writes the key.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppConfSettings_AppDeeplinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfSettings.AppDeeplinks>() {
  /**
   * Option index 0 matches "black_list_urls", and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("black_list_urls")

  private val blackListUrlsAdapter:
      JsonAdapter<ValuesStruct<String>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, String::class.java),
      emptySet(), "blackListUrls")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("AppConfSettings.AppDeeplinks").append(')') }

  override fun fromJson(reader: JsonReader): AppConfSettings.AppDeeplinks {
    // Stays null when the key is absent, so the model gets a null field rather than an error.
    var blackListUrls: ValuesStruct<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> blackListUrls = blackListUrlsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppConfSettings.AppDeeplinks(
        blackListUrls = blackListUrls
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppConfSettings.AppDeeplinks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("black_list_urls")
    blackListUrlsAdapter.toJson(writer, value_.blackListUrls)
    writer.endObject()
  }
}

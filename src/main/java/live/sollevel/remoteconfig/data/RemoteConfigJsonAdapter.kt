/*
 * Top-level adapter for RemoteConfig. fromJson matches "features" and "settings" and hands each
 * value to the adapter Moshi resolves for Features or AppConfSettings. It skips all other keys and
 * leaves an absent section null. toJson writes both keys in the same order and delegates each
 * value, including a null one, to the same adapters.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")
public class RemoteConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("features", "settings")

  /**
   * Both adapters are resolved once, when the adapter is constructed, and reused for every call.
   */
  private val featuresAdapter: JsonAdapter<Features> =
      moshi.adapter(Features::class.java, emptySet(), "features")

  private val settingsAdapter: JsonAdapter<AppConfSettings> =
      moshi.adapter(AppConfSettings::class.java, emptySet(), "settings")

  /**
   * The capacity of 34 is 21 characters of prefix, 12 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("RemoteConfig").append(')') }
      

  public override fun fromJson(reader: JsonReader): RemoteConfig {
    var features: Features? = null
    var settings: AppConfSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          features = featuresAdapter.fromJson(reader)
        }
        1 -> {

          settings = settingsAdapter.fromJson(reader)
        }
        -1 -> {

          // Unknown top-level keys are skipped whole, including any nested objects they hold.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfig(
        features = features,
        settings = settings
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    featuresAdapter.toJson(writer, value_.features)
    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}

/*
 * Reads and writes RemoteConfig as a JSON object with keys feature, behavior and user_offer_url.
 * The nested values are handled by adapters that the given Moshi supplies. Every field is nullable
 * and has no default, so fromJson always calls the constructor directly, and any key that is
 * absent becomes null.
 */
package com.dravotra.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantVisibilityModifier")
public class RemoteConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteConfig>() {
  /**
   * The index of each name here is the value selectName returns, and the branches in fromJson
   * follow that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feature", "behavior",
      "user_offer_url")

  private val featureAdapter: JsonAdapter<Feature?> = moshi.adapter(Feature::class.java, emptySet(),
      "feature")

  private val behaviorAdapter: JsonAdapter<Behavior?> =
      moshi.adapter(Behavior::class.java, emptySet(), "behavior")

  private val userOfferUrlAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userOfferUrl")

  override fun fromJson(reader: JsonReader): RemoteConfig {
    var feature: Feature? = null
    var behavior: Behavior? = null
    var userOfferUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the value read earlier.
        0 -> feature = featureAdapter.fromJson(reader)
        1 -> behavior = behaviorAdapter.fromJson(reader)
        2 -> userOfferUrl = userOfferUrlAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return RemoteConfig(
        feature = feature,
        behavior = behavior,
        userOfferUrl = userOfferUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature")
    featureAdapter.toJson(writer, value_.feature)
    writer.name("behavior")
    behaviorAdapter.toJson(writer, value_.behavior)
    // The JSON key differs from the property name, as declared on RemoteConfig.
    writer.name("user_offer_url")
    userOfferUrlAdapter.toJson(writer, value_.userOfferUrl)
    writer.endObject()
  }

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(RemoteConfig)": 21 plus 12 plus 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RemoteConfig").append(')') }
}

/*
 * Converts Features.RequiredUpdate to and from JSON with five keys: four carry a
 * ValuesStruct<String>, and "repeatRecommendedUpdateTime" carries a ValuesStruct<Int>. Each key is
 * matched through the options table, decoded by the adapter for its element type, and held in a
 * local until the closing brace, when the model is built from all five locals. toJson mirrors
 * this, writing each key and then its value in option order.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Features_RequiredUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features.RequiredUpdate>() {
  /**
   * selectName returns 0 to 4 in this order; "repeatRecommendedUpdateTime" is index 3, the only
   * key routed to the integer adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("directDownloadPageUrl",
      "minRecommendedAppVersion", "minSupportedAppVersion", "repeatRecommendedUpdateTime",
      "restrictedVersions")

  /**
   * Shared by the four string fields, including "restrictedVersions", despite carrying the
   * "directDownloadPageUrl" name.
   */
  private val stringValuesAdapter:
      JsonAdapter<ValuesStruct<String>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, String::class.java),
      emptySet(), "directDownloadPageUrl")

  private val integerValuesAdapter: JsonAdapter<ValuesStruct<Int>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java,
      Int::class.javaObjectType), emptySet(), "repeatRecommendedUpdateTime")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Features.RequiredUpdate").append(')') }

  override fun fromJson(reader: JsonReader): Features.RequiredUpdate {
    var directDownloadPageUrl: ValuesStruct<String>? = null
    var minRecommendedAppVersion: ValuesStruct<String>? = null
    var minSupportedAppVersion: ValuesStruct<String>? = null
    var repeatRecommendedUpdateTime: ValuesStruct<Int>? = null
    // restrictedVersions is decoded as a single ValuesStruct<String>, the same shape as the other
    // string fields.
    var restrictedVersions: ValuesStruct<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> directDownloadPageUrl = stringValuesAdapter.fromJson(reader)
        1 -> minRecommendedAppVersion = stringValuesAdapter.fromJson(reader)
        2 -> minSupportedAppVersion = stringValuesAdapter.fromJson(reader)
        3 -> repeatRecommendedUpdateTime = integerValuesAdapter.fromJson(reader)
        4 -> restrictedVersions = stringValuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If the input ends before the closing brace, the reader throws rather than returning a
    // partial model.
    reader.endObject()
    return Features.RequiredUpdate(
        directDownloadPageUrl = directDownloadPageUrl,
        minRecommendedAppVersion = minRecommendedAppVersion,
        minSupportedAppVersion = minSupportedAppVersion,
        repeatRecommendedUpdateTime = repeatRecommendedUpdateTime,
        restrictedVersions = restrictedVersions
    )
  }

  override fun toJson(writer: JsonWriter, value_: Features.RequiredUpdate?) {
    // The thrown message points to nullSafe(), the wrapper that writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("directDownloadPageUrl")
    stringValuesAdapter.toJson(writer, value_.directDownloadPageUrl)
    writer.name("minRecommendedAppVersion")
    stringValuesAdapter.toJson(writer, value_.minRecommendedAppVersion)
    writer.name("minSupportedAppVersion")
    stringValuesAdapter.toJson(writer, value_.minSupportedAppVersion)
    writer.name("repeatRecommendedUpdateTime")
    integerValuesAdapter.toJson(writer, value_.repeatRecommendedUpdateTime)
    writer.name("restrictedVersions")
    stringValuesAdapter.toJson(writer, value_.restrictedVersions)
    writer.endObject()
  }
}

/*
 * Reads and writes Features.GoApi, whose six feature switches each map to a JSON key holding a
 * ValuesStruct<Boolean>. One shared boolean adapter handles every switch, so fromJson only has to
 * route each key to the right local by its option index, and toJson writes all six keys in the
 * same fixed order. Keys missing from the input leave their switch null, unknown keys are skipped,
 * and the object must open and close around the loop.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Features_GoApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features.GoApi>() {
  /**
   * The index order runs from 0 for isReactionsEnabled to 5 for isWSConnectionEnabled, and the
   * when in fromJson relies on this mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isReactionsEnabled",
      "isSearchCategoriesEnabled", "isSearchChannelsEnabled", "isCurrentActorEnabled",
      "isNoveltyEnabled", "isWSConnectionEnabled")

  /**
   * Named after the first switch, but used for all six.
   */
  private val booleanValuesAdapter:
      JsonAdapter<ValuesStruct<Boolean>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Boolean::class.javaObjectType),
      emptySet(), "isReactionsEnabled")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Features.GoApi").append(')') }

  override fun fromJson(reader: JsonReader): Features.GoApi {
    var isReactionsEnabled: ValuesStruct<Boolean>? = null
    var isSearchCategoriesEnabled: ValuesStruct<Boolean>? = null
    var isSearchChannelsEnabled: ValuesStruct<Boolean>? = null
    var isCurrentActorEnabled: ValuesStruct<Boolean>? = null
    var isNoveltyEnabled: ValuesStruct<Boolean>? = null
    var isWSConnectionEnabled: ValuesStruct<Boolean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"isNoveltyEnabled": …} selects index 4 and sets only isNoveltyEnabled,
      // leaving the other five null.
      when (reader.selectName(options)) {
        0 -> isReactionsEnabled = booleanValuesAdapter.fromJson(reader)
        1 -> isSearchCategoriesEnabled = booleanValuesAdapter.fromJson(reader)
        2 -> isSearchChannelsEnabled = booleanValuesAdapter.fromJson(reader)
        3 -> isCurrentActorEnabled = booleanValuesAdapter.fromJson(reader)
        4 -> isNoveltyEnabled = booleanValuesAdapter.fromJson(reader)
        5 -> isWSConnectionEnabled = booleanValuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reached only after hasNext reports no more names, so every key of the object has been
    // consumed.
    reader.endObject()
    return Features.GoApi(
        isReactionsEnabled = isReactionsEnabled,
        isSearchCategoriesEnabled = isSearchCategoriesEnabled,
        isSearchChannelsEnabled = isSearchChannelsEnabled,
        isCurrentActorEnabled = isCurrentActorEnabled,
        isNoveltyEnabled = isNoveltyEnabled,
        isWSConnectionEnabled = isWSConnectionEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: Features.GoApi?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output keys match the names in options, so JSON written here can be read back by
    // fromJson.
    writer.beginObject()
    writer.name("isReactionsEnabled")
    booleanValuesAdapter.toJson(writer, value_.isReactionsEnabled)
    writer.name("isSearchCategoriesEnabled")
    booleanValuesAdapter.toJson(writer, value_.isSearchCategoriesEnabled)
    writer.name("isSearchChannelsEnabled")
    booleanValuesAdapter.toJson(writer, value_.isSearchChannelsEnabled)
    writer.name("isCurrentActorEnabled")
    booleanValuesAdapter.toJson(writer, value_.isCurrentActorEnabled)
    writer.name("isNoveltyEnabled")
    booleanValuesAdapter.toJson(writer, value_.isNoveltyEnabled)
    writer.name("isWSConnectionEnabled")
    booleanValuesAdapter.toJson(writer, value_.isWSConnectionEnabled)
    writer.endObject()
  }
}

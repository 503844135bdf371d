/*
 * Maps Features.InAppReview to and from JSON. All three keys carry ValuesStruct<Int> values, so
 * fromJson sends each matched key to one shared adapter, and toJson writes the keys back in option
 * order. A key that does not appear leaves its property null, so a result built from an empty
 * object has every property null. Names outside options are skipped.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SpellCheckingInspection")
public class Features_InAppReviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Features.InAppReview>() {
  /**
   * Each name's position here is the index its when branch handles. For example, "openAppCount"
   * yields 1 and fills openAppCount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("liveTimeApp", "openAppCount",
      "repeatRequestReviewTime")

  /**
   * The label "liveTimeApp" only names the lookup. The same adapter also parses openAppCount and
   * repeatRequestReviewTime.
   */
  private val intValuesAdapter: JsonAdapter<ValuesStruct<Int>> =
      moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Integer::class.java),
      emptySet(), "liveTimeApp")

  /**
   * The capacity of 42 is 21 characters of prefix, 20 of class name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("Features.InAppReview").append(')') }
      

  public override fun fromJson(reader: JsonReader): Features.InAppReview {
    var liveTimeApp: ValuesStruct<Int>? = null
    var openAppCount: ValuesStruct<Int>? = null
    var repeatRequestReviewTime: ValuesStruct<Int>? = null
    reader.beginObject()
    // If a key appears twice, each occurrence is parsed and the later value replaces the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {

          liveTimeApp = intValuesAdapter.fromJson(reader)
        }
        1 -> {

          openAppCount = intValuesAdapter.fromJson(reader)
        }
        2 -> {

          repeatRequestReviewTime = intValuesAdapter.fromJson(reader)
        }
        -1 -> {

          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Features.InAppReview(
        liveTimeApp = liveTimeApp,
        openAppCount = openAppCount,
        repeatRequestReviewTime = repeatRequestReviewTime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Features.InAppReview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("liveTimeApp")
    intValuesAdapter.toJson(writer, value_.liveTimeApp)
    writer.name("openAppCount")
    intValuesAdapter.toJson(writer, value_.openAppCount)
    writer.name("repeatRequestReviewTime")
    intValuesAdapter.toJson(writer, value_.repeatRequestReviewTime)
    writer.endObject()
  }
}

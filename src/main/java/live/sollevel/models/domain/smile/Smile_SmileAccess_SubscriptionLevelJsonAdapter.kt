/*
 * Converts Smile.SmileAccess.SubscriptionLevel to and from a JSON object with Moshi. The
 * constructor gets a String adapter and a BigDecimal adapter from the given Moshi. fromJson reads
 * the keys in any order into three local slots and builds the value only after endObject. toJson
 * always writes id, price and name in that order.
 */
package live.sollevel.models.domain.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal

class Smile_SmileAccess_SubscriptionLevelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Smile.SmileAccess.SubscriptionLevel>() {
  /**
   * The capacity 57 is the exact length of the result: a 21-character prefix, the 35-character
   * class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("Smile.SmileAccess.SubscriptionLevel").append(')') }

  /**
   * Order matters: selectName returns 0 for id, 1 for price and 2 for name, which the when
   * branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "name")

  /**
   * One String adapter serves both id and name, because neither has qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "price")

  public override fun fromJson(reader: JsonReader): Smile.SmileAccess.SubscriptionLevel? {
    var id: String? = null
    var price: BigDecimal? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, its last value wins; a null result throws at once rather than
        // leaving the slot empty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> price = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object is read; for example
    // {"id":"a","name":"b"} throws for price.
    return Smile.SmileAccess.SubscriptionLevel(
        id = id ?: throw missingProperty("id", "id", reader),
        price = price ?: throw missingProperty("price", "price", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Smile.SmileAccess.SubscriptionLevel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("price")
    bigDecimalAdapter.toJson(writer, value_.price)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}

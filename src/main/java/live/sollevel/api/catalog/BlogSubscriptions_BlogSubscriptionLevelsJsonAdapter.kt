package live.sollevel.api.catalog

import live.sollevel.api.catalog.BlogSubscriptions.BlogSubscriptionLevels
import live.sollevel.api.catalog.BlogSubscriptions.SubscriptionDto
import live.sollevel.api.catalog.BlogSubscriptions.SubscriptionLevelDto
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BlogSubscriptions_BlogSubscriptionLevelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlogSubscriptionLevels>() {
  /**
   * The order of these names sets the indexes 0 to 3 that K returns below. Reordering them
   * requires matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "subscriptions", "currentId", "nextId")

  private val subscriptionLevelsAdapter: JsonAdapter<List<SubscriptionLevelDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionLevelDto::class.java), emptySet(), "subscriptionLevels")

  private val subscriptionsAdapter: JsonAdapter<List<SubscriptionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionDto::class.java), emptySet(), "subscriptions")

  /**
   * This one nullable String adapter reads and writes both currentId and nextId.
   */
  private val currentIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currentId")

  public override fun toString(): String = "GeneratedJsonAdapter(BlogSubscriptions.BlogSubscriptionLevels)"

  public override fun fromJson(reader: JsonReader): BlogSubscriptionLevels {
    var subscriptionLevels: List<SubscriptionLevelDto>? = null
    var subscriptions: List<SubscriptionDto>? = null
    var currentId: String? = null
    var nextId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for "data" or "subscriptions" fails here at once. The error names
        // both the property and the JSON key.
        0 -> subscriptionLevels = subscriptionLevelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionLevels", "data", reader)
        1 -> subscriptions = subscriptionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptions", "subscriptions", reader)
        2 -> currentId = currentIdAdapter.fromJson(reader)
        3 -> nextId = currentIdAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A required key that never appeared fails only after the object is closed. The two ids simply
    // stay null.
    return BlogSubscriptionLevels(
        subscriptionLevels = subscriptionLevels ?: throw Util.missingProperty("subscriptionLevels",
            "data", reader),
        subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions",
            reader),
        currentId = currentId,
        nextId = nextId
    )
  }

  /**
   * Always writes all four keys in this fixed order, with subscriptionLevels under "data".
   */
  public override fun toJson(writer: JsonWriter, value_: BlogSubscriptionLevels?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    subscriptionLevelsAdapter.toJson(writer, value_.subscriptionLevels)
    writer.name("subscriptions")
    subscriptionsAdapter.toJson(writer, value_.subscriptions)
    writer.name("currentId")
    currentIdAdapter.toJson(writer, value_.currentId)
    writer.name("nextId")
    currentIdAdapter.toJson(writer, value_.nextId)
    writer.endObject()
  }
}

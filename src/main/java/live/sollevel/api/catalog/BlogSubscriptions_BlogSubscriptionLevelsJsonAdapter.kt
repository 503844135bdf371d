/*
 * Reads and writes BlogSubscriptionLevels as a JSON object, with one adapter per field type and
 * the String? adapter shared by both ids. Reading stores each known value in a local and builds
 * the result only after the loop, so keys may come in any order. Writing emits the four keys in a
 * fixed order.
 */
package live.sollevel.api.catalog

import live.sollevel.api.catalog.BlogSubscriptions.BlogSubscriptionLevels
import live.sollevel.api.catalog.BlogSubscriptions.SubscriptionDto
import live.sollevel.api.catalog.BlogSubscriptions.SubscriptionLevelDto
import wf.c0_2
import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2
import yf.b_2

public class BlogSubscriptions_BlogSubscriptionLevelsJsonAdapter(moshi: z_2) :
    n_2<BlogSubscriptionLevels>() {
  /**
   * The branch numbers in b() follow this order, so the data key is index 0 and maps to
   * subscriptionLevels. Adding or reordering names means changing the when branches too.
   */
  private val options: r_2.a_2 = r_2.a_2.a("data", "subscriptions", "currentId", "nextId")

  private val subscriptionLevelsAdapter: n_2<List<SubscriptionLevelDto>> =
      moshi.c(c0_2.d(List::class.java,
      SubscriptionLevelDto::class.java), emptySet(), "subscriptionLevels")

  private val subscriptionsAdapter: n_2<List<SubscriptionDto>> =
      moshi.c(c0_2.d(List::class.java,
      SubscriptionDto::class.java), emptySet(), "subscriptions")

  private val currentIdAdapter: n_2<String?> = moshi.c(String::class.java, emptySet(),
      "currentId")

  public override fun toString(): String = "GeneratedJsonAdapter(BlogSubscriptions.BlogSubscriptionLevels)"

  public override fun b(reader: r_2): BlogSubscriptionLevels {
    var subscriptionLevels: List<SubscriptionLevelDto>? = null
    var subscriptions: List<SubscriptionDto>? = null
    var currentId: String? = null
    var nextId: String? = null
    reader.b()
    while (reader.j()) {
      // A repeated key overwrites the earlier value, so the last one wins. For example, the keys
      // nextId, data and subscriptions give indices 3, 0 and 1 and leave currentId null.
      when (reader.K(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.T()
          reader.V()
        }
        // An explicit null for a required list fails here, while a missing key fails only after
        // the loop.
        0 -> subscriptionLevels = subscriptionLevelsAdapter.b(reader) ?: throw b_2.l("subscriptionLevels", "data", reader)
        1 -> subscriptions = subscriptionsAdapter.b(reader) ?: throw
            b_2.l("subscriptions", "subscriptions", reader)
        2 -> currentId = currentIdAdapter.b(reader)
        3 -> nextId = currentIdAdapter.b(reader)
      }
    }
    reader.d()
    return BlogSubscriptionLevels(
        subscriptionLevels = subscriptionLevels ?: throw b_2.g("subscriptionLevels",
            "data", reader),
        subscriptions = subscriptions ?: throw b_2.g("subscriptions", "subscriptions",
            reader),
        currentId = currentId,
        nextId = nextId
    )
  }

  /**
   * The key names are always written, whatever the ids hold.
   */
  public override fun f(writer: v_2, value_: BlogSubscriptionLevels?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.u("data")
    subscriptionLevelsAdapter.f(writer, value_.subscriptionLevels)
    writer.u("subscriptions")
    subscriptionsAdapter.f(writer, value_.subscriptions)
    writer.u("currentId")
    currentIdAdapter.f(writer, value_.currentId)
    writer.u("nextId")
    currentIdAdapter.f(writer, value_.nextId)
    writer.j()
  }
}

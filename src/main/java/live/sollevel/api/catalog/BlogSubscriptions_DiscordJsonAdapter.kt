/*
 * Reads and writes Discord as a one-key JSON object whose isConfigured value is required. A null
 * value fails as soon as it is read, a missing key fails after the loop, and other keys are
 * skipped.
 */
package live.sollevel.api.catalog

import live.sollevel.api.catalog.BlogSubscriptions.Discord
import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2
import yf.b_2

public class BlogSubscriptions_DiscordJsonAdapter(moshi: z_2) : n_2<Discord>() {
  private val options: r_2.a_2 = r_2.a_2.a("isConfigured")

  private val booleanAdapter: n_2<Boolean> = moshi.c(Boolean::class.java,
      emptySet(), "isConfigured")

  public override fun toString(): String = "GeneratedJsonAdapter(BlogSubscriptions.Discord)"

  public override fun b(reader: r_2): Discord {
    var isConfigured: Boolean? = null
    reader.b()
    while (reader.j()) {
      when (reader.K(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.T()
          reader.V()
        }
        // With duplicate isConfigured keys, the last value read is kept.
        0 -> isConfigured = booleanAdapter.b(reader) ?: throw b_2.l("isConfigured",
            "isConfigured", reader)
      }
    }
    reader.d()
    return Discord(
        isConfigured = isConfigured ?: throw b_2.g("isConfigured", "isConfigured", reader)
    )
  }

  public override fun f(writer: v_2, value_: Discord?): Unit {
    // A null value is rejected here rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.u("isConfigured")
    booleanAdapter.f(writer, value_.isConfigured)
    writer.j()
  }
}

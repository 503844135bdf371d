/*
 * Reads and writes ExternalApps as a JSON object holding telegram and discord, handing each nested
 * value to an adapter resolved for that class. Both keys are required when reading, and unknown
 * keys are skipped. The object is written with telegram before discord.
 */
package live.sollevel.api.catalog

import live.sollevel.api.catalog.BlogSubscriptions.Discord
import live.sollevel.api.catalog.BlogSubscriptions.ExternalApps
import live.sollevel.api.catalog.BlogSubscriptions.Telegram
import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2
import yf.b_2

public class BlogSubscriptions_ExternalAppsJsonAdapter(moshi: z_2) : n_2<ExternalApps>() {
  private val options: r_2.a_2 = r_2.a_2.a("telegram", "discord")

  /**
   * Both nested adapters are looked up once, when this adapter is built, and reused for every read
   * and write.
   */
  private val telegramAdapter: n_2<Telegram> = moshi.c(Telegram::class.java, emptySet(),
      "telegram")

  private val discordAdapter: n_2<Discord> = moshi.c(Discord::class.java, emptySet(), "discord")

  public override fun toString(): String = "GeneratedJsonAdapter(BlogSubscriptions.ExternalApps)"

  public override fun b(reader: r_2): ExternalApps {
    var telegram: Telegram? = null
    var discord: Discord? = null
    reader.b()
    while (reader.j()) {
      when (reader.K(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.T()
          reader.V()
        }
        0 -> telegram = telegramAdapter.b(reader) ?: throw b_2.l("telegram", "telegram", reader)
        1 -> discord = discordAdapter.b(reader) ?: throw b_2.l("discord", "discord", reader)
      }
    }
    reader.d()
    // A missing telegram or discord key is caught only here, after all keys are read, so they may
    // arrive in either order.
    return ExternalApps(
        telegram = telegram ?: throw b_2.g("telegram", "telegram", reader),
        discord = discord ?: throw b_2.g("discord", "discord", reader)
    )
  }

  public override fun f(writer: v_2, value_: ExternalApps?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.u("telegram")
    telegramAdapter.f(writer, value_.telegram)
    writer.u("discord")
    discordAdapter.f(writer, value_.discord)
    writer.j()
  }
}

package live.sollevel.models.data.dashboard

import wf.c0_2
import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2
import yf.b_2

class DashboardResultsJsonAdapter(
    moshi: z_2,
) : n_2<DashboardResults>() {

    private val options: r_2.a_2 = r_2.a_2.a("blocks")

    /**
     * Non-null type: an explicit null for blocks fails in the read loop rather than being stored.
     */
    private val blocksAdapter: n_2<List<DashboardBlock>> =
        moshi.c(c0_2.d(List::class.java, DashboardBlock::class.java), emptySet(), "blocks")

    override fun b(reader: r_2): DashboardResults {
        reader.b()
        var blocks: List<DashboardBlock>? = null
        while (reader.j()) {
            when (reader.K(options)) {
                0 -> blocks = blocksAdapter.b(reader)
                    ?: throw b_2.l("blocks", "blocks", reader)
                -1 -> {
                    reader.T()
                    reader.V()
                }
            }
        }
        reader.d()
        // A missing blocks key fails here instead of defaulting to an empty list.
        return DashboardResults(
            blocks = blocks ?: throw b_2.g("blocks", "blocks", reader),
        )
    }

    override fun f(writer: v_2, value: DashboardResults?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.u("blocks")
        blocksAdapter.f(writer, value.blocks)
        writer.j()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DashboardResults)"
}

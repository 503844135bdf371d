package live.sollevel.models.data.dashboard

import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2
import yf.b_2

class DashboardResultJsonAdapter(
    moshi: z_2,
) : n_2<DashboardResult>() {

    private val options: r_2.a_2 = r_2.a_2.a("data")

    private val dataAdapter: n_2<DashboardResults> =
        moshi.c(DashboardResults::class.java, emptySet(), "data")

    override fun b(reader: r_2): DashboardResult {
        reader.b()
        var data: DashboardResults? = null
        while (reader.j()) {
            when (reader.K(options)) {
                // A null data value fails right away. A missing data key fails only after the
                // object ends.
                0 -> data = dataAdapter.b(reader)
                    ?: throw b_2.l("data_", "data", reader)
                -1 -> {
                    reader.T()
                    reader.V()
                }
            }
        }
        reader.d()
        return DashboardResult(
            data = data ?: throw b_2.g("data_", "data", reader),
        )
    }

    /**
     * Rejects a null value; a nullable result must go through a null-tolerant wrapper.
     */
    override fun f(writer: v_2, value: DashboardResult?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.u("data")
        dataAdapter.f(writer, value.data)
        writer.j()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DashboardResult)"
}

package live.sollevel.models.domain.channel

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

import live.sollevel.models.data.centrifuge.PrivateToken

class WebSocketJsonAdapter(moshi: z_2) : l_2<WebSocket>() {

    private val options = q_2.b.a("info", "infoPrivate", "infoLimited")

    private val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(), "info")

    private val nullableStringAdapter: l_2<String?> =
        moshi.b(String::class.java, emptySet(), "infoPrivate")

    private val privateTokenAdapter: l_2<PrivateToken?> =
        moshi.b(PrivateToken::class.java, emptySet(), "infoLimited")

    /**
     * 31 is the exact length of GeneratedJsonAdapter(WebSocket): 20 + 1 + 9 + 1.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(WebSocket)") }

    override fun a(reader: q_2): WebSocket {
        reader.n()
        var info: String? = null
        var infoPrivate: String? = null
        var infoLimited: PrivateToken? = null
        while (reader.J()) {
            when (reader.y0(options)) {
                -1 -> {
                    reader.F0()
                    reader.H0()
                }

                // A null info fails here at once. A missing info fails only after the object is
                // read.
                0 -> info = stringAdapter.a(reader) ?: throw c_2.l(
                    "info", "info", reader
                )

                1 -> infoPrivate = nullableStringAdapter.a(reader)
                // The token adapter is declared nullable, so a null infoLimited is kept.
                2 -> infoLimited = privateTokenAdapter.a(reader)
            }
        }
        reader.p()
        return WebSocket(
            info = info ?: throw c_2.g("info", "info", reader),
            infoPrivate = infoPrivate,
            infoLimited = infoLimited
        )
    }

    /**
     * All three keys are always written, even when infoPrivate or infoLimited is null. A null
     * WebSocket is rejected.
     */
    override fun e(writer: v_2, value: WebSocket?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.n()
        writer.M("info")
        stringAdapter.e(writer, value.info)
        writer.M("infoPrivate")
        nullableStringAdapter.e(writer, value.infoPrivate)
        writer.M("infoLimited")
        privateTokenAdapter.e(writer, value.infoLimited)
        writer.F()
    }
}

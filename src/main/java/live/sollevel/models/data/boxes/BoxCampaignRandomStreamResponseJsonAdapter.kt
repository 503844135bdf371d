package live.sollevel.models.data.boxes

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

class BoxCampaignRandomStreamResponseJsonAdapter(moshi: z_2) :
    l_2<BoxCampaignRandomStreamResponse>() {

    private val options = q_2.b.a("url")
    private val stringAdapter = moshi.b<String>(String::class.java, emptySet(), "url")

    override fun e(writer: v_2, value_: BoxCampaignRandomStreamResponse?) {
        // A null value is never written. It throws NullPointerException instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.n()
        writer.M("url")
        stringAdapter.e(writer, value_.url)
        writer.F()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(BoxCampaignRandomStreamResponse)")
    }

    override fun a(reader: q_2): BoxCampaignRandomStreamResponse {
        reader.n()

        var url: String? = null
        while (reader.J()) {
            // Case 0 is the position of "url" in options. Any other name falls to the -1 branch.
            when (reader.y0(options)) {
                -1 -> {
                    reader.F0()
                    reader.H0()
                }

                // A null url read from JSON throws here, before the absence check below.
                0 -> url = stringAdapter.a(reader) ?: throw c_2.l(
                    "url", "url", reader
                )
            }
        }
        reader.p()
        // url has no default, so an object without a url field throws here.
        return BoxCampaignRandomStreamResponse(
            url = url ?: throw c_2.g("url", "url", reader)
        )
    }
}

package live.sollevel.models.data.v8.channel

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

/**
 * Reads and writes CountersDto as an object with the single key subscribers.
 */
class CountersDtoJsonAdapter(moshi: z_2) : l_2<CountersDto>() {

    /**
     * The index of each name here is the case number matched in the when below.
     */
    val options: q_2.b = q_2.b.a("subscribers")

    val intAdapter: l_2<Int> = moshi.b(Int::class.javaPrimitiveType, emptySet(), "subscribers")

    override fun e(writer: v_2, value: CountersDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.n()
        writer.M("subscribers")
        this.intAdapter.e(writer, value.subscribers)
        writer.F()
    }

    override fun a(reader: q_2): CountersDto {
        reader.n()

        // Null means the key has not been seen yet; a repeated key overwrites it, so the last
        // value wins.
        var subscribers: Int? = null
        while (reader.J()) {
            when (reader.y0(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.F0()
                    reader.H0()
                }

                0 -> subscribers = intAdapter.a(reader) ?: throw c_2.l("subscribers", "subscribers", reader)
            }
        }

        reader.p()

        // An absent subscribers key throws instead of defaulting to zero.
        if (subscribers == null) {
            throw c_2.g("subscribers", "subscribers", reader)
        }

        return CountersDto(subscribers)
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(CountersDto)") }
}

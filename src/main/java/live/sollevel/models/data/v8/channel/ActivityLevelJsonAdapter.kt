package live.sollevel.models.data.v8.channel

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

/**
 * Reads and writes ActivityLevel as an object with the single key level.
 */
class ActivityLevelJsonAdapter(moshi: z_2) : l_2<ActivityLevel>() {

    /**
     * A name's position in this list is its case number in the when below, so keep the two in
     * step.
     */
    val options: q_2.b = q_2.b.a("level")

    val intAdapter: l_2<Int> = moshi.b(Int::class.javaPrimitiveType, emptySet(), "level")

    override fun e(writer: v_2, value: ActivityLevel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.n()
        writer.M("level")
        this.intAdapter.e(writer, value.level)
        writer.F()
    }

    override fun a(reader: q_2): ActivityLevel {
        reader.n()

        // Stays null until a level key is read; a repeated key overwrites it, so the last value
        // wins.
        var level: Int? = null
        while (reader.J()) {
            when (reader.y0(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.F0()
                    reader.H0()
                }
                0 -> level = intAdapter.a(reader) ?: throw c_2.l("level", "level", reader)
            }
        }

        reader.p()

        // A missing level key fails here instead of defaulting to zero.
        if (level == null) {
            throw c_2.g("level", "level", reader)
        }

        return ActivityLevel(level)
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ActivityLevel)") }
}

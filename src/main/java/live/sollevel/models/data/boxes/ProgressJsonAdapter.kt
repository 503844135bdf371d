/*
 * Converts a Progress to and from a JSON object with the keys current, goalReached and goal.
 * fromJson reads the keys in any order into nullable locals. It builds the Progress only when all
 * three are present and non-null. goalReached is not checked against current and goal. toJson
 * writes the keys back in the same fixed order.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressJsonAdapter(moshi: Moshi) : JsonAdapter<Progress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("current", "goalReached", "goal")
    
    /**
     * Shared by current and goal, which are both plain ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "current")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "goalReached")
    
    override fun fromJson(reader: JsonReader): Progress {
        var current: Int? = null
        var goalReached: Boolean? = null
        var goal: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
                // A JSON null here fails with a JsonDataException that names goalReached and the
                // reader's path, rather than defaulting to false.
                1 -> goalReached = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goalReached", "goalReached", reader)
                2 -> goal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order. When several are missing, the error names
        // the first of current, goalReached and goal.
        return Progress(current ?: throw Util.missingProperty("current", "current", reader), goalReached ?: throw Util.missingProperty("goalReached", "goalReached", reader), goal ?: throw Util.missingProperty("goal", "goal", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: Progress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        intAdapter.toJson(writer, value_.current)
        writer.name("goalReached")
        booleanAdapter.toJson(writer, value_.goalReached)
        writer.name("goal")
        intAdapter.toJson(writer, value_.goal)
        writer.endObject()
    }
    
    override fun toString(): String {
        // 30 is 21 prefix characters, 8 for Progress and 1 for the parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Progress")
            append(')')
        }
    }
}

/*
 * Converts TopVoterDto to and from a JSON object with the keys "voter" and "pointsSpent", using
 * Moshi adapters for PollUserDto and Int. Both keys are required. fromJson collects them in any
 * order, ignores other keys and calls the constructor directly, since neither property has a
 * default.
 */
package live.sollevel.models.data.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopVoterDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopVoterDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("voter", "pointsSpent")

    private val voterAdapter: JsonAdapter<PollUserDto> = moshi.adapter<PollUserDto>(PollUserDto::class.java, kotlin.collections.emptySet<Annotation>(), "voter")
    
    private val pointsSpentAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, kotlin.collections.emptySet<Annotation>(), "pointsSpent")
    
    override fun fromJson(reader: JsonReader): TopVoterDto {
        // Null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var voter: PollUserDto? = null
        var pointsSpent: Int? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once through unexpectedNull, which is a different error
                // from the missingProperty one raised after the loop for an absent key.
                0 -> voter = voterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voter", "voter",
                reader)
                1 -> pointsSpent = pointsSpentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsSpent",
                "pointsSpent", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"voter":{...}} alone, pointsSpent is still null here and missingProperty throws.
        return TopVoterDto(
            voter = voter ?: throw Util.missingProperty("voter", "voter", reader),
            pointsSpent = pointsSpent ?: throw Util.missingProperty("pointsSpent", "pointsSpent",
                reader)
            )
    }
    
    /**
     * Refuses null instead of writing JSON null; wrapping the adapter with nullSafe() handles
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value: TopVoterDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voter")
        voterAdapter.toJson(writer, value.voter)
        writer.name("pointsSpent")
        pointsSpentAdapter.toJson(writer, value.pointsSpent)
        writer.endObject()
    }

    /**
     * Capacity 33 = 21 for "GeneratedJsonAdapter(" + 11 for "TopVoterDto" + 1 for ')'.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TopVoterDto").append(')')
    }
}

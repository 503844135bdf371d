/*
 * Reads and writes the JSON object behind ViewerStatResponseDto with Moshi, one key at a time.
 * Field adapters are fetched once from the Moshi instance at construction and reused on every
 * call. fromJson matches each key against a fixed options table, decodes its value into a local
 * and skips unknown keys. Only after the closing brace does it check that user and subscriberInfo
 * were both seen. toJson names the five fields in a fixed order and passes each value to its own
 * adapter.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ViewerStatResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViewerStatResponseDto>() {

    /**
     * Position in this list is the number selectName returns, so branches 0 through 4 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("user", "blog", "subscriberInfo", "stat", "bans")

    private val userAdapter: JsonAdapter<ViewerStatDto> =
        moshi.adapter(ViewerStatDto::class.java, emptySet(), "user")

    private val blogAdapter: JsonAdapter<BlogDto> =
        moshi.adapter(BlogDto::class.java, emptySet(), "blog")

    private val subscriberInfoAdapter: JsonAdapter<SubscriberInfoDto> =
        moshi.adapter(SubscriberInfoDto::class.java, emptySet(), "subscriberInfo")

    private val statAdapter: JsonAdapter<StatDto> =
        moshi.adapter(StatDto::class.java, emptySet(), "stat")

    /**
     * List<BanDto> needs a parameterized Type, since a plain class literal would lose the element
     * type.
     */
    private val bansAdapter: JsonAdapter<List<BanDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BanDto::class.java),
            emptySet(),
            "bans"
        )

    /**
     * A key that appears twice overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): ViewerStatResponseDto {
        var user: ViewerStatDto? = null
        var blog: BlogDto? = null
        var subscriberInfo: SubscriberInfoDto? = null
        var stat: StatDto? = null
        var bans: List<BanDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, user fails here with unexpectedNull; a user key that
                // is absent altogether is caught later by missingProperty.
                0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                1 -> blog = blogAdapter.fromJson(reader)
                2 -> subscriberInfo = subscriberInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriberInfo", "subscriberInfo", reader)
                3 -> stat = statAdapter.fromJson(reader)
                4 -> bans = bansAdapter.fromJson(reader)
                -1 -> { 
                    // For a name not in options, both the name and its whole value, nested objects
                    // included, are skipped so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ViewerStatResponseDto(
            user = user ?: throw Util.missingProperty("user", "user", reader),
            blog = blog,
            subscriberInfo = subscriberInfo ?: throw Util.missingProperty("subscriberInfo", "subscriberInfo", reader),
            stat = stat,
            bans = bans
        )
    }

    override fun toJson(writer: JsonWriter, value: ViewerStatResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("blog")
        blogAdapter.toJson(writer, value.blog)
        writer.name("subscriberInfo")
        subscriberInfoAdapter.toJson(writer, value.subscriberInfo)
        writer.name("stat")
        statAdapter.toJson(writer, value.stat)
        writer.name("bans")
        bansAdapter.toJson(writer, value.bans)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ViewerStatResponseDto)"
    }
}

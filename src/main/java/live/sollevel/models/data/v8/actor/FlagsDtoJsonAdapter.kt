/*
 * Converts FlagsDto to and from a JSON object of ten boolean members. fromJson matches each name
 * against a fixed option table, decodes every value through one shared boolean adapter and stores
 * it in a nullable local. After the object closes, any flag still unset becomes false. An explicit
 * null for a flag throws instead of defaulting, unknown names are skipped, and toJson always
 * writes all ten members in the same order as the table.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlagsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlagsDto>() {
    /**
     * The branch numbers in fromJson are positions in this list, so inserting or reordering a name
     * here must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isStreamer",
            "isAdmin",
            "isTestUser",
            "hasReadOnlyBan",
            "hasTotalBan",
            "receiveGiftSubscriptionsOnlyAsFollower",
            "paidFunctionsAvailable",
            "isReadyToMakeReview",
            "hasVKGroupLinkedChannels",
            "hasConfirmedEmail")

    /**
     * One adapter serves all ten flags because every value has the same JSON type; it is used for
     * each member, not only for "isStreamer".
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isStreamer")

    override fun fromJson(reader: JsonReader): FlagsDto {
        // Null here means the name has not been seen yet. This is how fromJson tells an absent
        // flag, later defaulted to false, apart from one set to false in the JSON.
        var isStreamer: Boolean? = null
        var isAdmin: Boolean? = null
        var isTestUser: Boolean? = null
        var hasReadOnlyBan: Boolean? = null
        var hasTotalBan: Boolean? = null
        var receiveGiftSubscriptionsOnlyAsFollower: Boolean? = null
        var paidFunctionsAvailable: Boolean? = null
        var isReadyToMakeReview: Boolean? = null
        var hasVKGroupLinkedChannels: Boolean? = null
        var hasConfirmedEmail: Boolean? = null

        // beginObject requires the value to be a JSON object, so flags given as an array or as
        // null fail before any flag is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any flag throws through unexpectedNull here rather than falling
                // back to false, and a repeated name overwrites the earlier value.
                0 -> isStreamer = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isStreamer", "isStreamer", reader)
                1 -> isAdmin = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isAdmin", "isAdmin", reader)
                2 -> isTestUser = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isTestUser", "isTestUser", reader)
                3 -> hasReadOnlyBan = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasReadOnlyBan", "hasReadOnlyBan", reader)
                4 -> hasTotalBan = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasTotalBan", "hasTotalBan", reader)
                5 -> receiveGiftSubscriptionsOnlyAsFollower = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("receiveGiftSubscriptionsOnlyAsFollower",
                                "receiveGiftSubscriptionsOnlyAsFollower", reader)
                6 -> paidFunctionsAvailable = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paidFunctionsAvailable", "paidFunctionsAvailable", reader)
                7 -> isReadyToMakeReview = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isReadyToMakeReview", "isReadyToMakeReview", reader)
                8 -> hasVKGroupLinkedChannels = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasVKGroupLinkedChannels", "hasVKGroupLinkedChannels", reader)
                9 -> hasConfirmedEmail = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hasConfirmedEmail", "hasConfirmedEmail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"isAdmin":true,"x":[1]} skips "x" and yields isAdmin true with the other
        // nine false, while {} yields all ten false.
        return FlagsDto(
                isStreamer = isStreamer ?: false,
                isAdmin = isAdmin ?: false,
                isTestUser = isTestUser ?: false,
                hasReadOnlyBan = hasReadOnlyBan ?: false,
                hasTotalBan = hasTotalBan ?: false,
                receiveGiftSubscriptionsOnlyAsFollower = receiveGiftSubscriptionsOnlyAsFollower ?:
                        false,
                paidFunctionsAvailable = paidFunctionsAvailable ?: false,
                isReadyToMakeReview = isReadyToMakeReview ?: false,
                hasVKGroupLinkedChannels = hasVKGroupLinkedChannels ?: false,
                hasConfirmedEmail = hasConfirmedEmail ?: false
            )
    }

    /**
     * Writing has no optional members: every flag is emitted, including those that are false, so
     * output read back by fromJson gives an equal FlagsDto.
     */
    override fun toJson(writer: JsonWriter, value: FlagsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isStreamer")
        booleanAdapter.toJson(writer, value.isStreamer)
        writer.name("isAdmin")
        booleanAdapter.toJson(writer, value.isAdmin)
        writer.name("isTestUser")
        booleanAdapter.toJson(writer, value.isTestUser)
        writer.name("hasReadOnlyBan")
        booleanAdapter.toJson(writer, value.hasReadOnlyBan)
        writer.name("hasTotalBan")
        booleanAdapter.toJson(writer, value.hasTotalBan)
        writer.name("receiveGiftSubscriptionsOnlyAsFollower")
        booleanAdapter.toJson(writer, value.receiveGiftSubscriptionsOnlyAsFollower)
        writer.name("paidFunctionsAvailable")
        booleanAdapter.toJson(writer, value.paidFunctionsAvailable)
        writer.name("isReadyToMakeReview")
        booleanAdapter.toJson(writer, value.isReadyToMakeReview)
        writer.name("hasVKGroupLinkedChannels")
        booleanAdapter.toJson(writer, value.hasVKGroupLinkedChannels)
        writer.name("hasConfirmedEmail")
        booleanAdapter.toJson(writer, value.hasConfirmedEmail)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("FlagsDto").append(')')
    }
}

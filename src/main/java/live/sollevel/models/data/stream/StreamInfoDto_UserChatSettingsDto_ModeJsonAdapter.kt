/*
 * Converts the chat mode settings between JSON and StreamInfoDto.UserChatSettingsDto.Mode.
 * fromJson requires kind, which is parsed by the adapter Moshi supplies for ModeKind. The three
 * flags are optional and stay null when they are absent or null. toJson writes the four keys in
 * the same order as the options list.
 */
package live.sollevel.models.data.stream

import helpers.StringBuilders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class StreamInfoDto_UserChatSettingsDto_ModeJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreamInfoDto.UserChatSettingsDto.Mode>() {
    /**
     * The index order drives the when in fromJson: 0 is kind, and 1 to 3 are the flags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "isRuEnNumbers", "isCapsProhibited",
        "isLinksProhibited")

    private val kindAdapter: JsonAdapter<StreamInfoDto.UserChatSettingsDto.Mode.ModeKind> =
        moshi.adapter(StreamInfoDto.UserChatSettingsDto.Mode.ModeKind::class.java, emptySet(),
            "kind")

    /**
     * One boxed Boolean adapter serves all three flags, so each flag can be null independently of
     * the others.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isRuEnNumbers")

    public override fun fromJson(reader: JsonReader): StreamInfoDto.UserChatSettingsDto.Mode {
        reader.beginObject()

        var kind: StreamInfoDto.UserChatSettingsDto.Mode.ModeKind? = null
        var isRuEnNumbers: Boolean? = null
        var isCapsProhibited: Boolean? = null
        var isLinksProhibited: Boolean? = null
        // Keys may come in any order, and unknown keys are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    kind = kindAdapter.fromJson(reader)
                    // kind must not be JSON null; the flags below have no such check.
                    if (kind == null) {
                        throw Util.unexpectedNull("kind", "kind", reader)
                    }
                }
                1 -> isRuEnNumbers = booleanAdapter.fromJson(reader)
                2 -> isCapsProhibited = booleanAdapter.fromJson(reader)
                3 -> isLinksProhibited = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An object with no kind key fails here; for example, {"isCapsProhibited":true} throws
        // missingProperty.
        if (kind == null) {
            throw Util.missingProperty("kind", "kind", reader)
        }
        return StreamInfoDto.UserChatSettingsDto.Mode(
            kind = kind,
            isRuEnNumbers = isRuEnNumbers,
            isCapsProhibited = isCapsProhibited,
            isLinksProhibited = isLinksProhibited
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StreamInfoDto.UserChatSettingsDto.Mode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        kindAdapter.toJson(writer, value_.kind)
        writer.name("isRuEnNumbers")
        booleanAdapter.toJson(writer, value_.isRuEnNumbers)
        writer.name("isCapsProhibited")
        booleanAdapter.toJson(writer, value_.isCapsProhibited)
        writer.name("isLinksProhibited")
        booleanAdapter.toJson(writer, value_.isLinksProhibited)
        writer.endObject()
    }

    /**
     * 60 is the exact length of the label string.
     */
    public override fun toString(): String = StringBuilders.build(60,
        "GeneratedJsonAdapter(StreamInfoDto.UserChatSettingsDto.Mode)")
}

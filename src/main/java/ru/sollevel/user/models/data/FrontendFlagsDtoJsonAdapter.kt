/*
 * Reads and writes FrontendFlagsDto as JSON. fromJson collects the three known keys into locals,
 * skips unknown keys, and clears mask bits for the two flags that have defaults; toJson writes the
 * three keys in declaration order. If both defaulted flags were read, the data class constructor
 * is called directly. Otherwise a default-argument constructor, found by reflection and cached
 * after first use, fills in the missing flags.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FrontendFlagsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrontendFlagsDto>() {

    /**
     * selectName returns 0, 1 or 2 for these names in this order, matching the when branches
     * below.
     */
    private val options = JsonReader.Options.of(
        "canViewAdultContent",
        "isVKLinkPopupShowed",
        "hideAdditionalVotePaidWarning"
    )

    /**
     * Shared by both non-null flags; the nullable flag uses the boxed adapter below instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "canViewAdultContent"
    )

    /**
     * Uses the boxed Boolean type, so isVKLinkPopupShowed can hold a null read from JSON.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isVKLinkPopupShowed"
    )

    /**
     * Set on the first fallback parse; volatile for visibility, and a race only repeats an
     * identical lookup.
     */
    @Volatile
    private var constructorCache: Constructor<FrontendFlagsDto>? = null

    override fun fromJson(reader: JsonReader): FrontendFlagsDto {
        var canViewAdultContent: Boolean = false
        var isVKLinkPopupShowed: Boolean? = null
        var hideAdditionalVotePaidWarning: Boolean = false
        // Bit 0 stands for canViewAdultContent and bit 2 for hideAdditionalVotePaidWarning. Bit 1
        // is never cleared because isVKLinkPopupShowed has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    canViewAdultContent = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "canViewAdultContent",
                            "canViewAdultContent", reader
                        )
                    // Clears bit 0: -1 becomes -2.
                    mask = mask and -2
                }

                1 -> {
                    isVKLinkPopupShowed = nullableBooleanAdapter.fromJson(reader)
                }

                2 -> {
                    hideAdditionalVotePaidWarning = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hideAdditionalVotePaidWarning",
                            "hideAdditionalVotePaidWarning", reader
                        )
                    // Clears bit 2: -2 becomes -6, or -1 becomes -5 if canViewAdultContent was
                    // absent.
                    mask = mask and -5
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -6 means both defaulted flags came from JSON. Example: {"canViewAdultContent":true} ends
        // at -2, so the reflective path runs and hideAdditionalVotePaidWarning gets its default of
        // false. An absent isVKLinkPopupShowed stays null on either path.
        return if (mask == -6) {
            FrontendFlagsDto(
                canViewAdultContent = canViewAdultContent,
                isVKLinkPopupShowed = isVKLinkPopupShowed,
                hideAdditionalVotePaidWarning = hideAdditionalVotePaidWarning
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: boolean, Boolean,
            // boolean, then the int mask and the marker, which is passed null.
            val localConstructor: Constructor<FrontendFlagsDto> = this.constructorCache
                ?: FrontendFlagsDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The false placeholders passed for absent flags are ignored, because their bits are
            // still set in mask.
            localConstructor.newInstance(
                canViewAdultContent,
                isVKLinkPopupShowed,
                hideAdditionalVotePaidWarning,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value before writing anything; otherwise the keys are written in declaration
     * order.
     */
    override fun toJson(writer: JsonWriter, value: FrontendFlagsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("canViewAdultContent")
        booleanAdapter.toJson(writer, value.canViewAdultContent)
        writer.name("isVKLinkPopupShowed")
        nullableBooleanAdapter.toJson(writer, value.isVKLinkPopupShowed)
        writer.name("hideAdditionalVotePaidWarning")
        booleanAdapter.toJson(writer, value.hideAdditionalVotePaidWarning)
        writer.endObject()
    }

    /**
     * 38 is the length of GeneratedJsonAdapter(FrontendFlagsDto).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FrontendFlagsDto").append(')')
    }
}

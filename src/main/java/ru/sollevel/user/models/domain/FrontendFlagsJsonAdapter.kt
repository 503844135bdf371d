/*
 * Converts FrontendFlags to and from JSON with Moshi, using boolean adapters resolved from the
 * Moshi instance at construction. fromJson gathers values in locals and records in a bit mask
 * which names appeared. It then calls either the primary constructor or a cached default-argument
 * constructor, so absent fields take the class defaults. toJson writes the three properties
 * through those adapters and two helper calls.
 */
package ru.sollevel.user.models.domain

import helpers.BooleanJsonWriter
import helpers.StringBuilders

import support.ParcelableListWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class FrontendFlagsJsonAdapter(moshi: Moshi) : JsonAdapter<FrontendFlags>() {

    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf(
            "canViewAdultContent",
            "isVKLinkPopupShowed",
            "hideAdditionalVotePaidWarning"
        )
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "canViewAdultContent"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isVKLinkPopupShowed"
    )

    /**
     * Concurrent first reads may each look the constructor up and store it, and any stored copy
     * serves later calls.
     */
    @Volatile
    private var constructorRef: Constructor<FrontendFlags>? = null
    override fun fromJson(reader: JsonReader): FrontendFlags {
        var canViewAdultContent = false
        var isVKLinkPopupShowed: Boolean? = null
        var hideAdditionalVotePaidWarning = false
        // Each property read clears its bit; -8 means all three were present.
        var mask: Int = -1
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown names are skipped along with their values, and a repeated known
                        // name overwrites the earlier value.
                        skipName(); skipValue()
                    }

                    // A JSON null here throws instead of falling back to false; only an absent
                    // name gets the default.
                    0 -> {
                        canViewAdultContent = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canViewAdultContent", "canViewAdultContent", reader)
                        // For example, with only canViewAdultContent present the mask ends as -2,
                        // so bits 1 and 2 tell the default-argument constructor to use defaults
                        // for the other two.
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        // An explicit JSON null is accepted here and still clears bit 1.
                        isVKLinkPopupShowed = nullableBooleanAdapter.fromJson(reader)
                        mask = mask and 2.inv()
                    }

                    2 -> {
                        hideAdditionalVotePaidWarning = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull( "hideAdditionalVotePaidWarning", "hideAdditionalVotePaidWarning", reader )
                        mask = mask and 4.inv()
                    }
                }
            }
            endObject()
        }
        return if (mask == -8) {
            FrontendFlags(
                canViewAdultContent, isVKLinkPopupShowed, hideAdditionalVotePaidWarning
            )
        } else {
            // Missing properties fall back to the defaults through the synthetic constructor.
            val localConstructor: Constructor<FrontendFlags> = this.constructorRef ?: FrontendFlags::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the default-argument constructor.
            localConstructor.newInstance(
                canViewAdultContent, isVKLinkPopupShowed, hideAdditionalVotePaidWarning, mask, null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: FrontendFlags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("canViewAdultContent")
            // No name() call precedes the nullable value below; this helper receives that
            // property's name along with the value, the adapter and the writer.
            BooleanJsonWriter.writeThenName(
                value_.canViewAdultContent, booleanAdapter,
                this, "isVKLinkPopupShowed"
            )
            nullableBooleanAdapter.toJson(this, value_.isVKLinkPopupShowed)
            name("hideAdditionalVotePaidWarning")
            ParcelableListWriter.writeAndEnd(
                value_.hideAdditionalVotePaidWarning, booleanAdapter,
                this
            )
        }
    }

    /**
     * 35 is the character length of the label text.
     */
    override fun toString(): String = StringBuilders.build(35,
        "GeneratedJsonAdapter(FrontendFlags)")
}

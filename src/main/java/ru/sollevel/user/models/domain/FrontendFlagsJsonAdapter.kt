package ru.sollevel.user.models.domain

import helpers.BooleanJsonWriter
import helpers.StringBuilders

import support.ParcelableListWriter

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

import dn.x_2

import java.lang.reflect.Constructor

class FrontendFlagsJsonAdapter(moshi: z_2) : l_2<FrontendFlags>() {

    private val options: q_2.b = q_2.b.a(
        *arrayOf(
            "canViewAdultContent",
            "isVKLinkPopupShowed",
            "hideAdditionalVotePaidWarning"
        )
    )

    private val booleanAdapter: l_2<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType, x_2.a,
        "canViewAdultContent"
    )

    private val nullableBooleanAdapter: l_2<Boolean?> = moshi.b(
        Boolean::class.javaObjectType, x_2.a,
        "isVKLinkPopupShowed"
    )

    /**
     * Cached after the first lookup; concurrent first calls may each look it up, and the last
     * write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FrontendFlags>? = null
    /**
     * Cases 0, 1 and 2 follow the order of names in options, so reordering that array changes the
     * mapping.
     */
    override fun a(reader: q_2): FrontendFlags {
        var canViewAdultContent = false
        var isVKLinkPopupShowed: Boolean? = null
        var hideAdditionalVotePaidWarning = false
        // Each property read clears its bit; -8 means all three were present.
        var mask: Int = -1
        with(reader) {
            n()
            while (J()) {
                when (y0(options)) {
                    -1 -> {
                        F0(); H0()
                    }

                    0 -> {
                        // A null for this property throws rather than falling back to false.
                        canViewAdultContent = booleanAdapter.a(reader)
                            ?: throw c_2.l("canViewAdultContent", "canViewAdultContent", reader)
                        mask = mask and 1.inv()
                    }

                    1 -> {
                        // An explicit JSON null is accepted here and still clears bit 2, counting
                        // as present.
                        isVKLinkPopupShowed = nullableBooleanAdapter.a(reader)
                        mask = mask and 2.inv()
                    }

                    2 -> {
                        hideAdditionalVotePaidWarning = booleanAdapter.a(reader)
                            ?: throw c_2.l( "hideAdditionalVotePaidWarning", "hideAdditionalVotePaidWarning", reader )
                        mask = mask and 4.inv()
                    }
                }
            }
            p()
        }
        // All three present: -1 with bits 1, 2 and 4 cleared is -8. Only isVKLinkPopupShowed
        // present gives -3, so the other two take their defaults.
        return if (mask == -8) {
            FrontendFlags(
                canViewAdultContent, isVKLinkPopupShowed, hideAdditionalVotePaidWarning
            )
        } else {
            // Missing properties fall back to the defaults through the synthetic constructor.
            val localConstructor: Constructor<FrontendFlags> = this.constructorRef ?: FrontendFlags::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, c_2.c
                )
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                canViewAdultContent, isVKLinkPopupShowed, hideAdditionalVotePaidWarning, mask, null
            )
        }

    }

    /**
     * A null value always throws; nullable positions need the nullSafe wrapper the message names.
     */
    override fun e(writer: v_2, value_: FrontendFlags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            n()
            M("canViewAdultContent")
            BooleanJsonWriter.writeThenName(
                value_.canViewAdultContent, booleanAdapter,
                this, "isVKLinkPopupShowed"
            )
            nullableBooleanAdapter.e(this, value_.isVKLinkPopupShowed)
            M("hideAdditionalVotePaidWarning")
            ParcelableListWriter.writeAndEnd(
                value_.hideAdditionalVotePaidWarning, booleanAdapter,
                this
            )
        }
    }

    /**
     * 35 equals the length of the text below.
     */
    override fun toString(): String = StringBuilders.build(35,
        "GeneratedJsonAdapter(FrontendFlags)")
}

package ru.sollevel.user.models.domain

import helpers.StringBuilders

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import com.squareup.moshi.internal.Util

import dn.x_2

import java.time.LocalDateTime

class OldTokenJsonAdapter(
    moshi: z_2
) : l_2<OldToken>() {
    private val options: q_2.b = q_2.b.a(
        *arrayOf(
            "accessToken",
            "refreshToken",
            "validUntil"
        )
    )
    /**
     * One adapter serves both accessToken and refreshToken.
     */
    private val stringAdapter: l_2<String> =
        moshi.b(String::class.java, x_2.a, "accessToken")
    /**
     * Typed as nullable, so the result is checked by hand below.
     */
    private val localDateTimeAdapter: l_2<LocalDateTime?> =
        moshi.b(
            LocalDateTime::class.java, x_2.a,
            "validUntil"
        )

    /**
     * No property has a default: a null value throws inside the loop and an absent name throws
     * after it, so a partial token is never built.
     */
    override fun a(reader: q_2): OldToken {
        var accessToken: String? = null
        var refreshToken: String? = null
        var validUntil: LocalDateTime? = null

        with (reader) {
            n()
            while (J()) {
                // Cases 0 to 2 follow the order of names in options; reordering that array changes
                // the mapping.
                when (y0(options)) {
                    -1 -> {
                        F0()
                        H0()
                    }
                    0 -> {
                        accessToken = stringAdapter.a(reader)
                        if (accessToken == null) {
                            throw Util.unexpectedNull(
                                "accessToken",
                                "accessToken",
                                reader
                            )
                        }
                    }
                    1 -> {
                        refreshToken = stringAdapter.a(reader)
                        if (refreshToken == null) {
                            throw Util.unexpectedNull(
                                "refreshToken",
                                "refreshToken",
                                reader
                            )
                        }
                    }
                    2 -> {
                        validUntil = localDateTimeAdapter.a(reader)
                        if (validUntil == null) {
                            throw Util.unexpectedNull(
                                "validUntil",
                                "validUntil",
                                reader
                            )
                        }
                    }
                }
            }
            p()
        }
        // Any property still null here never appeared in the input.
        return OldToken(
            accessToken
                ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            refreshToken
                ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            validUntil
                ?: throw Util.missingProperty("validUntil", "validUntil", reader)
        )
    }

    /**
     * A null value always throws; wrapping with nullSafe, as the message says, is needed to write
     * one.
     */
    override fun e(writer: v_2, value_: OldToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            n()
            M("accessToken")
            stringAdapter.e(writer, value_.accessToken)
            M("refreshToken")
            stringAdapter.e(writer, value_.refreshToken)
            M("validUntil")
            localDateTimeAdapter.e(writer, value_.validUntil)
            F()
        }
    }

    /**
     * 30 equals the length of the text below.
     */
    override fun toString(): String {
        return StringBuilders.build(
            30,
            "GeneratedJsonAdapter(OldToken)"
        )
    }
}

package ru.sollevel.user.models.domain

import helpers.StringBuilders

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import com.squareup.moshi.internal.Util

import dn.x_2

class ShortOwnerInfoJsonAdapter(moshi: z_2) : l_2<ShortOwnerInfo>() {

    private val options: q_2.b = q_2.b.a(
        *arrayOf("nick", "avatarUrl")
    )

    /**
     * One adapter serves both nick and avatarUrl.
     */
    private val stringAdapter: l_2<String> =
        moshi.b(String::class.java, x_2.a, "nick")

    /**
     * Both properties are required: a null value throws as it is read, and an absent name throws
     * once the loop ends.
     */
    override fun a(reader: q_2): ShortOwnerInfo {
        var nick: String? = null
        var avatarUrl: String? = null

        with(reader) {
            n()
            while (J()) {
                // Cases 0 and 1 follow the order of names in options.
                when (y0(options)) {
                    -1 -> {
                        F0(); H0()
                    }

                    0 -> {
                        nick = stringAdapter.a(reader) ?: throw Util.unexpectedNull(
                            "nick",
                            "nick",
                            reader
                        )
                    }

                    1 -> {
                        avatarUrl = stringAdapter.a(reader)
                            ?: throw Util.unexpectedNull(
                                "avatarUrl", "avatarUrl",
                                reader
                            )
                    }

                }
            }
            p()
        }

        return ShortOwnerInfo(
            nick = nick ?: throw Util.missingProperty("nick", "nick", reader),
            avatarUrl = avatarUrl
                ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),

        )
    }

    /**
     * A null value always throws; nullSafe is needed to write one.
     */
    override fun e(writer: v_2, value_: ShortOwnerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            n()
            M("nick")
            stringAdapter.e(this, value_.nick)
            M("avatarUrl")
            stringAdapter.e(this, value_.avatarUrl)
            F()
        }
    }

    /**
     * 36 equals the length of the text below.
     */
    override fun toString(): String = StringBuilders.build(36,
        "GeneratedJsonAdapter(ShortOwnerInfo)")

}

package ru.sollevel.user.models.domain

import access.AccessRole

import helpers.StringBuilders

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

import dn.x_2

class ManagedChannelJsonAdapter(moshi: z_2) : l_2<ManagedChannel>() {

    private val options: q_2.b = q_2.b.a(
        *arrayOf("accessRole", "channelUrl", "owner")
    )

    private val accessRoleAdapter: l_2<AccessRole> = moshi.b(
        AccessRole::class.java, x_2.a, "accessRole"
    )

    private val channelUrlAdapter: l_2<String> = moshi.b(
        String::class.java, x_2.a, "channelUrl"
    )

    private val ownerAdapter: l_2<ShortOwnerInfo> = moshi.b(
        ShortOwnerInfo::class.java, x_2.a, "owner"
    )

    /**
     * All three properties are required and none has a default: an explicit null throws inside the
     * loop, and a missing name throws after it.
     */
    override fun a(reader: q_2): ManagedChannel {
        var accessRole: AccessRole? = null
        var channelUrl: String? = null
        var owner: ShortOwnerInfo? = null

        with(reader) {
            n()
            while (J()) {
                // Cases 0 to 2 follow the order of names in options.
                when (y0(options)) {
                    -1 -> {
                        F0()
                        H0()
                    }

                    0 -> {
                        accessRole = accessRoleAdapter.a(reader)
                        if (accessRole == null) {
                            throw c_2.l(
                                "accessRole",
                                "accessRole",
                                reader
                            )
                        }
                    }

                    1 -> {
                        channelUrl = channelUrlAdapter.a(reader)
                        if (channelUrl == null) {
                            throw c_2.l(
                                "channelUrl",
                                "channelUrl",
                                reader
                            )
                        }
                    }

                    2 -> {
                        owner = ownerAdapter.a(reader)
                        if (owner == null) {
                            throw c_2.l("owner", "owner", reader)
                        }
                    }
                }
            }
            p()
        }
        // Reached only after the loop; any property still null here never appeared in the input.
        return ManagedChannel(
            accessRole = accessRole
                ?: throw c_2.g("accessRole", "accessRole", reader),
            channelUrl = channelUrl
                ?: throw c_2.g("channelUrl", "channelUrl", reader),
            owner = owner
                ?: throw c_2.g("owner", "owner", reader),
        )
    }

    /**
     * A null value always throws; wrap with nullSafe, as the message says, to allow one.
     */
    override fun e(writer: v_2, value_: ManagedChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            n()
            M("accessRole")
            accessRoleAdapter.e(this, value_.accessRole)
            M("channelUrl")
            channelUrlAdapter.e(this, value_.channelUrl)
            M("owner")
            ownerAdapter.e(this, value_.owner)
            F()
        }
    }

    /**
     * 36 equals the length of the text below.
     */
    override fun toString(): String = StringBuilders.build(
        36,
        "GeneratedJsonAdapter(ManagedChannel)"
    )
}

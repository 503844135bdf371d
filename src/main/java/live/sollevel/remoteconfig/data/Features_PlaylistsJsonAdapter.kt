package live.sollevel.remoteconfig.data

import Z8.C_2
import Z8.n_2
import Z8.r_2
import Z8.v_2
import Z8.z_2

class Features_PlaylistsJsonAdapter(moshi: z_2) : n_2<Features.Playlists>() {

    private val options: r_2.a_2 = r_2.a_2.a("isPlaylistListEnabled")

    private val isPlaylistListEnabledAdapter: n_2<ValuesStruct<Boolean?>> =
        moshi.c(C_2.d(ValuesStruct::class.java, Boolean::class.javaObjectType), emptySet(), "isPlaylistListEnabled")

    override fun a(reader: r_2): Features.Playlists {
        // Stays null when the key is absent. If the key repeats, the last value wins.
        var isPlaylistListEnabled: ValuesStruct<Boolean?>? = null
        reader.d()
        while (reader.n()) {
            when (reader.R(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.X()
                    reader.Z()
                }
                0 -> isPlaylistListEnabled = isPlaylistListEnabledAdapter.a(reader)
            }
        }
        reader.f()
        return Features.Playlists(
            isPlaylistListEnabled = isPlaylistListEnabled
        )
    }

    override fun f(writer: v_2, value_: Features.Playlists?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        // Must match the key in options so written JSON reads back.
        writer.x("isPlaylistListEnabled")
        isPlaylistListEnabledAdapter.f(writer, value_.isPlaylistListEnabled)
        writer.n()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Features.Playlists").append(')')
    }
}

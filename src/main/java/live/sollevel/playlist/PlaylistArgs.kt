/*
 * Bundles a blog's argument object with the source the playlist is loaded from into one Parcelable
 * value. writeToParcel writes blogArgs and then the source, and PlaylistArgsCreator reads them
 * back in that same order.
 */
package live.sollevel.playlist

import android.os.Parcel
import android.os.Parcelable
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.records.data.PlaylistLoadingSource

data class PlaylistArgs(
    val blogArgs: ArgsCommon.BlogArgs,
    val playlistLoadingSource: PlaylistLoadingSource
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(blogArgs, flags)
        out.writeParcelable(playlistLoadingSource, flags)
    }

    companion object {
        @JvmField
        val CREATOR = PlaylistArgsCreator()
    }

    class PlaylistArgsCreator : Parcelable.Creator<PlaylistArgs> {
        override fun createFromParcel(parcel: Parcel): PlaylistArgs {
            // Reads must follow the order used in writeToParcel. The !! turns a null read into a
            // NullPointerException rather than building a partial PlaylistArgs.
            val blogArgs =
                parcel.readParcelable<ArgsCommon.BlogArgs>(PlaylistArgs::class.java.classLoader)!!
            val playlistLoadingSource =
                parcel.readParcelable<PlaylistLoadingSource>(PlaylistArgs::class.java.classLoader)!!
            return PlaylistArgs(blogArgs, playlistLoadingSource)
        }

        override fun newArray(size: Int): Array<PlaylistArgs?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Describes the app screen keyed "ChannelTv", which opens a ChannelFragment preloaded with its
 * BlogArgsDefault. It saves itself to a Parcel by writing only those args.
 */
package live.vkplay.channel.presentation

import android.os.Parcel
import androidx.fragment.app.Fragment
import com.github.terrakok.modo.android.AppScreen
import app.ui.setInitialArgs
import live.vkplay.models.presentation.args.blog.ArgsCommon

data class TvChannel(val args: ArgsCommon.BlogArgs.BlogArgsDefault) : AppScreen("ChannelTv") {

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<TvChannel> =
            TvChannelCreator()
    }

    override fun createFragment(): Fragment {
        val fragment = ChannelFragment()
        fragment.setInitialArgs(args)
        return fragment
    }

    override fun describeContents(): Int {
        return 0
    }

    class TvChannelCreator : android.os.Parcelable.Creator<TvChannel> {

        /**
         * Must read exactly what writeToParcel writes. The !! makes a null read throw instead of
         * building a screen without args.
         */
        override fun createFromParcel(src: Parcel): TvChannel =
            TvChannel(src.readParcelable(TvChannel::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<TvChannel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeParcelable(args, flags)
    }
}

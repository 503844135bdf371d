/*
 * Defines the navigation screens for the stream feature: a TV stream player, a restream info sheet
 * and a share sheet. Each screen is Parcelable and writes only the data it needs, so it can be
 * rebuilt from a Parcel. On request, a screen creates a fresh fragment that carries that data as
 * its initial args. TvStream picks a content type from its record flag. The two dialog screens
 * build the same sheet whether shown as a plain fragment or as a dialog, and all screen keys come
 * from the outer companion's constants.
 */
package live.vkplay.stream.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import com.github.terrakok.modo.android.AppScreen
import content.ContentType
import androidx.fragment.app.DialogFragment
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.models.presentation.args.RestreamInfoArgs
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetArgs
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetFragment
import stream.restreaminfo.RestreamInfoBottomSheet
import app.stream.player.TvStreamFragment
import app.ui.setInitialArgs

class StreamScreens {

    /**
     * The screen key is a prefix plus the blog URL. For blogUrl "abc", a recording gets
     * "Tv_Stream_record_abc" and a live stream gets "Tv_Stream_abc", so the two stay apart.
     */
    class TvStream(
        val blogUrl: String,
        val record: Boolean,
    ) : AppScreen(
        if (record) STREAM_RECORD_KEY + blogUrl else STREAM_KEY + blogUrl
    ) {

        override fun createFragment(): Fragment {
            // The third argument is always null, and the record flag alone chooses between RECORD
            // and STREAM.
            val args = ArgsCommon.BlogArgs.BlogArgsDefault(
                blogUrl,
                if (record) ContentType.RECORD else ContentType.STREAM,
                null
            )

            return TvStreamFragment().also { it.setInitialArgs(args) }
        }

        override fun describeContents(): Int = 0

        /**
         * The URL is written first and then the flag as 1 or 0. createFromParcel reads them in
         * this same order, so both sides must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(blogUrl)
            parcel.writeInt(if (record) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<TvStream> = object : Parcelable.Creator<TvStream> {

                override fun createFromParcel(parcel: Parcel): TvStream {
                    return TvStream(
                        blogUrl = parcel.readString()!!,
                        record = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<TvStream?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Every instance shares one fixed key, whatever args it holds, while equality still compares
     * args as a data class.
     */
    data class RestreamInfo(val args: RestreamInfoArgs) : DialogScreen(RESTREAM_INFO) {

        override fun createFragment(): Fragment {
            return RestreamInfoBottomSheet().also { it.setInitialArgs(args) }
        }

        /**
         * Builds the same sheet as createFragment, with a new instance on each call.
         */
        override fun createDialog(): DialogFragment {
            return RestreamInfoBottomSheet().also { it.setInitialArgs(args) }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(args, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<RestreamInfo> = object : Parcelable.Creator<RestreamInfo> {

                override fun createFromParcel(parcel: Parcel): RestreamInfo {
                    // This screen's class loader is used to resolve the args class. The !! makes a
                    // missing value throw instead of producing null args.
                    return RestreamInfo(parcel.readParcelable(RestreamInfo::class.java.classLoader)!!)
                }


                override fun newArray(size: Int): Array<RestreamInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ShareStreamActions(val blog: Blog) : DialogScreen(SHARE_STREAM_ACTIONS) {

        override fun createFragment(): Fragment {
            // The args wrapper is rebuilt on each call, so each fragment gets its own instance
            // around the same blog.
            val args = ShareBottomSheetArgs(blog)

            return ShareBottomSheetFragment().also { it.setInitialArgs(args) }
        }

        override fun createDialog(): DialogFragment {
            val args = ShareBottomSheetArgs(blog)

            return ShareBottomSheetFragment().also { it.setInitialArgs(args) }
        }


        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(blog, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ShareStreamActions> = object : Parcelable.Creator<ShareStreamActions> {

                override fun createFromParcel(parcel: Parcel): ShareStreamActions {
                    return ShareStreamActions(parcel.readParcelable(ShareStreamActions::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<ShareStreamActions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        private const val STREAM_KEY = "Tv_Stream_"
        private const val RESTREAM_INFO = "RestreamInfo"
        private const val STREAM_RECORD_KEY = "Tv_Stream_record_"
        private const val SHARE_STREAM_ACTIONS = "ShareStreamActions"
    }
}

/*
 * Describes a navigation dialog screen that carries one BoxArgs value and builds a
 * BoxBottomSheetFragment preloaded with it, whether shown as a fragment or as a dialog. It saves
 * itself to a Parcel by writing only that value, and its creator rebuilds it from that value.
 */
package live.vkplay.boxes.presentation

import android.os.Parcel
import androidx.fragment.app.Fragment
import boxes.bottomsheet.BoxBottomSheetFragment
import com.dravotra.core.navigation.DialogScreen
import app.ui.setInitialArgs
import live.sollevel.models.domain.boxes.BoxArgs
import androidx.fragment.app.DialogFragment

data class BoxBottomSheet(val args: BoxArgs) : DialogScreen("BoxBottomSheet") {

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<BoxBottomSheet> =
            BoxBottomSheetCreator()
    }

    override fun createFragment(): Fragment {
        val fragment = BoxBottomSheetFragment()
        fragment.setInitialArgs(args)
        return fragment
    }

    /**
     * Builds a new fragment on each call, just as createFragment does, so both paths give the
     * fragment the same args.
     */
    override fun createDialog(): DialogFragment {
        val fragment = BoxBottomSheetFragment()
        fragment.setInitialArgs(args)
        return fragment
    }

    override fun describeContents(): Int {
        return 0
    }

    class BoxBottomSheetCreator : android.os.Parcelable.Creator<BoxBottomSheet> {

        /**
         * Reads back the single value writeToParcel wrote; the !! throws if it comes back null.
         */
        override fun createFromParcel(src: Parcel): BoxBottomSheet =
            BoxBottomSheet(src.readParcelable(BoxBottomSheet::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<BoxBottomSheet?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeParcelable(args, flags)
    }
}

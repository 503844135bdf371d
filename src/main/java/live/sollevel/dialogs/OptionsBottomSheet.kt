/*
 * Wraps a ChooseOptionBottomSheetType in a DialogScreen that builds
 * ChooseOptionBottomSheetFragment with ChooseOptionBottomSheetArgs holding that type, the same way
 * for fragment and dialog display. Parceling stores only the type, and CREATOR rebuilds the screen
 * from it. Because it is a data class, a screen compares equal to any other OptionsBottomSheet
 * with an equal type.
 */
package live.sollevel.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import live.sollevel.dialogs.chooseoption.ChooseOptionBottomSheetArgs
import live.vkplay.models.presentation.chooseOptions.content.ChooseOptionBottomSheetType
import app.dashboard.diff.ChooseOptionBottomSheetFragment
import app.ui.setInitialArgs

data class OptionsBottomSheet(
    val type: ChooseOptionBottomSheetType
) : DialogScreen("OptionsBottomSheet") {
    override fun createFragment(): Fragment {
        val fragment = ChooseOptionBottomSheetFragment()
        fragment.setInitialArgs(
            ChooseOptionBottomSheetArgs(
                type
            )
        )
        return fragment
    }

    override fun createDialog(): DialogFragment {
        val fragment = ChooseOptionBottomSheetFragment()
        fragment.setInitialArgs(
            ChooseOptionBottomSheetArgs(
                type
            )
        )
        return fragment
    }

    override fun describeContents(): Int = 0

    class OptionsBottomSheetCreator : Parcelable.Creator<OptionsBottomSheet> {
        /**
         * Reads the type with this class's class loader. A null entry makes the non-null assertion
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): OptionsBottomSheet = OptionsBottomSheet(parcel.readParcelable(OptionsBottomSheet::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<OptionsBottomSheet?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the type is written, which matches the single read in createFromParcel.
        parcel.writeParcelable(type, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionsBottomSheet> = OptionsBottomSheetCreator()
    }
}

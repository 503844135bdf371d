/*
 * A stateless screen that opens a ViewingSettingsBottomSheetFragment with no arguments. Its
 * private constructor is called only once, by the companion, to make instance. The parcel holds
 * just one marker int, and the creator returns that same instance instead of building a new one.
 */
package live.sollevel.chat

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.dravotra.core.navigation.DialogScreen

import app.chat.settings.ViewingSettingsBottomSheetFragment

import androidx.fragment.app.DialogFragment

class ViewingSettingsBottomSheet private constructor() : DialogScreen("ViewingSettingsBottomSheet") {

    override fun createFragment(): Fragment = ViewingSettingsBottomSheetFragment()

    /**
     * This returns a new fragment on each call, the same as createFragment.
     */
    override fun createDialog(): DialogFragment = ViewingSettingsBottomSheetFragment()

    override fun describeContents() = 0

    // The screen is a singleton, so only a marker value is written
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {

        @JvmField
        val instance = ViewingSettingsBottomSheet()

        @JvmField
        val CREATOR = ViewingSettingsBottomSheetCreator()
    }

    class ViewingSettingsBottomSheetCreator : Parcelable.Creator<ViewingSettingsBottomSheet> {
        override fun createFromParcel(parcel: Parcel): ViewingSettingsBottomSheet {
            // The read only consumes the int that writeToParcel wrote and ignores its value.
            // Returning the shared instance keeps a single screen object after restore.
            parcel.readInt()
            return ViewingSettingsBottomSheet.instance
        }

        override fun newArray(size: Int): Array<ViewingSettingsBottomSheet?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Turns a single QuaviLiaBottomSheetArguments.Type into a QuaviLiaBottomSheetFragment whose
 * arguments are built from it. The type is the only value written to the Parcel, and
 * QuaviLiaDialogCreator reads it back.
 */
package live.sollevel.chat

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import app.chat.restriction.QuaviLiaBottomSheetFragment

import app.ui.setInitialArgs

import com.dravotra.core.navigation.DialogScreen

import androidx.fragment.app.DialogFragment

import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments

data class QuaviLiaDialog(
    val type: QuaviLiaBottomSheetArguments.Type
) : DialogScreen("QuaviLiaDialog") {

    override fun createFragment(): Fragment = QuaviLiaBottomSheetFragment().apply {
        setInitialArgs(
            QuaviLiaBottomSheetArguments(type)
        )
    }

    /**
     * This builds the same fragment and arguments as createFragment, as a new instance.
     */
    override fun createDialog(): DialogFragment = QuaviLiaBottomSheetFragment().apply {
        setInitialArgs(
            QuaviLiaBottomSheetArguments(type)
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable needs type to be Parcelable. The creator reads it back with
        // readParcelable, using this class's loader.
        out.writeParcelable(type, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuaviLiaDialog> = QuaviLiaDialogCreator()
    }

    class QuaviLiaDialogCreator : Parcelable.Creator<QuaviLiaDialog> {
        /**
         * The !! throws if the parcel holds a null type.
         */
        override fun createFromParcel(parcel: Parcel): QuaviLiaDialog =
            QuaviLiaDialog(parcel.readParcelable(QuaviLiaDialog::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<QuaviLiaDialog?> = arrayOfNulls(size)
    }
}

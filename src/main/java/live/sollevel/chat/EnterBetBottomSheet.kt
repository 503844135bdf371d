/*
 * Wraps an EnterBetArgs value as a DialogScreen that opens an EnterBetBottomSheetFragment carrying
 * those args. It parcels itself by writing only the args, and CREATOR rebuilds it by reading the
 * same args back through their own creator.
 */
package live.sollevel.chat

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import app.ui.setInitialArgs

import com.dravotra.core.navigation.DialogScreen

import chat.prediction.enterbet.EnterBetBottomSheetFragment

import androidx.fragment.app.DialogFragment

import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs

data class EnterBetBottomSheet(
    private val enterBetArgs: EnterBetArgs
) : DialogScreen("EnterBetBottomSheet") {

    /**
     * Each call builds a new fragment instance. createDialog below builds the same fragment type
     * with the same args.
     */
    override fun createFragment(): Fragment = EnterBetBottomSheetFragment().apply {
        setInitialArgs(enterBetArgs)
    }

    override fun createDialog(): DialogFragment = EnterBetBottomSheetFragment().apply {
        setInitialArgs(enterBetArgs)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel holds only the args' own fields, with nothing before them, so this write and
        // EnterBetArgs.CREATOR in createFromParcel must stay in step.
        enterBetArgs.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<EnterBetBottomSheet> {
        override fun createFromParcel(parcel: Parcel): EnterBetBottomSheet {
            val arg = EnterBetArgs.CREATOR.createFromParcel(parcel)
            return EnterBetBottomSheet(arg)
        }

        override fun newArray(size: Int): Array<EnterBetBottomSheet?> = arrayOfNulls(size)
    }
}

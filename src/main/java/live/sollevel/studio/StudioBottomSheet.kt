/*
 * Wraps StudioArgs in a navigation destination that can be shown embedded or as a dialog, each
 * time through a new StudioBottomSheetFragment that receives the args. For save and restore,
 * writeToParcel writes only args, and CREATOR reads them back into a new sheet.
 */
package live.sollevel.studio

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import app.ui.setInitialArgs
import live.sollevel.models.domain.studio.StudioArgs
import studio.quavarel.StudioBottomSheetFragment

public data class StudioBottomSheet(
    public val args: StudioArgs,
) : DialogScreen("StudioBottomSheet") {
    public override fun createFragment(): Fragment = StudioBottomSheetFragment().also { it.setInitialArgs(args) }

    public override fun createDialog(): DialogFragment = StudioBottomSheetFragment().also { it.setInitialArgs(args) }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(args, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StudioBottomSheet> = object : Parcelable.Creator<StudioBottomSheet> {
            // The class's own loader resolves StudioArgs; a missing value fails the !! assertion
            // instead of producing a sheet with null args.
            public override fun createFromParcel(source: Parcel): StudioBottomSheet =
                StudioBottomSheet(source.readParcelable<StudioArgs>(StudioBottomSheet::class.java.classLoader)!!)

            public override fun newArray(size: Int): Array<StudioBottomSheet?> = kotlin.arrayOfNulls(size)
        }
    }
}

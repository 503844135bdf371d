/*
 * Wraps ChangeAccessArgs in a navigation destination that can be shown embedded or as a dialog;
 * both paths build a ChangeAccessFragment and give it the same args. The destination parcels
 * itself so it survives save and restore: writeToParcel stores only args, and CREATOR rebuilds the
 * sheet from that one value.
 */
package live.sollevel.studio

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import changeaccess.ChangeAccessFragment
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import app.ui.setInitialArgs
import live.sollevel.models.domain.studio.ChangeAccessArgs

public data class ChangeAccessBottomSheet(
    public val args: ChangeAccessArgs,
) : DialogScreen("ChangeAccessBottomSheet") {
    public override fun createFragment(): Fragment = ChangeAccessFragment().also { it.setInitialArgs(args) }

    public override fun createDialog(): DialogFragment = ChangeAccessFragment().also { it.setInitialArgs(args) }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(args, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ChangeAccessBottomSheet> = object : Parcelable.Creator<ChangeAccessBottomSheet> {
            // The !! throws if the parcel holds no ChangeAccessArgs, so the read must stay in step
            // with writeToParcel.
            public override fun createFromParcel(source: Parcel): ChangeAccessBottomSheet =
                ChangeAccessBottomSheet(source.readParcelable<ChangeAccessArgs>(ChangeAccessBottomSheet::class.java.classLoader)!!)

            public override fun newArray(size: Int): Array<ChangeAccessBottomSheet?> = kotlin.arrayOfNulls(size)
        }
    }
}

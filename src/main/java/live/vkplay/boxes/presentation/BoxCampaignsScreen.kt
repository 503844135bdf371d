/*
 * Singleton screen that opens the campaigns list fragment. It carries no data, so its parcel holds
 * one int that the creator reads, ignores and then returns the same object.
 */
package live.vkplay.boxes.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import campaigns.BoxCampaignsFragment
import com.github.terrakok.modo.android.AppScreen

object BoxCampaignsScreen : AppScreen("BoxCampaignsScreen") {
    override fun createFragment(): Fragment {
        return BoxCampaignsFragment()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read this int back to keep the parcel position in step.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = ScreenCreator()

    class ScreenCreator : Parcelable.Creator<BoxCampaignsScreen> {
        override fun createFromParcel(parcel: Parcel): BoxCampaignsScreen {
            parcel.readInt()
            // Restoring always returns the singleton, so no second instance is made.
            return BoxCampaignsScreen
        }

        override fun newArray(size: Int): Array<BoxCampaignsScreen?> {
            return arrayOfNulls(size)
        }
    }
}

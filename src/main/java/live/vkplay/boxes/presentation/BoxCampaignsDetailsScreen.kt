/*
 * Wraps campaign-details arguments in a navigation screen that builds the details fragment and can
 * be saved to and restored from a Parcel. writeToParcel stores only the args, and
 * DetailsScreenCreator reads them back through the parcelize creator of CampaignDetailsArgs, so
 * both sides must keep the same format.
 */
package live.vkplay.boxes.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import campaigndetails.BoxCampaignDetailsFragment
import com.github.terrakok.modo.android.AppScreen
import kotlinx.parcelize.parcelableCreator
import app.ui.setInitialArgs
import live.sollevel.boxes.domain.campaigndetails.store.CampaignDetailsArgs

class BoxCampaignsDetailsScreen(val args: CampaignDetailsArgs) : AppScreen("BoxCampaignsDetailsScreen") {
    override fun createFragment(): Fragment {
        val fragment = BoxCampaignDetailsFragment()
        // The fragment gets the args through setInitialArgs before it is handed to the navigator.
        fragment.setInitialArgs(args)
        return fragment
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The screen name is not written, because it is a fixed literal that the constructor sets
        // again on restore.
        args.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = DetailsScreenCreator()
    }

    class DetailsScreenCreator : Parcelable.Creator<BoxCampaignsDetailsScreen> {
        override fun createFromParcel(parcel: Parcel): BoxCampaignsDetailsScreen {
            // This reads exactly the bytes that args.writeToParcel wrote.
            return BoxCampaignsDetailsScreen(parcelableCreator<CampaignDetailsArgs>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<BoxCampaignsDetailsScreen?> {
            return arrayOfNulls(size)
        }
    }
}

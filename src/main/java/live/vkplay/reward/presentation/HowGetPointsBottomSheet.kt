package live.vkplay.reward.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.reward.HowGetPointsBottomSheetFragment
import app.ui.setInitialArgs
import com.dravotra.core.navigation.DialogScreen
import androidx.fragment.app.DialogFragment
import live.vkplay.reward.presentation.howgetpoints.HowGetPointsArgs

data class HowGetPointsBottomSheet(
    val blogUrl: String,
    val channelPointsName: String
) : DialogScreen(
    "OpenHowGetPointsBottomSheet"
) {
    /**
     * createDialog and createFragment build the same arguments, so a field added here must be
     * passed in both.
     */
    override fun createDialog(): DialogFragment {
        return HowGetPointsBottomSheetFragment().apply {
            setInitialArgs(
                HowGetPointsArgs(
                    blogUrl,
                    channelPointsName
                )
            )
        }
    }

    override fun createFragment(): Fragment {
        return HowGetPointsBottomSheetFragment().apply {
            setInitialArgs(
                HowGetPointsArgs(
                    blogUrl,
                    channelPointsName
                )
            )
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel. Swapping the two strings would
     * silently exchange the URL and the name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blogUrl)
        dest.writeString(channelPointsName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HowGetPointsBottomSheet> {
            // The non-null assertions hold because both fields are non-null Strings, so
            // writeToParcel never writes null.
            override fun createFromParcel(parcel: Parcel) = HowGetPointsBottomSheet(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<HowGetPointsBottomSheet>(size)
        }
    }
}

/*
 * Wraps PredictionArgs as a DialogScreen whose dialog is a PredictionBottomSheet2 holding those
 * args. Only the args are parcelled, and they are read back through their own creator.
 */
package live.sollevel.chat

import android.os.Parcel
import android.os.Parcelable

import app.ui.setInitialArgs

import com.dravotra.core.navigation.DialogScreen

import prediction.PredictionBottomSheet2

import androidx.fragment.app.DialogFragment

import live.sollevel.chat.domain.prediction.PredictionArgs
import kotlinx.parcelize.parcelableCreator

data class PredictionBottomSheet(
    private val predictionArgs: PredictionArgs
) : DialogScreen("PredictionBottomSheet") {

    override fun createDialog(): DialogFragment = PredictionBottomSheet2().apply {
        setInitialArgs(predictionArgs)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the args' own fields go into the parcel. Anything added here must be read first in
        // createFromParcel, in the same order.
        predictionArgs.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<PredictionBottomSheet> {
        override fun createFromParcel(parcel: Parcel): PredictionBottomSheet {
            // parcelableCreator from kotlinx.parcelize fetches PredictionArgs' CREATOR, which
            // reads the fields predictionArgs.writeToParcel wrote.
            val predictionData = parcelableCreator<PredictionArgs>().createFromParcel(parcel)
            return PredictionBottomSheet(predictionData)
        }

        override fun newArray(size: Int): Array<PredictionBottomSheet?> = arrayOfNulls(size)
    }
}

/*
 * Carries one enabled flag through an Android Parcel as 1 or 0, and exposes ArgsCreator as the
 * static CREATOR field the platform needs to rebuild it.
 */
package live.boosty.presentation.personalization

import android.os.Parcel
import android.os.Parcelable

class StreamPersonalizationArgs(
    val enabled: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
    }

    class ArgsCreator : Parcelable.Creator<StreamPersonalizationArgs> {
        override fun createFromParcel(parcel: Parcel): StreamPersonalizationArgs {
            // Any non-zero int reads back as true, matching the 1 or 0 that writeToParcel writes.
            return StreamPersonalizationArgs(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<StreamPersonalizationArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ArgsCreator()
    }
}

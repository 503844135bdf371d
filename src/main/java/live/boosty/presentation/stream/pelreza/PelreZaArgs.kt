/*
 * Carries the pelreza screen's start arguments, a blog URL and three flags, through a Parcel. Each
 * flag is written as an int that is 1 for true and 0 for false.
 */
package live.boosty.presentation.stream.pelreza

import android.os.Parcel
import android.os.Parcelable

internal data class PelreZaArgs(
    val blogUrl: String,
    val isOffline: Boolean,
    val isRecord: Boolean,
    val selectedRecordsTab: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order must match the read order in createFromParcel: the URL first, then
     * isOffline, isRecord and selectedRecordsTab.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(blogUrl)
        out.writeInt(if (isOffline) 1 else 0)
        out.writeInt(if (isRecord) 1 else 0)
        out.writeInt(if (selectedRecordsTab) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PelreZaArgs> {
            // Any nonzero int reads back as true. If the Parcel holds a null string, the `as
            // String` cast throws.
            override fun createFromParcel(parcel: Parcel) =
                PelreZaArgs(
                    parcel.readString() as String,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<PelreZaArgs>(size)
        }
    }
}

/*
 * Holds a blog URL plus offline and record flags as a Parcelable, so they can be passed between
 * Android components and rebuilt from a parcel.
 */
package live.boosty.presentation.stream.pelreza.description

import android.os.Parcel
import android.os.Parcelable

data class DescriptionArgs(val blogUrl: String, val isOffline: Boolean,val isRecord:Boolean) : Parcelable {

    // Fields are combined in parcel order: isOffline, blogUrl, isRecord.
    override fun hashCode(): Int {
        var result = if (isOffline) 1 else 0
        // Example: isOffline=true, isRecord=false and a URL hash h give (31 + h) * 31.
        result = result * 31 + blogUrl.hashCode()
        return result * 31 + if (isRecord) 1 else 0
    }

    override fun toString(): String {
        return "DescriptionArgs(isOffline=$isOffline, blogUrl=$blogUrl, isRecord=$isRecord)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0; reading treats any nonzero int as true.
        out.writeInt(if (isOffline) 1 else 0)
        out.writeString(blogUrl)
        out.writeInt(if (isRecord) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<DescriptionArgs> {
        override fun createFromParcel(parcel: Parcel): DescriptionArgs {
            return DescriptionArgs(
                isOffline = parcel.readInt() != 0,
                blogUrl = parcel.readString()!!,
                isRecord = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DescriptionArgs?> {
            return arrayOfNulls(size)
        }
    }
}

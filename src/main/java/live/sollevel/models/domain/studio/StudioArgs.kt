/*
 * Parcelable arguments holding an optional record id, a blog URL and an owner flag. The parcel
 * order is the owner flag as 0 or 1, then recordId, then blogUrl, and the creator reads them back
 * in that same order.
 */
package live.sollevel.models.domain.studio

import android.os.Parcel
import android.os.Parcelable

data class StudioArgs(
    val recordId: String?,
    val blogUrl: String,
    val isOwner: Boolean
) : Parcelable {

    override fun toString(): String =
        "StudioArgs(isOwner=$isOwner, recordId=$recordId, blogUrl=$blogUrl)"

    // Hash combines fields in the order isOwner, recordId, blogUrl
    override fun hashCode(): Int {
        var result = isOwner.hashCode()
        // A null recordId contributes 0 before the next multiply by 31.
        result = result * 31 + (recordId?.hashCode() ?: 0)
        return result * 31 + blogUrl.hashCode()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isOwner) 1 else 0)
            writeString(recordId)
            writeString(blogUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudioArgs> = object : Parcelable.Creator<StudioArgs> {

            override fun createFromParcel(source: Parcel): StudioArgs {
                return StudioArgs(
                    isOwner = source.readInt() != 0,
                    recordId = source.readString(),
                    blogUrl = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StudioArgs?> = arrayOfNulls(size)
        }
    }
}

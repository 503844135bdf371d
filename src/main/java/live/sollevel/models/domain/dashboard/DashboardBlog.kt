/*
 * Roots the sealed family of parcelable dashboard blog items, in which Blog holds real entries and
 * ViewAllBlog is a stateless singleton entry.
 */
package live.sollevel.models.domain.dashboard

import android.os.Parcel
import android.os.Parcelable

sealed class DashboardBlog : Parcelable {
    object ViewAllBlog : DashboardBlog(), Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The singleton has no state; a marker value is written instead.
            out.writeInt(1)
        }
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<ViewAllBlog> = object : Parcelable.Creator<ViewAllBlog> {
            override fun createFromParcel(parcel: Parcel): ViewAllBlog {
                // The marker int is read only to move the parcel past it, and the same singleton
                // is returned whatever its value.
                return ViewAllBlog.also { parcel.readInt() }
            }

            override fun newArray(size: Int) = arrayOfNulls<ViewAllBlog>(size)

        }
    }
}

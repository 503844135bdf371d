/*
 * Parcelable family for dashboard blog entries, in which ViewAllBlog carries no data and is handed
 * out as one shared instance.
 */
package live.boosty.domain.dashboard

import android.os.Parcel
import android.os.Parcelable

sealed class DashboardBlog : Parcelable {
    class ViewAllBlog : DashboardBlog() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes a single marker int, which the creator reads and throws away so that the
            // parcel stays in step.
            out.writeInt(1)
        }

        class ViewAllBlogCreator : Parcelable.Creator<ViewAllBlog> {
            override fun createFromParcel(parcel: Parcel): ViewAllBlog {
                parcel.readInt()
                // Returns the shared instance instead of a new object, so every unparcelled
                // ViewAllBlog is that same reference.
                return instance
            }

            override fun newArray(size: Int): Array<ViewAllBlog?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewAllBlog> = ViewAllBlogCreator()

            val instance: ViewAllBlog = ViewAllBlog()
        }
    }
}

/*
 * Models the entries of a category dashboard row as a sealed Parcelable hierarchy. Content wraps
 * one DashboardCategory and also exposes it as PlaybackInfo, while ShowAll and Placeholder are
 * stateless singletons. Each subtype has its own CREATOR, and its reads must match its
 * writeToParcel in count and order.
 */
package live.vkplay.dashboard.presentation.block

import android.os.Parcel
import android.os.Parcelable
import app.playback.PlaybackInfo
import live.sollevel.models.domain.dashboard.DashboardCategory

sealed class CategoryDashboardItem : Parcelable {

    data class Content(
        val category: DashboardCategory
    ) : CategoryDashboardItem(), PlaybackInfo {

        override val isEnabled get() = category.paidStream

        override val positionMillis get() = category.viewersCount

        override val coverUrl get() = category.coverUrl

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(category, flags)
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                // Reads back the single Parcelable that writeToParcel wrote, using this class's
                // loader. The !! turns a null entry into a NullPointerException instead of a
                // Content with no category.
                return Content(parcel.readParcelable<DashboardCategory>(Content::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ShowAll : CategoryDashboardItem() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShowAll> {
            // Consumes the marker int written above and returns the existing singleton, so
            // identity checks against ShowAll still hold after unparcelling.
            override fun createFromParcel(parcel: Parcel) = ShowAll.apply { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ShowAll>(size)
        }
    }

    object Placeholder : CategoryDashboardItem() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Placeholder> {
            override fun createFromParcel(parcel: Parcel) = Placeholder.apply { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<Placeholder>(size)
        }
    }
}

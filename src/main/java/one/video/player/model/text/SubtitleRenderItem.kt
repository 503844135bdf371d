/*
 * Base parcelable subtitle item that carries only plain text, left open so player-specific
 * subclasses can add render data. Parcelling writes the one text string, and the nested creator
 * reads it back in the same order.
 */
package one.video.player.model.text

import android.os.Parcel
import android.os.Parcelable

/**
 * An item for renderer to render.
 */
open class SubtitleRenderItem(
    val text: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    class SubtitleRenderItemCreator : Parcelable.Creator<SubtitleRenderItem> {
        override fun createFromParcel(source: Parcel): SubtitleRenderItem {
            // The !! throws if the parcel holds a null string; writeToParcel writes a non-null
            // String, so parcels made by this class always satisfy it.
            return SubtitleRenderItem(text = source.readString()!!)
        }

        override fun newArray(size: Int): Array<SubtitleRenderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: SubtitleRenderItemCreator =
            SubtitleRenderItemCreator()
    }
}

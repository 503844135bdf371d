/*
 * Wraps a Novelty so it can be passed as Parcelable bottom-sheet arguments. Writing and reading
 * both hand off entirely to Novelty's own parcel format, so this wrapper adds no bytes of its own.
 */
package live.vkplay.models.presentation.args.mainNews

import android.os.Parcel
import android.os.Parcelable
import live.sollevel.models.domain.mainNews.Novelty

data class MainNewsBottomSheetArgs(val novelty: Novelty) : Parcelable {

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        novelty.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MainNewsBottomSheetArgs> = object : Parcelable.Creator<MainNewsBottomSheetArgs> {
            override fun createFromParcel(parcel: Parcel): MainNewsBottomSheetArgs {
                // Reads back exactly what writeToParcel wrote, so any change to Novelty's format
                // affects both directions at once.
                return MainNewsBottomSheetArgs(Novelty.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MainNewsBottomSheetArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}

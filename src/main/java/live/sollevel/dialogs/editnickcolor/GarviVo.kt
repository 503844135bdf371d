package live.sollevel.dialogs.editnickcolor

import android.os.Parcel
import android.os.Parcelable

/**
 * Pairs an Int value with a selection flag and parcels both as two Ints, garviVo first. The flag
 * is written as 1 or 0 and read back as true for any nonzero Int. createFromParcel must read in
 * the same order that writeToParcel writes.
 */
data class GarviVo(
    val garviVo: Int,
    val isSelected: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(garviVo)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<GarviVo> {
        override fun createFromParcel(source: Parcel): GarviVo {
            return with(source) {
                GarviVo(
                    garviVo = readInt(),
                    isSelected = readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<GarviVo?> {
            return arrayOfNulls(size)
        }
    }
}

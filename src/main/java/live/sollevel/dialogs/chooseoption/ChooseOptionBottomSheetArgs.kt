/*
 * Carries one ChooseOptionBottomSheetType as Parcelable arguments for the choose-option bottom
 * sheet. The type is written as a single nested parcelable and read back by CREATOR.
 */
package live.sollevel.dialogs.chooseoption

import android.os.Parcel
import android.os.Parcelable
import live.vkplay.models.presentation.chooseOptions.content.ChooseOptionBottomSheetType

data class ChooseOptionBottomSheetArgs(
    val type: ChooseOptionBottomSheetType
) : Parcelable {
    class ChooseOptionBottomSheetArgsCreator : Parcelable.Creator<ChooseOptionBottomSheetArgs> {
        /**
         * The nested type is read with this class's class loader, and the non-null assertion
         * throws if null was stored.
         */
        override fun createFromParcel(parcel: Parcel): ChooseOptionBottomSheetArgs = ChooseOptionBottomSheetArgs(parcel.readParcelable(ChooseOptionBottomSheetArgs::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<ChooseOptionBottomSheetArgs?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseOptionBottomSheetArgs> = ChooseOptionBottomSheetArgsCreator()
    }
}

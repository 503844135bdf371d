/*
 * Builds a sheet with one option for a record, a Delete entry in the alert color that carries the
 * record id. The id is the only state written to the parcel, so a sheet rebuilt from a parcel
 * yields the same Delete(recordId) option.
 */
package live.boosty.presentation.common.chooseoption.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import live.boosty.presentation.common.chooseoption.ChooseOptionBottomSheetItem
import live.vkplay.app.R

data class RecordOptionsBottomSheetType(
    val recordId: Long,
) :
    ChooseOptionBottomSheetType(
        resultKeyValue = "RECORDS_OPTIONS_WITH_ICON_RESULT_KEY",
        hasDivider = true,
        isCancelable = true
    ) {

    override fun buildOptions(context: Context): List<ChooseOptionBottomSheetItem.OptionWithIcon> {
        // For recordId 42, the list holds one item whose optionId equals Delete(42).
        return listOf(
            ChooseOptionBottomSheetItem.OptionWithIcon(
                title = context.getString(R.string.delete),
                optionId = RecordActions.Delete(recordId),
                icon = R.drawable.ic_bin,
                itemColor = R.color.alert,
            ),
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The layout is the same single long as RecordActions.Delete, and this write must stay
        // paired with the readLong in createFromParcel.
        out.writeLong(recordId)
    }

    companion object CREATOR : Parcelable.Creator<RecordOptionsBottomSheetType> {
        override fun createFromParcel(parcel: Parcel): RecordOptionsBottomSheetType =
            RecordOptionsBottomSheetType(parcel.readLong())

        override fun newArray(size: Int): Array<RecordOptionsBottomSheetType?> =
            arrayOfNulls(size)
    }
}

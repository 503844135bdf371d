/*
 * Describes the stream options sheet, whose only state is isBlocked. buildOptions returns three
 * dark-colored items in a fixed order: Report, then either Unblock or Block depending on
 * isBlocked, then Cancel. The flag is parcelled as an int, so a sheet rebuilt from a parcel shows
 * the same middle option. Unlike the record and hide-channel sheets, the superclass flags here are
 * hasDivider = false and isCancelable = false.
 */
package live.boosty.presentation.common.chooseoption.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import live.boosty.presentation.common.chooseoption.ChooseOptionBottomSheetItem
import live.vkplay.app.R

data class StreamOptionsBottomSheetType(val isBlocked: Boolean) :
    ChooseOptionBottomSheetType(
        resultKeyValue = "STREAM_OPTIONS_WITH_ICON_RESULT_KEY",
        hasDivider = false,
        isCancelable = false
    ) {

    override fun buildOptions(context: Context): List<ChooseOptionBottomSheetItem.OptionWithIcon> {
        return listOf(
            ChooseOptionBottomSheetItem.OptionWithIcon(
                title = context.getString(R.string.report),
                optionId = StreamActions.Report,
                icon = R.drawable.ic_report_flag,
                itemColor = R.color.dark
            ),
            if (isBlocked) {
                // When isBlocked is true, the list becomes [Report, Unblock, Cancel].
                ChooseOptionBottomSheetItem.OptionWithIcon(
                    title = context.getString(R.string.unblock),
                    optionId = StreamActions.Unblock,
                    icon = R.drawable.ic_exclude,
                    itemColor = R.color.dark
                )
            } else {
                // When isBlocked is false, the list becomes [Report, Block, Cancel].
                ChooseOptionBottomSheetItem.OptionWithIcon(
                    title = context.getString(R.string.block),
                    optionId = StreamActions.Block,
                    icon = R.drawable.ic_ban,
                    itemColor = R.color.dark
                )
            },
            ChooseOptionBottomSheetItem.OptionWithIcon(
                title = context.getString(R.string.do_cancel),
                optionId = StreamActions.Cancel,
                icon = R.drawable.ic_close,
                itemColor = R.color.dark
            )
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        out.writeInt(if (isBlocked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StreamOptionsBottomSheetType> {
        override fun createFromParcel(parcel: Parcel): StreamOptionsBottomSheetType =
            StreamOptionsBottomSheetType(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<StreamOptionsBottomSheetType?> =
            arrayOfNulls(size)
    }
}

/*
 * Describes a sheet with one localized "hide channel" option whose optionId carries this channel's
 * blogUrl and displayName. The Parcelable members write and restore those two strings, so an
 * instance rebuilt from a parcel yields the same option. The result key and the divider and cancel
 * flags are fixed in the superclass call.
 */
package live.boosty.presentation.common.chooseoption.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import live.boosty.presentation.common.chooseoption.ChooseOptionBottomSheetItem
import live.vkplay.app.R

data class HideChannelOptionsBottomSheetType(
    val blogUrl: String,
    val displayName: String
) :
    ChooseOptionBottomSheetType(
        resultKeyValue = "hide_channel_options_bottom_sheet_result_key",
        hasDivider = true,
        isCancelable = true
    ) {

    override fun buildOptions(context: Context): List<ChooseOptionBottomSheetItem.OptionWithIcon> {
        return listOf(
            ChooseOptionBottomSheetItem.OptionWithIcon(
                title = context.getString(R.string.hide_channel),
                optionId = HideChannelActions.Hide(blogUrl, displayName),
                icon = R.drawable.ic_eye_hide
            )
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Writes blogUrl before displayName, and createFromParcel reads them in that same order;
     * reordering either side alone swaps the fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(blogUrl)
        out.writeString(displayName)
    }

    companion object CREATOR : Parcelable.Creator<HideChannelOptionsBottomSheetType> {
        override fun createFromParcel(parcel: Parcel): HideChannelOptionsBottomSheetType =
            HideChannelOptionsBottomSheetType(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<HideChannelOptionsBottomSheetType?> =
            arrayOfNulls(size)
    }
}

/*
 * Supplies the timeout menu as a singleton sheet type with a fixed result key that is cancelable
 * and draggable. Its buildOptions turns localized strings into five rows in display order. Back
 * comes first, then an untappable caption, then the three durations mapped to AssignTimeoutActions
 * singletons. It parcels like those actions, writing one placeholder int and restoring this same
 * object.
 */
package live.boosty.presentation.common.chooseoption.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.boosty.presentation.common.chooseoption.ChooseOptionBottomSheetItem
import live.vkplay.app.R

object AssignTimeoutOptionsBottomSheetType : ChooseOptionBottomSheetType(
    resultKey = "ASSIGN_TIMEOUT_OPTIONS_RESULT_KEY",
    isCancelable = true,
    isDraggable = true
) {

    class AssignTimeoutOptionsCreator : Parcelable.Creator<AssignTimeoutOptionsBottomSheetType> {
        override fun createFromParcel(parcel: Parcel): AssignTimeoutOptionsBottomSheetType {
            parcel.readInt()
            return AssignTimeoutOptionsBottomSheetType
        }
        override fun newArray(size: Int): Array<AssignTimeoutOptionsBottomSheetType?> {
            return arrayOfNulls(size)
        }
    }
    @JvmField
    val CREATOR: Parcelable.Creator<AssignTimeoutOptionsBottomSheetType> = AssignTimeoutOptionsCreator()

    /**
     * Halves top and bottom padding while left and right stay at common_padding. The rows reuse or
     * copy this value, and because PaddingParams is a data class, copy never changes the shared
     * instance.
     */
    private val defaultPadding =
        ChooseOptionBottomSheetItem.OptionWithIcon.PaddingParams(
            top = R.dimen.common_padding_half,
            bottom = R.dimen.common_padding_half
        )

    override fun buildOptions(context: Context): List<ChooseOptionBottomSheetItem> {

        // Back is the only row with an icon and click type ICON. Its copy restores full
        // common_padding above it while its bottom stays at half, which gives the first row extra
        // space at the top of the list.
        val back = ChooseOptionBottomSheetItem.OptionWithIcon(
            text = context.getString(R.string.back),
            optionAction = AssignTimeoutActions.Back,
            clickItemType = ChooseOptionBottomSheetItem.OptionWithIcon.ClickItemType.ICON,
            icon = R.drawable.ic_back,
            paddingParams = defaultPadding.copy(
                top = R.dimen.common_padding,
            )
        )

        // The caption sets no optionAction, so the action stays null. Its additional color and
        // small text size set it apart from the selectable durations below.
        val chooseTimeout = ChooseOptionBottomSheetItem.OptionWithIcon(
            text = context.getString(R.string.choose_timeout_duration),
            itemColor = R.color.additional,
            textSize = R.dimen.small_text_size,
            paddingParams = defaultPadding
        )

        val forTenMinutes = ChooseOptionBottomSheetItem.OptionWithIcon(
            text = context.getString(R.string.for_ten_minutes),
            optionAction = AssignTimeoutActions.ForTenMinutes,
            paddingParams = defaultPadding
        )

        val forHour = ChooseOptionBottomSheetItem.OptionWithIcon(
            text = context.getString(R.string.for_hour),
            optionAction = AssignTimeoutActions.ForHour,
            paddingParams = defaultPadding
        )

        val untilEndOfStream = ChooseOptionBottomSheetItem.OptionWithIcon(
            text = context.getString(R.string.until_the_end_of_stream),
            optionAction = AssignTimeoutActions.UntilEndOfStream,
            paddingParams = defaultPadding
        )

        return listOf(back, chooseTimeout, forTenMinutes, forHour, untilEndOfStream)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
}

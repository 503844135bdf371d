/*
 * Describes the timeout-duration bottom sheet as a singleton option type with its own result key.
 * buildOptions turns a Context into five rows: a back row with an icon, a small header in the
 * additional colour with no action, and three duration rows. Each of those rows is tied to an
 * AssignTimeoutActions object. Like those actions, the sheet type parcels as a single marker int
 * and unparcels to the same instance.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import feed.FeedItem.OptionItem
import live.vkplay.app.R

object AssignTimeoutOptionsBottomSheetType : ChooseOptionBottomSheetType("ASSIGN_TIMEOUT_OPTIONS_RESULT_KEY") {

    /**
     * Only top and bottom are set here, so start and end take OptionPadding's default values. The
     * back row reads those defaults when it builds its own padding.
     */
    val spacing = OptionItem.OptionPadding(
        paddingTop = R.dimen.common_padding_half,
        paddingBottom = R.dimen.common_padding_half,
    )

    /**
     * Row order is what the sheet shows. The back row does not use spacing directly: it passes
     * spacing's start, end and bottom values together with the full common_padding. The header row
     * sets no action, so it only labels the choices below it.
     */
    override fun buildOptions(context: Context) = listOf(
        OptionItem(
            text = context.getString(R.string.back),
            action = AssignTimeoutActions.Back,
            kind = OptionItem.OptionKind.ICON,
            padding = OptionItem.OptionPadding(
                spacing.paddingStart,
                R.dimen.common_padding,
                spacing.paddingEnd,
                spacing.paddingBottom,
            ),
            iconId = R.drawable.ic_back,
        ),
        OptionItem(
            text = context.getString(R.string.choose_timeout_duration),
            textColorId = R.color.additional,
            textSizeId = R.dimen.small_text_size,
            padding = spacing,
        ),
        OptionItem(
            text = context.getString(R.string.for_ten_minutes),
            padding = spacing,
            action = AssignTimeoutActions.ForTenMinutes,
        ),
        OptionItem(
            text = context.getString(R.string.for_hour),
            padding = spacing,
            action = AssignTimeoutActions.ForHour,
        ),
        OptionItem(
            text = context.getString(R.string.until_the_end_of_stream),
            padding = spacing,
            action = AssignTimeoutActions.UntilEndOfStream,
        ),
    )

    /**
     * The marker int is read and thrown away in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<AssignTimeoutOptionsBottomSheetType> =
        object : Parcelable.Creator<AssignTimeoutOptionsBottomSheetType> {
            // Reading the marker keeps the parcel position in step, and returning the object keeps
            // the type a singleton.
            override fun createFromParcel(source: Parcel): AssignTimeoutOptionsBottomSheetType {
                source.readInt()
                return AssignTimeoutOptionsBottomSheetType
            }

            override fun newArray(size: Int): Array<AssignTimeoutOptionsBottomSheetType?> = arrayOfNulls(size)
        }
}

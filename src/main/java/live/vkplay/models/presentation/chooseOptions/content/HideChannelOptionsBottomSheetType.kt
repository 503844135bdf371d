/*
 * Describes the channel options sheet for one channel, given its blogUrl and displayName.
 * buildOptions builds a single Hide row, and the parcel stores the two strings in a fixed order.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import feed.FeedItem.OptionItem
import live.vkplay.app.R

data class HideChannelOptionsBottomSheetType(
    val blogUrl: String,
    val displayName: String,
) : ChooseOptionBottomSheetType("hide_channel_options_bottom_sheet_result_key") {
    /**
     * The row's action carries the same blogUrl and displayName as the sheet, so the code that
     * handles the result can tell which channel to hide from the action alone.
     */
    override fun buildOptions(context: Context): List<OptionItem> = listOf(
        OptionItem(
            text = context.getString(R.string.hide_channel),
            action = HideChannelActions.Hide(
                blogUrl = blogUrl,
                displayName = displayName,
            ),
            iconId = R.drawable.ic_eye_hide,
        ),
    )

    override fun describeContents(): Int = 0

    /**
     * Written in the same order that createFromParcel reads them: blogUrl, then displayName.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(blogUrl)
        dest.writeString(displayName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HideChannelOptionsBottomSheetType> =
            object : Parcelable.Creator<HideChannelOptionsBottomSheetType> {
                override fun createFromParcel(source: Parcel): HideChannelOptionsBottomSheetType {
                    // The !! fails on a null string, so both values must be non-null.
                    return HideChannelOptionsBottomSheetType(
                        blogUrl = source.readString()!!,
                        displayName = source.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<HideChannelOptionsBottomSheetType?> = arrayOfNulls(size)
            }
    }
}

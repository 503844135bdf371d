/*
 * Describes the category options sheet for one category, given its title and whether it is
 * currently hidden. buildOptions offers exactly one row, which flips that state. The title and the
 * flag are written to the parcel in a fixed order, and CREATOR reads them back in the same order.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import feed.FeedItem.OptionItem
import live.vkplay.app.R

data class HideCategoryOptionsBottomSheetType(
    val title: String,
    val isHidden: Boolean,
) : ChooseOptionBottomSheetType("hide_category_options_bottom_sheet_result_key") {
    /**
     * Already hidden means the only row is Show, with the eye-show icon. Not hidden means the only
     * row is Hide, with the eye-hide icon.
     */
    override fun buildOptions(context: Context): List<OptionItem> = if (isHidden) {
        listOf(
            OptionItem(
                text = context.getString(R.string.no_hide_category),
                action = HideCategoryActions.Show,
                iconId = R.drawable.ic_eye_show,
            ),
        )
    } else {
        listOf(
            OptionItem(
                text = context.getString(R.string.hide_category),
                action = HideCategoryActions.Hide,
                iconId = R.drawable.ic_eye_hide,
            ),
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Order matters: title first, then the flag, matching the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Stores the Boolean as an int, so true becomes 1 and false becomes 0.
        dest.writeInt(if (isHidden) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HideCategoryOptionsBottomSheetType> = object : Parcelable.Creator<HideCategoryOptionsBottomSheetType> {
            override fun createFromParcel(source: Parcel): HideCategoryOptionsBottomSheetType {
                // The !! throws if the title read is null. Any nonzero int reads back as hidden.
                return HideCategoryOptionsBottomSheetType(
                    title = source.readString()!!,
                    isHidden = source.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<HideCategoryOptionsBottomSheetType?> = arrayOfNulls(size)
        }
    }
}

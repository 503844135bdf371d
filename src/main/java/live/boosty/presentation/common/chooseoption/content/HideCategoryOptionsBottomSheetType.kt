/*
 * Configures the category visibility sheet with a title and a flag for whether the category is
 * already hidden. From that flag it builds a single toggle row. Unlike the singleton types, it is
 * a data class, so its creator builds a new instance from the parcel. CREATOR sits in a companion
 * object so it becomes a static field.
 */
package live.boosty.presentation.common.chooseoption.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import live.boosty.presentation.common.chooseoption.ChooseOptionBottomSheetItem
import live.vkplay.app.R

data class HideCategoryOptionsBottomSheetType(
    val title: String,
    val isHidden: Boolean,
) : ChooseOptionBottomSheetType(
    resultKey = "hide_category_options_bottom_sheet_result_key",
    isCancelable = true,
    isDraggable = true
) {

    class HideCategoryOptionsCreator : Parcelable.Creator<HideCategoryOptionsBottomSheetType> {
        override fun createFromParcel(parcel: Parcel): HideCategoryOptionsBottomSheetType {
            // Fields must be read in the order writeToParcel writes them, title first and then the
            // flag. A null title throws at the !! assertion. The flag travels as 1 or 0 and is
            // read back as any non-zero value.
            return HideCategoryOptionsBottomSheetType(
                title = parcel.readString()!!,
                isHidden = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HideCategoryOptionsBottomSheetType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HideCategoryOptionsBottomSheetType> = HideCategoryOptionsCreator()
    }

    override fun buildOptions(context: Context): List<ChooseOptionBottomSheetItem> {
        // The row offers the opposite of the current state. When isHidden is true it gives the
        // Show action with the eye-show icon; when false it gives Hide with the eye-hide icon.
        val hideOption = if (isHidden) {
            ChooseOptionBottomSheetItem.OptionWithIcon(
                text = context.getString(R.string.no_hide_category),
                optionAction = HideCategoryActions.Show,
                icon = R.drawable.ic_eye_show,
            )
        } else {
            ChooseOptionBottomSheetItem.OptionWithIcon(
                text = context.getString(R.string.hide_category),
                optionAction = HideCategoryActions.Hide,
                icon = R.drawable.ic_eye_hide,
            )
        }
        return listOf(hideOption)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(if (isHidden) 1 else 0)
    }
}

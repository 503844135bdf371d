/*
 * Models the rows of the option sheets in this package as a sealed type with a single variant,
 * OptionWithIcon. Apart from text, its Int fields hold Android resource ids. They default to the
 * bright color, extra-large text and common padding on every side.
 */
package live.boosty.presentation.common.chooseoption

import live.vkplay.models.presentation.chooseOptions.content.OptionActions
import live.vkplay.app.R

sealed class ChooseOptionBottomSheetItem {
    data class OptionWithIcon(
        val text: String,
        val optionAction: OptionActions? = null,
        val clickItemType: ClickItemType = ClickItemType.ROOT,
        val icon: Int? = null,
        val itemColor: Int = R.color.bright,
        val textSize: Int = R.dimen.x_large_text_size,
        val paddingParams: PaddingParams = PaddingParams()
    ) : ChooseOptionBottomSheetItem() {
        /**
         * AssignTimeoutOptionsBottomSheetType sets ICON only on its Back row; every other row
         * keeps the ROOT default.
         */
        enum class ClickItemType {
            ROOT,
            ICON
        }
        data class PaddingParams(
            val left: Int = R.dimen.common_padding,
            val top: Int = R.dimen.common_padding,
            val right: Int = R.dimen.common_padding,
            val bottom: Int = R.dimen.common_padding
        )
    }
}

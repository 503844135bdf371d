package feed

import live.vkplay.app.R
import live.vkplay.models.presentation.chooseOptions.content.OptionActions

/**
 * An item of an option list. The fields carry the names the list's binders read.
 */
sealed class FeedItem {

    /**
     * One option row: its title, the action it reports (none makes the row inert), which view
     * takes the click, the paddings and the optional icon, all as resource ids.
     */
    class OptionItem(
        text: String,
        action: OptionActions? = null,
        kind: OptionKind = OptionKind.ROOT,
        padding: OptionPadding = OptionPadding(),
        iconId: Int? = null,
        textColorId: Int = R.color.white,
        textSizeId: Int = R.dimen.normal_text_size,
    ) : FeedItem() {
        @JvmField val title: String = text
        @JvmField val actions: OptionActions? = action
        @JvmField val kind: OptionKind = kind
        @JvmField val padding: OptionPadding = padding
        @JvmField val icon: Int? = iconId
        @JvmField val color: Int = textColorId
        @JvmField val textSize: Int = textSizeId

        constructor(name: String, action: OptionActions?, icon: Int? = null, color: Int = R.color.white) :
            this(text = name, action = action, iconId = icon, textColorId = color)

        /**
         * Which view of the row is clickable: the whole row or only its icon.
         */
        enum class OptionKind { ROOT, ICON }

        /**
         * Dimension resource ids for the row's four sides.
         */
        class OptionPadding(
            val paddingStart: Int = R.dimen.common_padding,
            val paddingTop: Int = R.dimen.common_padding,
            val paddingEnd: Int = R.dimen.common_padding,
            val paddingBottom: Int = R.dimen.common_padding,
        ) {
            @JvmField val left: Int = paddingStart
            @JvmField val top: Int = paddingTop
            @JvmField val right: Int = paddingEnd
            @JvmField val bottom: Int = paddingBottom
        }
    }
}

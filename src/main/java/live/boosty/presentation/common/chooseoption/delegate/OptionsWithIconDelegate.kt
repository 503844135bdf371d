/*
 * Supplies an adapter delegate that renders OptionWithIcon items. The binding step inflates the
 * layout and fails fast if the icon or title child is absent. Each bind attaches the shared
 * listener to the root or the icon, as clickItem says. It also sets clickability, then applies
 * padding, icon and title styling, all from resource ids carried by the item.
 */
package live.boosty.presentation.common.chooseoption.delegate

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.boosty.presentation.common.chooseoption.ChooseOptionBottomSheetItem
import live.boosty.presentation.common.chooseoption.ChooseOptionBottomSheetItem.OptionWithIcon
import live.boosty.presentation.common.chooseoption.ChooseOptionBottomSheetItem.OptionWithIcon.ClickItemType
import live.vkplay.app.R
import p3.ItemOptionWithIconBinding

fun optionWithIconDelegate(
    onClick: (ChooseOptionBottomSheetItem.OptionWithIcon) -> Unit
) = adapterDelegateViewBinding<ChooseOptionBottomSheetItem.OptionWithIcon, ChooseOptionBottomSheetItem, ItemOptionWithIconBinding>(
    viewBinding = { layoutInflater, parent ->
        val view = layoutInflater.inflate(R.layout.item_option_with_icon, parent, false)
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
        val title = if (icon != null) ViewBindings.findChildViewById<TextView>(view, R.id.title) else null
        if (icon == null || title == null) {
            // Report the first child view that could not be found
            val missingId = if (icon == null) R.id.icon else R.id.title
            // getResourceName gives the full resource name, so the exception names the exact
            // missing view.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        ItemOptionWithIconBinding(view as LinearLayout, icon, title)
    },
    block = {
        val listener = View.OnClickListener {
            // item is read when the click happens, so a recycled view reports the item it is bound
            // to now.
            onClick(item)
        }

        bind {
            with(binding) {
                setOnClickListener(root, icon, item, listener)

                // These lines run after setOnClickListener, which makes its view clickable, so
                // they override that. With actions null neither view is clickable. With actions
                // set and clickItem ICON, only the icon is clickable.
                root.isClickable = item.actions != null && item.clickItem == OptionWithIcon.ClickItemType.ROOT
                icon.isClickable = item.actions != null && item.clickItem == OptionWithIcon.ClickItemType.ICON

                setRootPaddings(root, item)
                setIcon(icon, item)
                setTitle(title, item)
            }
        }

    }
)

private fun setOnClickListener(
    root: LinearLayout,
    icon: ImageView,
    item: ChooseOptionBottomSheetItem.OptionWithIcon,
    listener: View.OnClickListener
) {
    when (item.clickItem) {
        ClickItemType.ROOT -> root.setOnClickListener(listener)
        ClickItemType.ICON -> icon.setOnClickListener(listener)
    }
}

private fun setRootPaddings(
    root: LinearLayout,
    item: ChooseOptionBottomSheetItem.OptionWithIcon
) {
    val context = root.context

    // Each padding field is a dimension resource id, converted here to whole pixels.
    val paddingStart = context.resources.getDimensionPixelOffset(item.paddings.start)
    val paddingTop = context.resources.getDimensionPixelOffset(item.paddings.top)
    val paddingEnd = context.resources.getDimensionPixelOffset(item.paddings.end)
    val paddingBottom = context.resources.getDimensionPixelOffset(item.paddings.bottom)

    root.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

private fun setIcon(iconView: ImageView, item: ChooseOptionBottomSheetItem.OptionWithIcon) {
    val iconRes = item.iconRes
    // A null iconRes hides the view and leaves its tint and drawable untouched.
    iconView.isVisible = iconRes != null

    if (iconRes != null) {
        // The icon is tinted with the title colour, so icon and text always share a colour.
        val tintColor = ContextCompat.getColor(iconView.context, item.titleColor)
        val tintList = ColorStateList.valueOf(tintColor)
        iconView.imageTintList = tintList

        val icon = AppCompatResources.getDrawable(iconView.context, iconRes)
        iconView.setImageDrawable(icon)
    }
}

private fun setTitle(titleView: TextView, item: ChooseOptionBottomSheetItem.OptionWithIcon) {
    val context = titleView.context
    titleView.text = item.title
    titleView.setTextColor(context.getColor(item.titleColor))
    // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size being scaled a second
    // time.
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(item.titleSize))
}

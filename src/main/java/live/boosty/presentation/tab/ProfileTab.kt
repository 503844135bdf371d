/*
 * A profile tab view that shows a circular avatar over a background whose tint follows the
 * selection state. The constructor inflates the simple tab layout into this view and sets the
 * profile title. setAvatar loads an image from a URL through Glide, and clearAvatar clears
 * whatever Glide put into the icon.
 */
package live.boosty.presentation.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes

import com.bumptech.glide.Glide

import app.startup2.StartupUtils

import live.vkplay.app.R

class ProfileTab(context: Context, set: AttributeSet?) : LinearLayout(
    context, set, 0, R.style.Tab
) {

    /**
     * The icon is looked up on first use, which happens in init after inflate has run; the !!
     * throws if the layout has no such id.
     */
    private val icon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.icon)!! }
    private val title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title)!! }

    init {
        inflate(context, R.layout.simple_tab, this)
        icon.apply {
            setBackgroundResource(R.drawable.ic_avatar_background)
            // Removing the tint keeps the avatar's own colors; only the background is tinted, in
            // setSelected.
            imageTintList = null
        }
        title.text = resources.getString(R.string.profile)
    }

    fun setAvatar(url: String) {
        StartupUtils.loadDrawable(Glide.with(this), url).circleCrop().into(icon)
    }

    fun clearAvatar() {
        Glide.with(this).clear(icon)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        @ColorRes val colorResId = if (selected) {
            R.color.primary
        } else {
            R.color.bright
        }
        icon.background?.setTint(context.getColor(colorResId))
    }
}

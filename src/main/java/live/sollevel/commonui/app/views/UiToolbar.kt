/*
 * Toolbar with a back button, a title, and optionally a more button and a TV logo; the
 * toolbar_type attribute chooses which layout is used. init reads the attributes, inflates the
 * chosen layout, then wires the back button. For TV, it checks after the first layout pass, and
 * again on layout changes through LayoutChangeListener, whether the logo fits. The more button and
 * logo are looked up as nullable, and every use of them checks for null.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import viewlisteners.BackClickListener
import viewlisteners.LayoutChangeListener
import viewutils.ClickBinder

/**
 * attrs_text_title_bold is passed as the default style resource.
 */
class UiToolbar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, R.style.attrs_text_title_bold) {

    private val backButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.toolbar_back) }
    private val moreButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View?>(R.id.toolbar_more) }
    private val titleView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.toolbar_title) }
    private val tvLogoImage by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView?>(R.id.tvLogo) }

    var title: CharSequence
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.UiToolbar)
        // The XML integer indexes entries by ordinal, defaulting to STANDARD. This is outside any
        // try, so an out-of-range value throws.
        val layoutType = LayoutType.entries[attributes.getInt(R.styleable.UiToolbar_toolbar_type, LayoutType.STANDARD.ordinal)]
        inflate(context, layoutType.layout, this)

        if (layoutType == LayoutType.TV) {
            // The TV layout clears any padding that came from attributes or the style.
            setPadding(0, 0, 0, 0)
        }
        title = attributes.getString(R.styleable.UiToolbar_toolbar_title) ?: ""
        attributes.recycle()

        // This is the default back action; setOnClickListener replaces it.
        backButton.setOnClickListener(BackClickListener(this, context))

        if (layoutType == LayoutType.TV) {
            // дожидаемся измерения вью, прежде чем определять видимость tvLogoImage
            post { updateTvLogoVisibility() }
            addOnLayoutChangeListener(LayoutChangeListener(this))
        }
    }

    /**
     * The logo is shown only if back, title, logo and more together fit within the toolbar width.
     * For example, 100+300+200+80 = 680 is visible at width 700 and invisible at 650. INVISIBLE
     * keeps the logo measured, so later checks still count its width.
     */
    fun updateTvLogoVisibility() {
        val localTvLogoImage = tvLogoImage ?: return
        val barWidth = backButton.measuredWidth + titleView.measuredWidth
        val requiredWidth = barWidth + localTvLogoImage.measuredWidth + (moreButton?.measuredWidth ?: 0)
        if (requiredWidth <= width) {
            localTvLogoImage.visibility = View.VISIBLE
        } else {
            localTvLogoImage.visibility = View.INVISIBLE
        }
    }

    /**
     * The same target is set for both down and forward focus navigation.
     */
    fun setBackButtonOnNextFocus(@IdRes id: Int) {
        backButton.nextFocusDownId = id
        backButton.nextFocusForwardId = id
    }

    fun setBackButtonVisibility(isVisible: Boolean) {
        backButton.isVisible = isVisible
    }

    fun setMoreButtonOnClickListener(action: () -> Unit) {
        // Does nothing when the layout has no more button.
        moreButton?.let { more ->
            ClickBinder.bindClick(3, more) {
                action()
            }
        }
    }

    fun setMoreButtonVisibility(isVisible: Boolean) {
        moreButton?.isVisible = isVisible
    }

    /**
     * A click listener set here replaces the back action installed in init.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        backButton.setOnClickListener(l)
    }

    /**
     * Entry order must match the XML integers, because they are read as ordinals.
     */
    enum class LayoutType(@LayoutRes val layout: Int) {

        STANDARD(R.layout.view_ui_toolbar),
        TV(R.layout.tv_ui_toolbar)
    }
}

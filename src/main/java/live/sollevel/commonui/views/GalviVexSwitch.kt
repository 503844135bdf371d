/*
 * Draws a switch whose track is the base track drawable with an extra overlay layered on top, and
 * re-tints both from thumbPosition on every invalidate. onCreateDrawableState supplies the
 * unchecked and checked state sets that updateTints looks colors up in. setTrackDrawable and
 * setTrackTintList swap the base parts and redo the layering or tinting.
 */
package live.sollevel.commonui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.drawable.DrawableUtils
import live.sollevel.commonui.R

class GalviVexSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(n.b(context, R.style.GalviVex_Widget_Switch), attrs, R.attr.switchStyle) {

    /**
     * Read after the SwitchCompat constructor has run, so it holds the track the superclass built.
     * It is kept separately because the superclass itself receives the combined layer.
     */
    private var trackDrawable: Drawable? = super.getTrackDrawable()
    private var trackTint: ColorStateList? = super.getTrackTintList()
    private var overlayDrawable = context.getDrawable(R.drawable.sollevel_switch_track)
    private val overlayTint: ColorStateList = context.getColorStateList(R.color.sollevel_switch_thumb_tint)
    private var uncheckedState: IntArray? = null
    private var checkedState: IntArray? = null

    init {
        val minWidth = resources.getDimensionPixelSize(R.dimen.vk_live_switch_min_width)
        val minHeight = resources.getDimensionPixelSize(R.dimen.vk_live_switch_min_height)
        val s = context.obtainStyledAttributes(
            attrs, l7.a_2.z, 0, 0
        )
        updateTrackDrawable()
        setMinimumHeight(minHeight)
        setMinimumWidth(minWidth)
        switchMinWidth = minWidth
        setEnforceSwitchWidth(false)
        s.recycle()
    }

    private fun updateTrackDrawable() {
        // mutate() gives this view its own drawable state, so setTint does not recolor other views
        // using the same resource.
        trackDrawable = trackDrawable?.mutate()
        overlayDrawable = overlayDrawable?.mutate()

        updateTints()

        val trackDrawable = trackDrawable
        val overlayDrawable = overlayDrawable
        // With both present, the overlay is the second layer and is drawn above the track. With
        // one present, that one is used alone, and with neither the track is cleared.
        val mDrawable = when {
            trackDrawable != null && overlayDrawable != null -> LayerDrawable(arrayOf(trackDrawable, overlayDrawable))
            trackDrawable != null -> trackDrawable
            overlayDrawable != null -> overlayDrawable
            else -> null
        }
       // Calls super directly, because the override below would replace trackDrawable with the
       // combined layer.
       super.setTrackDrawable(mDrawable)
    }

    // Цвета трека смешиваются между состояниями unchecked/checked по положению ползунка
    private fun updateTints() {
        // Missing state colors fall back to transparent. The track is tinted only when a tint list
        // is set.
        trackTint?.let {
            trackDrawable?.setTint(
                u1.a_2.c(thumbPosition, it.getColorForState(uncheckedState, Color.TRANSPARENT), it.getColorForState(checkedState, Color.TRANSPARENT))
            )
        }

        overlayDrawable?.setTint(
            u1.a_2.c(
                thumbPosition,
                overlayTint.getColorForState(uncheckedState, Color.TRANSPARENT),
                overlayTint.getColorForState(checkedState, Color.TRANSPARENT)
            )
        )
    }

    /**
     * Every redraw request, including those made as thumbPosition changes, recomputes both tints
     * first.
     */
    override fun invalidate() {
        updateTints()
        super.invalidate()
    }

    override fun setTrackDrawable(track: Drawable?) {
        trackDrawable = track
        updateTrackDrawable()
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // For {enabled, pressed, checked}, uncheckedState becomes {enabled, pressed} and
        // checkedState adds checked. Both lookups therefore keep the other states.
        val newDrawableState = super.onCreateDrawableState(extraSpace)
        val list = newDrawableState.filter { it != android.R.attr.state_checked }
        uncheckedState = list.toIntArray()
        checkedState = DrawableUtils.getCheckedState(newDrawableState)
        return newDrawableState
    }


    /**
     * super is not called, so the list reaches the track only through updateTints.
     */
    override fun setTrackTintList(tint: ColorStateList?) {
        trackTint = tint
        updateTints()
    }
}

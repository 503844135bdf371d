/*
 * Keeps the latest subtitle render items from a player and saves and restores them with the view
 * state. Updates from the player and restored state both go through setRenderItems. Subclasses
 * override it to draw and must call super, so renderItems stays current for saving. Assigning
 * player moves the listener from the old player to the new one and clears the items.
 */
package one.video.ux.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import live.vkplay.app.R
import one.video.player.OneVideoPlayer
import one.video.player.model.text.SubtitleRenderItem
import one.video.view.SavedStateBundle

/**
 * 1. Clear android ability draw subtitle view.
 * 2. Reset [renderItems] when player changed to clear subtitle track from previous player.
 * 3. State saving for subtitles.
 */
abstract class BaseSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val playerListener = object : OneVideoPlayer.SubtitleListener {
        override fun onRenderItems(items: ArrayList<SubtitleRenderItem>?) {
            // Each batch the player pushes, including null, goes through the same path that
            // subclasses override.
            setRenderItems(items)
        }
    }

    private var renderItems: List<SubtitleRenderItem>? = null

    var player: OneVideoPlayer? = null
        set(value) {
            // The old player is detached before the new one is attached, so at most one player
            // feeds this view. Reassigning the same player removes and re-adds the listener and
            // still clears the items.
            field?.removeSubtitleListener(playerListener)
            value?.addSubtitleListener(playerListener)
            field = value

            // Clearing here stops the previous player's subtitles from staying on screen.
            setRenderItems(null)
        }

    @SuppressLint("PrivateResource")
    private val _defaultBackgroundColor by lazy {
        // The color is read from resources on the first access only.
        ContextCompat.getColor(context, R.color.one_video_subtitle_background)
    }

    val defaultBackgroundColor: Int
        get() = _defaultBackgroundColor

    @ColorInt
    val defaultTextColor = Color.WHITE

    /**
     * Receive new [items] to set on the view and current text should be changed.
     */
    @CallSuper
    open fun setRenderItems(items: List<SubtitleRenderItem>?) {
        renderItems = items
    }

    override fun onSaveInstanceState(): Parcelable? = SavedStateBundle(
        superState = super.onSaveInstanceState(),
        bundle = renderItems?.let {
            Bundle().apply {
                // putParcelableArrayList needs an ArrayList, while renderItems is a List, so the
                // items are copied into one.
                val currentItemsCopy = ArrayList<SubtitleRenderItem>().apply {
                    addAll(it)
                }
                putParcelableArrayList(CURRENT_ITEMS_KEY, currentItemsCopy)
            }
        }
    )

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedStateBundle) {
            // A state this class did not produce goes to the superclass unchanged.
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        val bundle = state.bundle ?: return
        // The typed getter is only available from API 33
        val items = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelableArrayList(CURRENT_ITEMS_KEY, SubtitleRenderItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<SubtitleRenderItem>(CURRENT_ITEMS_KEY)
        }

        // Restored items go through setRenderItems so that subclasses redraw them, just as they
        // would for a player update.
        setRenderItems(items)
    }

    companion object {
        private const val CURRENT_ITEMS_KEY = "current_items"
    }
}

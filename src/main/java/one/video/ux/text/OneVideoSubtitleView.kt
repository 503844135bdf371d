/*
 * Draws subtitles with ExoPlayer's SubtitleView, added as a full-width, wrap-height child. Every
 * render item update from the base class is turned into the item list handed to that view as cues.
 * The caption style uses the base class's white text color and resource background.
 */
package one.video.ux.text

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import com.google.android.exoplayer2.ui.SubtitleView
import one.video.player.model.text.SubtitleRenderItem

class OneVideoSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseSubtitleView(context, attrs, defStyleAttr) {

    private val subtitleView = SubtitleView(context, attrs).apply {
        id = ViewCompat.generateViewId()
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    init {
        setPadding(0, 0, 0, 0)
        addView(subtitleView)

        // The arguments are text color, background, a transparent window color, no edge effect, a
        // transparent edge color, and a null typeface.
        subtitleView.setStyle(
            CaptionStyleCompat(
                defaultTextColor,
                defaultBackgroundColor,
                0x00000000,
                CaptionStyleCompat.EDGE_TYPE_NONE,
                0x00000000,
                null,
            )
        )
    }

    override fun setRenderItems(items: List<SubtitleRenderItem>?) {
        super.setRenderItems(items)
        // super is called first so the saved state matches what is shown. Null items are passed
        // through as null.
        subtitleView.setCues(items?.map { it.item })
    }
}

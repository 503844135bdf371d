/*
 * Image view that starts with the live_tag_preview drawable, set once at construction.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PreviewLiveTag(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    init {
        setImageResource(R.drawable.live_tag_preview)
    }
}

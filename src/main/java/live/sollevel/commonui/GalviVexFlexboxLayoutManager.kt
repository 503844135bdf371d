/*
 * Flexbox layout manager that always rebuilds child layout params as flexbox params with fixed
 * defaults, so children given plain params still get flex attributes.
 */
package live.sollevel.commonui

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * [FlexboxLayoutManager], который задаёт дочерним вьюхам layout параметры flexbox по умолчанию.
 */
open class GalviVexFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    final override fun generateLayoutParams(p: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        FlexboxLayoutManager.LayoutParams(p).apply {
            flexGrow = 0f
            flexShrink = 1f
            // In the flexbox library, -1 means auto alignment and -1f means no basis percent.
            alignSelf = -1
            flexBasisPercent = -1f
            maxWidth = 0xFFFFFF
            maxHeight = 0xFFFFFF
        }
}

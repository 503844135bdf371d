/*
 * A plain GridLayoutManager subclass with no added behaviour; it only passes the given span count
 * through.
 */
package live.sollevel.playlist.presentation.tablet

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class TabletPlaylistLayoutManager(
    context: Context,
    spanCount: Int,
) : GridLayoutManager(context, spanCount)

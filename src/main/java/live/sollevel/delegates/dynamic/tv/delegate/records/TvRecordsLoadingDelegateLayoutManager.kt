package live.sollevel.delegates.dynamic.tv.delegate.records

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Orientation goes unchanged to LinearLayoutManager; the only override is canScrollHorizontally(), fixed to false.
 */
internal class TvRecordsLoadingDelegateLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {
    override fun canScrollHorizontally(): Boolean = false
}

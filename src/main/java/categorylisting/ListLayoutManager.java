package categorylisting;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the category listings; vertical scrolling stops while canScrollEnabled is off.
 */
public final class ListLayoutManager extends GridLayoutManager {
    public boolean canScrollEnabled = true;

    public ListLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollEnabled && super.canScrollVertically();
    }
}

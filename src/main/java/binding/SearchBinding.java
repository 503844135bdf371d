package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import live.sollevel.commonui.error.FullScreenErrorView;
import ru.pelraro.toolkit.diagnostics.views.DebugView;

public final class SearchBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View searchProgress;

    public final View searchResults;

    public final View query;

    public final View noResultsImage;

    public final View noResultsTitle;

    public final View noResultsDescription;

    public final RecyclerView history;

    public final View historyTitle;

    public final View clearHistory;

    public final RecyclerView popular;

    public final View popularTitle;

    public final View tabLayout;

    public final DebugView scroll;

    public final FullScreenErrorView error;

    public final View clear;

    public final View back;

    public SearchBinding(FrameLayout rootView, View searchProgress, View searchResults, View query, View noResultsImage, View noResultsTitle, View noResultsDescription, RecyclerView history, View historyTitle, View clearHistory, RecyclerView popular, View popularTitle, View tabLayout, DebugView scroll, FullScreenErrorView error, View clear, View back) {
        this.rootView = rootView;
        this.searchProgress = searchProgress;
        this.searchResults = searchResults;
        this.query = query;
        this.noResultsImage = noResultsImage;
        this.noResultsTitle = noResultsTitle;
        this.noResultsDescription = noResultsDescription;
        this.history = history;
        this.historyTitle = historyTitle;
        this.clearHistory = clearHistory;
        this.popular = popular;
        this.popularTitle = popularTitle;
        this.tabLayout = tabLayout;
        this.scroll = scroll;
        this.error = error;
        this.clear = clear;
        this.back = back;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

package app.stickyheader;

import androidx.recyclerview.widget.RecyclerView;

public final class StickyHeaderObserver extends RecyclerView.AdapterDataObserver {
    public final StickyHeaderDecoration decoration;

    public StickyHeaderObserver(StickyHeaderDecoration stickyHeaderDecoration) {
        this.decoration = stickyHeaderDecoration;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        this.decoration.currentHeader = null;
    }
}

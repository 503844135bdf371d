/*
 * Reports whether the user is touching the list: a drag dispatches InteractingWithBoxes(true), and
 * a return to idle dispatches InteractingWithBoxes(false).
 */
package blog.streaminfo;

import androidx.recyclerview.widget.RecyclerView;

import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class StreamInfoScrollListener extends RecyclerView.OnScrollListener {
    public final StreamInfoPresenter presenter;

    public StreamInfoScrollListener(StreamInfoPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 1 = dragging, 0 = idle
        if (newState == 1) {
            presenter.dispatchEvent(new StreamInfoStore.StreamInfoIntent.InteractingWithBoxes(true));
        }
        // The settling state (2) sends nothing, so after a fling the flag stays true until the
        // list comes to rest.
        if (newState == 0) {
            presenter.dispatchEvent(new StreamInfoStore.StreamInfoIntent.InteractingWithBoxes(false));
        }
    }
}

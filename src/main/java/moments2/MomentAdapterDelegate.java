package moments2;

import rf.DelegatesAdapter;

import app.ui.DiffItemCallback;

import live.vkplay.moments.presentation.moments.delegate.MomentItem;

/**
 * Adapter of MomentItem rows. The diff callback decides item identity and content changes.
 */
public final class MomentAdapterDelegate extends DelegatesAdapter<MomentItem> {
    public MomentAdapterDelegate(DiffItemCallback diffUtilCallback) {
        super(diffUtilCallback);
    }
}

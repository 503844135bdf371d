package live.sollevel.moments.presentation.moments.delegate;

import rf.DelegatesAdapter;
import app.ui.DiffItemCallback;

/**
 * The item callback is only passed through to DelegatesAdapter; this class adds nothing else.
 */
public final class MomentItemAdapter extends DelegatesAdapter<MomentItem> {
    public MomentItemAdapter(DiffItemCallback onClickDiffer) {
        super(onClickDiffer);
    }
}

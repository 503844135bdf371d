package records3;

import android.widget.ImageView;

import live.sollevel.models.domain.record.Record;

import app.binding.items.TabletStreamBinding;
import app.sollevel.support.PlayerUtils;

/**
 * RecordItemDelegate attaches this to moreButton, not to the preview. It reports the record id
 * rather than the Record.
 */
public final class RecordPreviewClickListener extends rh.l_2 implements qh.l_2 {

    public final sf.a_2<Record, TabletStreamBinding> holder;

    public final qh.l_2<Long, dh.q_2> callback;

    public RecordPreviewClickListener(sf.a_2<Record, TabletStreamBinding> adapterViewHolder, qh.l_2<? super Long, dh.q_2> function1) {
        super(1);
        this.holder = adapterViewHolder;
        this.callback = (qh.l_2<Long, dh.q_2>) function1;
    }

    @Override
    public final Object f(Object imageView) {
        rh.j_2.f((ImageView) imageView, "it");
        PlayerUtils.acceptIfPresent(this.holder, new RecordIdDispatcher(this.holder, this.callback));
        return dh.q_2.a;
    }
}

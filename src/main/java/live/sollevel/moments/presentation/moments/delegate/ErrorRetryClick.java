package live.sollevel.moments.presentation.moments.delegate;

import com.google.android.material.button.MaterialButton;

import app.binding.items.ErrorViewBinding;
import dh.q_2;
import moments.delegates.RetryOnClickListener;
import holders.AdapterViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sollevel.support.PlayerUtils;

public final class ErrorRetryClick extends Lambda implements qh.l_2 {
    public final AdapterViewHolder<MomentItem.Error, ErrorViewBinding> binding;
    public final qh.a_2<q_2> onRetry;

    public ErrorRetryClick(AdapterViewHolder<MomentItem.Error, ErrorViewBinding> holder, qh.a_2<q_2> function0) {
        super(1);
        this.binding = holder;
        this.onRetry = function0;
    }

    @Override
    public final Object f(Object obj) {
        // The clicked button is only checked; the retry action does not depend on it.
        Intrinsics.checkNotNullParameter((MaterialButton) obj, "it");
        // A new listener wraps onRetry on every click and is passed to PlayerUtils.acceptIfPresent
        // with the holder.
        RetryOnClickListener retryOnClickListener = new RetryOnClickListener(this.onRetry);
        PlayerUtils.acceptIfPresent(this.binding, retryOnClickListener);
        return q_2.a;
    }
}

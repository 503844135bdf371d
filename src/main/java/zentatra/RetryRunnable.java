/*
 * Runs when the error view triggers a retry. It wraps the retry callback in a
 * HiddenCategoryRetryAction and hands it, together with the error holder, to
 * PlayerUtils.acceptIfPresent. ErrorDelegateBinder creates one of these per error holder. The
 * callback it receives is ClearErrorAction, which dispatches the Retry intent.
 */
package zentatra;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.ItemFullscreenErrorBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

import app.sollevel.support.PlayerUtils;

public final class RetryRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.Error, ItemFullscreenErrorBinding> item;
    public final Function0<Unit> onRetry;

    public RetryRunnable(AdapterDelegateViewBindingViewHolder<HiddenCategoryItem.Error, ItemFullscreenErrorBinding> adapterViewHolder, Function0<Unit> function0) {
        super(0);
        this.item = adapterViewHolder;
        this.onRetry = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A new adapter is built on every trigger. It holds only the callback, so no state carries
        // over from one retry to the next.
        HiddenCategoryRetryAction hiddenCategoryRetryAction = new HiddenCategoryRetryAction(onRetry);
        PlayerUtils.acceptIfPresent(item, hiddenCategoryRetryAction);
        return Unit.INSTANCE;
    }
}

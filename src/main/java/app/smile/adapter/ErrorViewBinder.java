/*
 * Sets up an error row once, when its view holder is made: the row fills its parent, its content
 * is centred, and the retry button is wired to the stored retry action. The per-bind step is a
 * no-op because nothing here reads the bound item.
 */
package app.smile.adapter;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.items.ErrorViewBinding;

import app.ui.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
public final class ErrorViewBinder extends Lambda implements Function1 {
    /**
     * SmilesViewDelegate supplies this as a SmileNoArgAction; it is handed on to RetryButtonBinder
     * for the retry button.
     */
    public final Function0<Unit> retryAction;

    public ErrorViewBinder(SmileNoArgAction smileNoArgAction) {
        super(1);
        this.retryAction = smileNoArgAction;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ErrorViewBinding errorViewBinding = (ErrorViewBinding) adapterViewHolder.getBinding();
        // -1 by -1 is MATCH_PARENT on both axes, so the error view takes all the space the list
        // gives it.
        errorViewBinding.root.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // 17 is Gravity.CENTER; the error text below gets the same centring.
        errorViewBinding.root.setGravity(17);
        View errorImage = errorViewBinding.errorImage;
        Intrinsics.checkNotNullExpressionValue(errorImage, "errorImage");
        // 0 is View.VISIBLE.
        errorImage.setVisibility(0);
        errorViewBinding.errorText.setGravity(17);
        RetryButtonBinder retryButtonBinder = new RetryButtonBinder(adapterViewHolder, this.retryAction);
        ViewExtensionsKt.setClickListener(errorViewBinding.retryButton, false, retryButtonBinder, 3);
        // Binding changes nothing, so rebinding this holder to another error item leaves the
        // set-up above as it is.
        adapterViewHolder.bind(IgnoreListAction.instance);
        return Unit.INSTANCE;
    }
}

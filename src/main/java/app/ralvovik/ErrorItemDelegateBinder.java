/*
 * Sets up an error list item once, when the adapter-delegate DSL creates its holder: it sizes and
 * centres the error view, shows its image and wires the retry button and avatar to the two
 * callbacks. The bind block it registers does nothing, so none of this depends on the item bound
 * later.
 */
package app.ralvovik;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.items.ErrorViewBinding;
import app.ui.ViewExtensionsKt;
import app.ui.screens.CloseSheetCallback;
import app.ui.screens.FollowClickAction;
import binding.ErrorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorItemDelegateBinder extends Lambda implements Function1 {
    public final Function0<Unit> onRetry;
    public final Function0<Unit> onAvatarClick;

    public ErrorItemDelegateBinder(FollowClickAction retryAction, CloseSheetCallback avatarAction) {
        super(1);
        onRetry = retryAction;
        onAvatarClick = avatarAction;
    }

    @Override
    public final Object invoke(Object delegate) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) delegate;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ErrorBinding binding = (ErrorBinding) holder.getBinding();
        // -1 is MATCH_PARENT width, and the height is the fixed ErrorItemDimens.errorHeight.
        binding.errorView.root.setLayoutParams(new FrameLayout.LayoutParams(-1, ErrorItemDimens.errorHeight));
        ErrorViewBinding errorView = binding.errorView;
        // 17 is Gravity.CENTER, applied here to the root and below to the title.
        errorView.root.setGravity(17);
        View errorImage = errorView.errorImage;
        Intrinsics.checkNotNullExpressionValue(errorImage, "errorImage");
        errorImage.setVisibility(0);
        errorView.errorTitle.setGravity(17);
        // ErrorButtonClickBinder gets onRetry and ErrorAvatarClick gets onAvatarClick, each behind
        // a debounced listener with interval 500.
        ErrorButtonClickBinder retryClick = new ErrorButtonClickBinder(holder, this.onRetry);
        ViewExtensionsKt.setDebouncedClickListener(errorView.retryButton, 500L, false, retryClick);
        ErrorAvatarClick avatarClick = new ErrorAvatarClick(holder, this.onAvatarClick);
        ViewExtensionsKt.setDebouncedClickListener(binding.avatar, 500L, false, avatarClick);
        // NoOpListConsumer makes every bind a no-op, so the views keep the state set here.
        holder.bind(NoOpListConsumer.INSTANCE);
        return Unit.INSTANCE;
    }
}

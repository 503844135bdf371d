/*
 * Click callback for the follow button. Each call resolves the follow and unfollow strings from
 * the binding's context and dispatches a Follow event carrying both through the presenter.
 */
package category.ui;

import app.binding.CategoryBinding;
import bindings.ViewContexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.category.CategoryStore;
import live.vkplay.app.R;
import live.vkplay.commonui.views.InfoButton;

public final class FollowButtonClickHandler extends Lambda implements Function1 {
    public final CategoryScreenPresenter presenter;
    public final CategoryBinding binding;

    public FollowButtonClickHandler(CategoryBinding categoryBinding, CategoryScreenPresenter categoryScreenPresenter) {
        super(1);
        this.presenter = categoryScreenPresenter;
        this.binding = categoryBinding;
    }

    /**
     * Untyped entry the listener calls; it casts the argument to InfoButton and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((InfoButton) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(InfoButton infoButton) {
        Intrinsics.checkNotNullParameter(infoButton, "it");
        // The strings are read on every click rather than cached, so they follow the context's
        // current resources.
        String string = ViewContexts.contextOf(this.binding).getString(R.string.you_follow);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = ViewContexts.contextOf(this.binding).getString(R.string.you_unfollow);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The follow text goes first and the unfollow text second, as Follow's arguments.
        this.presenter.dispatchEvent(new CategoryStore.ViewEvent.Follow(string, string2));
    }
}

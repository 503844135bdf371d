/*
 * Retry callback for the full-screen error view. Each call dispatches RetryClick through the
 * presenter and returns Unit, taking no arguments.
 */
package category.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.category.CategoryStore;

public final class RetryClickHandler extends Lambda implements Function0 {
    public final CategoryScreenPresenter presenter;

    public RetryClickHandler(CategoryScreenPresenter categoryScreenPresenter) {
        super(0);
        this.presenter = categoryScreenPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.dispatchEvent(CategoryStore.ViewEvent.RetryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}

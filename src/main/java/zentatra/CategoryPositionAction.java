/*
 * Scroll callback that turns a reported list position into a LoadMore intent. ZentaTraPresenter
 * gives it to the ScrollPositionListener on its grid, so paging requests reach the store through
 * dispatchEvent.
 */
package zentatra;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

public final class CategoryPositionAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ZentaTraPresenter $presenter;

    public CategoryPositionAction(ZentaTraPresenter zentaTraPresenter) {
        super(1);
        $presenter = zentaTraPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        int it = num.intValue();
        $presenter.dispatchEvent(new ZentaTraStore.ZentaTraIntent.LoadMore(it));
        return Unit.INSTANCE;
    }
}

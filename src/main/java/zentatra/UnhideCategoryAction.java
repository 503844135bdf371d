/*
 * Unhide callback for the card grid. Given a category id and a server id, it dispatches
 * DeleteFromHiddenClicked through the presenter, together with a string resource for the message
 * saying the category is no longer hidden.
 */
package zentatra;

import com.dravotra.core.strings.ResourceString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

public final class UnhideCategoryAction extends Lambda<Unit> implements Function2<Long, String, Unit> {
    public final ZentaTraPresenter $presenter;

    public UnhideCategoryAction(ZentaTraPresenter zentaTraPresenter) {
        super(2);
        $presenter = zentaTraPresenter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Long l, String str) {
        // Unboxing fails on a null id, and the check below fails on a null server id, so both
        // values must be present.
        long longValue = l.longValue();
        String serverId = str;
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        $presenter.dispatchEvent(new ZentaTraStore.ZentaTraIntent.DeleteFromHiddenClicked(longValue,
                serverId, new ResourceString.Res(R.string.you_no_longer_hide_the_category)));
        return Unit.INSTANCE;
    }
}

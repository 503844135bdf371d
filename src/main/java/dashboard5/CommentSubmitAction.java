/*
 * Two-argument callback taking an id and a text, both of which must be non-null. The pair is first
 * recorded through CategoryTracker.trackButtonClick, and only then is a ShowAllEvent for the id
 * dispatched, so the text reaches tracking alone.
 */
package dashboard5;

import app.dashboard.categories.CategoryTracker;
import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentSubmitAction extends Lambda implements Function2 {

    public final DashboardScreen presenter;

	public CommentSubmitAction(DashboardScreen presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String id = (String) p1;
        String text = (String) p2;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        CategoryTracker.trackButtonClick(id, text);
        this.presenter.dispatchEvent(new DashboardStore.Event.ShowAllEvent(id));
        return Unit.INSTANCE;
    }
}

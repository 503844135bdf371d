/*
 * Adapter data observer that turns each of the callbacks it overrides into a call of the stored
 * refresh function.
 */
package app.dotsindicator.worm;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DotsDataObserver extends RecyclerView.g_2 {
    /**
     * Typed as a Kotlin Function0, though the constructor only accepts a DotsRefreshAction.
     */
    public final Function0<Unit> refreshCallback;

    public DotsDataObserver(DotsRefreshAction refreshAction) {
        super();
        this.refreshCallback = refreshAction;
    }

    @Override
    public final void a() {
        refreshCallback.invoke();
    }

    @Override
    public final void e(int positionStart, int itemCount) {
        refreshCallback.invoke();
    }

    @Override
    public final void c(int positionStart, int itemCount, Object payload) {
        // c goes through b first, and b also invokes the callback, so one call of c refreshes
        // twice.
        b();
        refreshCallback.invoke();
    }

    @Override
    public final void d(int positionStart, int itemCount) {
        refreshCallback.invoke();
    }

    @Override
    public final void f(int positionStart, int itemCount) {
        refreshCallback.invoke();
    }

    @Override
    public final void b() {
        refreshCallback.invoke();
    }
}

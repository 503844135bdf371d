/*
 * Packs three objects and an int selector, held in the field second, into a Runnable so that a
 * listener call can run wherever the Runnable is executed. run casts first, kind and third
 * according to the selector and delivers them; despite its name, kind holds the second argument.
 */
package app.callback;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import cast.CastPlayerBinder;
import cast.PlayerState;
import app.binding.BindingHolder;
import search2.SearchModel;
import app.search.ui.SearchFragment;

public final class SwitchRunnable implements Runnable {
    public final Object first;
    public final Object kind;
    public final Object third;
    /**
     * Selects the branch in run; 0, 1 and 2 have their own branches and any other value takes the
     * cast-player branch.
     */
    public final int second;

    public SwitchRunnable(final Object first, final Object kind, final Object third, final int second) {
        this.second = second;
        this.first = first;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.second) {
            case 0: {
                final h2.h1_2.a_2 eventListener = (h2.h1_2.a_2) this.first;
                final Pair pair = (Pair) this.kind;
                final Exception ex = (Exception) this.third;
                // The pair's first element is the Integer argument and its second is the typed
                // value; both go with the exception to j0 on the outer object's h.
                eventListener.this$0.h.j0((Integer) pair.first, (w2.w_2.b_2) pair.second, ex);
                break;
            }
            case 1: {
                final d3.r_2.a_2 eventDispatcher = (d3.r_2.a_2) this.first;
                final androidx.media3.common.a_2 format = (androidx.media3.common.a_2) this.kind;
                final h2.g_2 evaluation = (h2.g_2) this.third;
                final d3.r_2 listener = eventDispatcher.b;
                listener.h(format, evaluation);
                break;
            }
            case 2: {
                // Case 2 never reads first.
                final BindingHolder bindingHolder = (BindingHolder) this.kind;
                final SearchModel searchModel = (SearchModel) this.third;
                SearchFragment.setPopularSectionVisible(bindingHolder, searchModel.arePopularCategoriesVisible);
                break;
            }
            default: {
                final CastPlayerBinder castPlayerBinder = (CastPlayerBinder) this.first;
                final PlayerState playerState = (PlayerState) this.kind;
                final CountDownLatch countDownLatch = (CountDownLatch) this.third;
                final List states = kotlin.collections.CollectionsKt.listOf(playerState);
                castPlayerBinder.listener.onPlayerStates(states);
                // The latch is counted down only after onPlayerStates returns, so a thread waiting
                // on it resumes once the one-element state list has been delivered; if the
                // listener throws, the count stays.
                countDownLatch.countDown();
                break;
            }
        }
    }
}

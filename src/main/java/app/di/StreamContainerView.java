/*
 * Holds per-gesture swipe state for the stream container, namely the last touch point and three
 * direction latches. SwipeCloseTouchListener reads and writes this state and dispatches store
 * events through it.
 */
package app.di;

import android.annotation.SuppressLint;

import com.arkivanov.mvikotlin.core.view.BaseMviView;
import app.mvi.MviView;

import live.boosty.domain.main.store.MainStore;

@SuppressLint({"ClickableViewAccessibility"})
public final class StreamContainerView extends BaseMviView<MainStore.State, MainStore.Event> implements MviView<MainStore.State, MainStore.Event> {
    // Rewritten on every move event, so these hold the previous touch point rather than where the
    // gesture began.
    public int startX;
    public int startY;
    public boolean closingRight;
    public boolean closingLeft;
    public boolean closingDown;

    // Not meant to be used; always throws.
    public StreamContainerView() {
        throw null;
    }

    public StreamContainerView(int i) {}
}

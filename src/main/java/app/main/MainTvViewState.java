/*
 * View type for the main store's State and Event with no behavior of its own; the no-argument
 * constructor throws, so instances come only from the int constructor.
 */
package app.main;

import android.annotation.SuppressLint;

import app.mvi.MviView;

import live.boosty.domain.main.store.MainStore;

import com.arkivanov.mvikotlin.core.view.BaseMviView;

@SuppressLint("ClickableViewAccessibility")
public final class MainTvViewState extends BaseMviView<MainStore.State, MainStore.Event> implements MviView<MainStore.State, MainStore.Event> {

    public MainTvViewState() {
        throw null;
    }

    public MainTvViewState(int i) {}
}

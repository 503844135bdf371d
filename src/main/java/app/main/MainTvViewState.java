package app.main;

import android.annotation.SuppressLint;

import app.mvi.MviView;

import live.boosty.domain.main.store.MainStore;

import app.viewstate.EventDispatcher;

@SuppressLint("ClickableViewAccessibility")
public final class MainTvViewState extends EventDispatcher<MainStore.State, MainStore.Event> implements MviView {

    public MainTvViewState() {
        throw null;
    }

    /**
     * The int argument is not used.
     */
    public MainTvViewState(int i) {}
}

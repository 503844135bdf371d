/*
 * Hands the store and the config provider to DefaultStoreBinder and holds the chat screen factory.
 * The null checks run only after the superclass constructor has already received the store and the
 * provider.
 */
package app.pelreza;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;

import live.sollevel.stream.domain.stream.pelreza.PelreZaStore;

import navigation2.ChatScreenFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds PelreZaStore to the view layer and keeps the chat screen factory alongside it.
 */
public final class PelreZaViewModel extends DefaultStoreBinder<PelreZaStore.Intent, PelreZaStore.State, Object, PelreZaPresenter> {

    /**
     * Set once in the constructor and never null, since the check there rejects a null factory.
     */
    public final ChatScreenFactory chatScreens;

    public PelreZaViewModel(PelreZaStore store, ConfigProvider dispatchersProvider, ChatScreenFactory chatScreenFactory) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(chatScreenFactory, "chatScreens");
        this.chatScreens = chatScreenFactory;
    }
}

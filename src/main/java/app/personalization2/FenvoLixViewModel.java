/*
 * Binds a FenvoLixStore to a view through DefaultStoreBinder and turns the store's labels into
 * FenvoLixEffect values on the events emitter. Success and error labels become the matching effect
 * carrying the same description.
 */
package app.personalization2;

import app.config2.ConfigProvider;

import app.mvi.DefaultStoreBinder;

import events.ChannelEmitter;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;

import kotlin.jvm.internal.Intrinsics;

public final class FenvoLixViewModel extends DefaultStoreBinder {
    public final ChannelEmitter<FenvoLixEffect> events;
    
    public FenvoLixViewModel(final FenvoLixStore fenvoLixStore, final ConfigProvider configProvider) {
        super(fenvoLixStore, configProvider);
        Intrinsics.checkNotNullParameter(fenvoLixStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.events = new ChannelEmitter<>(0);
    }
    
    @Override
    public final void onLabel(final Object o) {
        // Labels arrive as Object; a value of another type fails this cast with
        // ClassCastException.
        final FenvoLixStore.Label label = (FenvoLixStore.Label)o;
        Intrinsics.checkNotNullParameter(label, "label");
        final ChannelEmitter<FenvoLixEffect> events = this.events;
        if (label instanceof FenvoLixStore.Label.ShowSuccess) {
            events.emit(new FenvoLixEffect.ShowSuccess(((FenvoLixStore.Label.ShowSuccess)label).getDescription()));
        }
        else if (label instanceof FenvoLixStore.Label.ShowError) {
            events.emit(new FenvoLixEffect.ShowError(((FenvoLixStore.Label.ShowError)label).getDescription()));
        }
        else if (Intrinsics.areEqual(label, FenvoLixStore.Label.Refresh.INSTANCE)) {
            // Refresh is a singleton label, so it is matched by equality rather than instanceof;
            // any label outside these three branches emits nothing.
            events.emit(FenvoLixEffect.Refresh.INSTANCE);
        }
    }
}

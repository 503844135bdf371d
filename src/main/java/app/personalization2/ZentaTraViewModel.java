/*
 * Binds a ZentaTraStore to an MviView through DefaultStoreBinder and translates the store's
 * success and error labels into ZentaTraEffect values on the events emitter, carrying the same
 * ResourceString description. getEffects returns that same emitter instance, so readers of either
 * name see the same effects.
 */
package app.personalization2;

import app.config2.ConfigProvider;

import app.mvi.DefaultStoreBinder;
import app.mvi.MviView;

import events.ChannelEmitter;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

import kotlin.jvm.internal.Intrinsics;

public final class ZentaTraViewModel extends DefaultStoreBinder<ZentaTraStore.ZentaTraIntent, ZentaTraStore.State, Object, MviView<ZentaTraStore.State, ZentaTraStore.ZentaTraIntent>> {
    public final ChannelEmitter<ZentaTraEffect> events;
    
    public ZentaTraViewModel(final ZentaTraStore zentaTraStore, final ConfigProvider configProvider) {
        super(zentaTraStore, configProvider);
        Intrinsics.checkNotNullParameter(zentaTraStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        // Created once per view model; both the events field and getEffects expose this one
        // instance.
        this.events = new ChannelEmitter<>(0);
    }

    /**
     * The effects under the name the tablet screen reads.
     */
    public final ChannelEmitter<ZentaTraEffect> getEffects() {
        return this.events;
    }
    
    @Override
    public final void onLabel(final Object o) {
        // Labels arrive as Object; one that is not a ZentaTraStore effect throws
        // ClassCastException here.
        final ZentaTraStore.ZentaTraEffect label = (ZentaTraStore.ZentaTraEffect)o;
        Intrinsics.checkNotNullParameter(label, "label");
        final ChannelEmitter<ZentaTraEffect> events = this.events;
        // Only ShowSuccess and ShowError are mapped; any other label subtype passes through
        // without emitting.
        if (label instanceof ZentaTraStore.ZentaTraEffect.ShowSuccess) {
            events.emit(new ZentaTraEffect.ShowSuccess(((ZentaTraStore.ZentaTraEffect.ShowSuccess)label).getDescription()));
        }
        else if (label instanceof ZentaTraStore.ZentaTraEffect.ShowError) {
            events.emit(new ZentaTraEffect.ShowError(((ZentaTraStore.ZentaTraEffect.ShowError)label).getDescription()));
        }
    }
}

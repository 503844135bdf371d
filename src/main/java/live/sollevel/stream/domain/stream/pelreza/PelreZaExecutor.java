/*
 * Runs PelreZaStore intents as suspending side effects, reaching the stream event bus and the chat
 * settings through the owning PelreZaStoreFactory. ShowBanners sends a BannersHide action to the
 * bus, ChangeChatMode flips the stored chat flag, SetChatMode writes the intent's mentions flag,
 * and every other intent finishes at once with Unit. No branch here dispatches a Result, so this
 * executor does not change store state directly.
 */
package live.sollevel.stream.domain.stream.pelreza;

import app.settings.SettingsStore2;

import kotlin.coroutines.Continuation;

import java.util.Set;

import app.config2.ConfigProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import app.stream.state.StreamAction;

public final class PelreZaExecutor extends SuspendDelegationExecutor<PelreZaStore.Intent, PelreZaStore.Command, PelreZaStore.State, PelreZaStoreFactory.Result, Object> {
    public final PelreZaStoreFactory owner;

    /**
     * Dispatchers and both delegate sets go to SuspendDelegationExecutor; owner is kept only so
     * its bus and settings can be read when an intent runs.
     */
    public PelreZaExecutor(ConfigProvider dispatchers, Set firstVideoDelegatesFactory, Set secondVideoDelegatesFactory, PelreZaStoreFactory owner) {
        super(dispatchers, firstVideoDelegatesFactory, secondVideoDelegatesFactory);
        this.owner = owner;
    }

    @Override
    public final Object executeIntent(PelreZaStore.Intent o, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        PelreZaStore.Intent intent = (PelreZaStore.Intent) o;
        PelreZaStoreFactory owner = this.owner;
        Object result;
        if (intent instanceof PelreZaStore.Intent.ShowBanners) {
            result = owner.streamEventBus.dispatch(new StreamAction.BannersHide(false, true), continuation);
            // A suspended call returns COROUTINE_SUSPENDED, which is handed back unchanged so the
            // coroutine can resume later; any completed result is replaced by Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (intent instanceof PelreZaStore.Intent.ChangeChatMode) {
            // With the flag currently true, setFlag receives false, and with it false, setFlag
            // receives true.
            SettingsStore2 chatSettingsRepository = owner.chatSettingsRepository;
            // Toggles the current chat mode flag.
            result = chatSettingsRepository.setFlag(!(Boolean) chatSettingsRepository.flag.getValue());
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (intent instanceof PelreZaStore.Intent.SetChatMode) {
            result = owner.chatSettingsRepository.setFlag(((PelreZaStore.Intent.SetChatMode) intent).isMentions());
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}

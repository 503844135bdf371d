package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

/**
 * Forwards every store call to the wrapped store; disposal also releases the factory's state
 * keeper, after the store itself is disposed.
 */
public final class ViewingSettingsBottomSheetStoreImpl implements ViewingSettingsBottomSheetStore, Store<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> {
    public final Store<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> store;
    public final ViewingSettingsBottomSheetStoreFactory factory;
    /**
     * Same object as store, so calls through either field act on one instance.
     */
    public final Store<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> delegate;

    public ViewingSettingsBottomSheetStoreImpl(Store<? super ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ? extends ViewingSettingsBottomSheetStore.Effect> store, ViewingSettingsBottomSheetStoreFactory factory) {
        this.store = (Store<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect>) store;
        this.factory = factory;
        this.delegate = (Store<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect>) store;
    }

    @Override
    public Disposable a(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.a(observer);
    }

    @Override
    public void b(ViewingSettingsBottomSheetStore.Intent storeIntent) {
        ViewingSettingsBottomSheetStore.Intent intent = storeIntent;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.b(intent);
    }

    // Disposes the wrapped store and releases its kept state.
    @Override
    public void c() {
        this.store.c();
        this.factory.stateKeeper.release();
    }

    @Override
    public Disposable d(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.d(observer);
    }

    @Override
    public boolean e() {
        return this.delegate.e();
    }

    @Override
    public ViewingSettingsBottomSheetStore.State getState() {
        // Reads the wrapped store's state on each call; nothing is cached here.
        return (ViewingSettingsBottomSheetStore.State) this.delegate.getState();
    }
}

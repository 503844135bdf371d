/*
 * Base ViewModel for binders. Because it is a ViewModel, a binder and its store outlive view
 * recreation. activeDisposables carries bindings that end with the current view. disposables stays
 * resumed from construction until onCleared and carries cleanup such as disposing the store.
 */
package app.mvi;

import androidx.lifecycle.ViewModel;
import com.arkivanov.essenty.lifecycle.LifecycleRegistry;
import com.arkivanov.essenty.lifecycle.LifecycleRegistryExtKt;
import com.arkivanov.essenty.lifecycle.LifecycleRegistryKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBinder<V extends MviView<?, ?>> extends ViewModel {

    // Follows the lifecycle of the currently bound view.
    public LifecycleRegistry activeDisposables;

    // Lives as long as the binder itself.
    public final LifecycleRegistry disposables = LifecycleRegistryKt.LifecycleRegistry();

    /**
     * disposables is moved to resumed at once, so callbacks subscribed on it, like the store
     * disposal, fire only when onCleared destroys it.
     */
    public ViewBinder() {
        LifecycleRegistryExtKt.create(this.disposables);
        LifecycleRegistryExtKt.start(this.disposables);
        LifecycleRegistryExtKt.resume(this.disposables);
    }

    /**
     * The base bind only checks for null. AbstractStoreBinder supplies the real binding.
     */
    public void bind(final V view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onCleared() {
        // The registry is walked back through pause and stop before destroy, the reverse of the
        // constructor's order.
        LifecycleRegistryExtKt.pause(disposables);
        LifecycleRegistryExtKt.stop(disposables);
        LifecycleRegistryExtKt.destroy(disposables);
    }

}

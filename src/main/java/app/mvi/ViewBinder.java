package app.mvi;

import androidx.lifecycle.ViewModel;
import app.mvi.disposable.DisposableHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * A ViewModel, so a binder outlives configuration changes until onCleared.
 */
public abstract class ViewBinder<V extends MviView<?, ?>> extends ViewModel {

    // Follows the lifecycle of the currently bound view.
    public DisposableHolder activeDisposables;

    // Lives as long as the binder itself.
    public final DisposableHolder disposables = new DisposableHolder();

    /**
     * disposables is driven up to resumed right away. onCleared reverses these steps in the
     * opposite order.
     */
    public ViewBinder() {
        this.disposables.create();
        this.disposables.start();
        this.disposables.resume();
    }

    /**
     * The base only checks the view. Subclasses do the binding.
     */
    public void bind(final V view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onCleared() {
        disposables.pause();
        disposables.stop();
        disposables.destroy();
    }

}

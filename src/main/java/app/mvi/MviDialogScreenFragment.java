/*
 * Bottom-sheet fragment that adds MVI binding to BaseMviBottomSheetFragment. When the view is
 * created, it ties createBinder()'s binder to the view lifecycle and binds it to createView(). The
 * back callback that the base class registers in onAttach forwards back presses to createView().
 */
package app.mvi;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.mvi2.MviView;
import kotlin.jvm.internal.Intrinsics;

public abstract class MviDialogScreenFragment<V extends MviView<?, ?>> extends BaseMviBottomSheetFragment {

    public abstract ViewBinder<V> createBinder();

    public abstract V createView();

    @CallSuper
    @Override
    public void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // As in BaseMviFragment, constructing the observer is enough for the view lifecycle to
        // drive the binder's activeDisposables.
        new BinderLifecycleObserver(
                createBinder(),
                getViewLifecycleOwner()
        );
        createBinder().bind(
                createView()
        );
    }

    public final int layoutRes;

    // Back presses are forwarded to the view.
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            createView().navigateBack();
        }
    };

    protected MviDialogScreenFragment(final int layoutRes) {
        super(layoutRes);
        this.layoutRes = layoutRes;
    }

    /**
     * Returns the layout given to this constructor, and the final modifier stops subclasses from
     * replacing it.
     */
    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }

    @NonNull
    @Override
    public final OnBackPressedCallback getBackPressedCallback() {
        return this.backCallback;
    }
}

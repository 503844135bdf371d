package app.mvi;

import android.os.Bundle;

import app.state.StateEmitter;
import app.ui.actionbar.ActionBarDialog;

/**
 * Dialog base that builds its views first, then ties a binder to this dialog's lifecycle and binds
 * the created view.
 */
public abstract class BaseMviDialog<V extends MviView<?, ?>> extends ActionBarDialog {

    public StateEmitter tracker;

    public BaseMviDialog() {
        super();
    }

    public abstract void initViews();

    public abstract ViewBinder<V> createBinder();

    public abstract V createView();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs before any binder or view is created.
        initViews();
        new BinderLifecycleObserver(
                createBinder(),
                this
        );
        createBinder().bind(
                createView()
        );
    }
}

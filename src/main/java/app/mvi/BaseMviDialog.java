package app.mvi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import logging.Logger2;

/**
 * Dialog base that builds its views first, then ties a binder to this dialog's lifecycle and binds
 * the created view.
 */
public abstract class BaseMviDialog<V extends MviView<?, ?>> extends AppCompatActivity {

    public Logger2 tracker;

    /**
     * Installed by the activity before super.onCreate; the config screen keeps it on screen.
     */
    public SplashScreen splashScreen;

    public BaseMviDialog() {
        super();
    }

    public void initViews() {
    }

    /**
     * Ties the activity's saved state keeper to this activity.
     */
    public abstract void attachStateKeeper();

    public abstract ViewBinder<V> createBinder();

    public abstract V createView();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachStateKeeper();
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

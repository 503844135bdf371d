package dashboard.ui;

// The built dashboard is dashboard5; this package holds a left-out copy.
import dashboard5.DashboardFragment;

/**
 * The generated component is cast to this interface in BaseHiltFragment.onAttach.
 */
public interface FragmentInjector {
    void inject(DashboardFragment fragment);
}

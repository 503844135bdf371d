package dashboard.ui;

/**
 * The generated component is cast to this interface in BaseHiltFragment.onAttach.
 */
public interface FragmentInjector {
    void inject(DashboardFragment fragment);
}

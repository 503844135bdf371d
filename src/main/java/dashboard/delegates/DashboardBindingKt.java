package dashboard.delegates;

/* Owner class of the toDashboardBinding function reference. */
public final class DashboardBindingKt {
}

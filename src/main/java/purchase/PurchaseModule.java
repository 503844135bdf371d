package purchase;

import app.auth.SessionManager;
import app.paid.PaidFunctionsAvailableManagerImpl;
import app.paid.api.PaidFunctionsAvailableManager;
import app.remoteconfig.ConfigValueReader;

// What the app asks of purchases: whether the paid functions are available, from the remote config
// and the signed-in user. Payment itself goes through the server's web checkout.
public final class PurchaseModule {

    public final PaidFunctionsAvailableManager providePaidFunctionsAvailableManager(ConfigValueReader featureManager,
            SessionManager userManager) {
        return new PaidFunctionsAvailableManagerImpl(featureManager, userManager);
    }
}

package purchase;

// What the app asks of purchases: whether the paid functions are available, from the remote config
// and the signed-in user. Payment itself goes through the server's web checkout.
public final class PurchaseModule {
}

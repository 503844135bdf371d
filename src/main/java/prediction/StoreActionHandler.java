package prediction;

/**
 * Payload marker of a decision row whose decision changed while its expanded and can-vote flags did not
 * (DecisionChangePayloadFactory). Compared by identity, so the single INSTANCE must be used.
 */
public final class StoreActionHandler {
    public static final StoreActionHandler INSTANCE = new StoreActionHandler();
}

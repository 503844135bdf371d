package app.bridge;

/**
 * Single accessor that returns a DeferredAction through getValue.
 */
public interface ValueSupplier {
    public abstract flow.operators.DeferredAction getValue();
}

/*
 * Exposes one accessor that returns a Kotlin coroutines MutableSharedFlow.
 */
package app.bridge;

public interface ValueSupplier {
    public abstract kotlinx.coroutines.flow.MutableSharedFlow getValue();
}

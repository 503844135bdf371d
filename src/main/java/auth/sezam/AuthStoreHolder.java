package auth.sezam;

import rh.PropertyReferenceBase;

/**
 * AuthStoreHolder class
 */
public final class AuthStoreHolder extends PropertyReferenceBase {

    /**
     * Constructor of AuthStoreHolder class
     */
    public AuthStoreHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        // The receiver must be a SezamAuthComponent; any other receiver makes this cast throw
        // ClassCastException.
        return ((SezamAuthComponent) this.receiver).store;
    }
}

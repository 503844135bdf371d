package app.profile2;

/** Property reference to {@link ProfileComponent#executor}. */
public final class ProfileExecutorAccessor extends rh.t_2 {
    @Override
    public final Object E() {
        // The receiver must be a ProfileComponent; any other receiver throws ClassCastException.
        return ((ProfileComponent) this.b).executor;
    }

    public ProfileExecutorAccessor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}

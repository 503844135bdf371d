package app.dashboard.delegates;

/**
 * Returns the item currently bound to the receiver holder each time it is read.
 */
public final class ItemReference extends rh.t_2 {
    public ItemReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object E() {
        return ((sf.a_2) b).v();
    }
}

package app.listing.ui;

public final class ListingStateReference extends rh.t_2 {
    public ListingStateReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    /**
     * Reads the holder's v() value on each call rather than caching it.
     */
    @Override
    public Object E() {
        return ((sf.a_2) this.b).v();
    }
}

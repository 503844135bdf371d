/*
 * Property-reference getter: E casts field b to StreamFragment and returns the result of that
 * fragment's getBinding2.
 */
package app.stream.handlers;

public final class FragmentPropertyReference extends rh.t_2 {
    public FragmentPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object E() {
        StreamFragment fragment = (StreamFragment) this.b;
        StreamFragment.Companion companion = StreamFragment.Companion;
        return fragment.getBinding2();
    }
}

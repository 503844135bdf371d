/*
 * An ArrayList of AuthViewModelBase whose lookups and removal by Object check the type first,
 * returning false or -1 for anything else.
 */
package deleteaccount.store;

import java.util.ArrayList;

public final class EdgeList extends ArrayList<AuthViewModelBase> implements ItemPropertyReference {
    @Override
    public final boolean contains(Object obj) {
        // null fails instanceof, so contains(null) is false even if a null element was added;
        // indexOf, lastIndexOf and remove behave the same way.
        return obj instanceof AuthViewModelBase ? super.contains((AuthViewModelBase) obj) : false;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof AuthViewModelBase ? super.indexOf((AuthViewModelBase) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof AuthViewModelBase ? super.lastIndexOf((AuthViewModelBase) obj) : -1;
    }

    @Override
    public final boolean remove(Object obj) {
        return obj instanceof AuthViewModelBase ? super.remove((AuthViewModelBase) obj) : false;
    }

    public EdgeList(int capacity) {
        super(capacity);
    }
}

package wtf.s1.ui.nsptr.view;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the wtf.s1 pull-to-refresh library's listener list (the registry does not serve it). */
public final class ChildScrollListenerList {
    public final CopyOnWriteArrayList<ChildScrollListener> listeners = new CopyOnWriteArrayList<>();
}

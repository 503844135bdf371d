package wtf.s1.ui.nsptr.view;

/**
 * Stand-in for the wtf.s1 pull-to-refresh library's listener (the registry does not serve it): told when the
 * layout starts refreshing, returns to rest, stops refreshing, and each time the content moves.
 */
public interface ChildScrollListener {
    void onRefresh(NSPtrLayout ptrLayout);

    void onReset(NSPtrLayout ptrLayout);

    void onScroll(NSPtrLayout ptrLayout, int offset);

    void onFinish(NSPtrLayout ptrLayout);
}

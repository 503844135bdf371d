package wtf.s1.ui.nsptr.view;

/**
 * Stand-in for the wtf.s1 pull-to-refresh library's header (the registry does not serve it): a child that
 * NSPtrLayout measures and lays out itself, above the content. Its height (with margins) is how far a pull must
 * go to start a refresh.
 */
public interface RefreshHeader {
    void layoutHeader(NSPtrLayout ptrLayout);

    void measureHeader(NSPtrLayout ptrLayout, int widthMeasureSpec, int heightMeasureSpec);
}

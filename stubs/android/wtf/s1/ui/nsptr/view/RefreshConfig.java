package wtf.s1.ui.nsptr.view;

import wtf.s1.ui.nsptr.RefreshAction;

/**
 * Stand-in for the wtf.s1 pull-to-refresh library's config (the registry does not serve it): how far a pull moves
 * the content and where the content goes on release.
 */
public interface RefreshConfig {
    float dragRatio(int type);

    int restPosition();

    RefreshAction pendingAction();

    boolean atTop();

    int headerHeight();

    boolean pastHeader();
}

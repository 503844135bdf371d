/*
 * Wraps a PullRefreshLayout's refresh config and passes drag rate, trigger offset, pull
 * enablement, maximum offset and pinning straight to that config. Only the header behavior adds
 * logic of its own: it reads the layout's live refresh state.
 */
package refresh;

import live.vkplay.commonui.refresh.PullRefreshLayout;

import ptr.RefreshConfig;
import ptr.state.HeaderBehavior;
import ptr.state.RefreshState;

public final class RefreshConfigWrapper implements RefreshConfig {
    public final PullRefreshLayout layout;
    public final RefreshConfig config;

    public RefreshConfigWrapper(PullRefreshLayout pullRefreshLayout) {
        this.layout = pullRefreshLayout;
        // The config is read once in the constructor and kept, so every later call goes to that
        // same config object.
        this.config = pullRefreshLayout.getConfig();
    }

    @Override // ptr.RefreshConfig
    public final float dragRate(int i) {
        return this.config.dragRate(i);
    }

    @Override // ptr.RefreshConfig
    public final int triggerOffset() {
        return this.config.triggerOffset();
    }

    @Override // ptr.RefreshConfig
    public final HeaderBehavior headerBehavior() {
        PullRefreshLayout pullRefreshLayout = this.layout;
        // While refreshing, the header is always pinned. Otherwise it is pinned only when the
        // config says so and scrolls in every other case.
        return pullRefreshLayout.refreshState.getValue() instanceof RefreshState.Refreshing
                ? HeaderBehavior.Pinned.INSTANCE
                : isHeaderPinned() ? HeaderBehavior.Pinned.INSTANCE : HeaderBehavior.Scrolling.INSTANCE;
    }

    @Override // ptr.RefreshConfig
    public final boolean isPullEnabled() {
        return this.config.isPullEnabled();
    }

    @Override // ptr.RefreshConfig
    public final int maxOffset() {
        return this.config.maxOffset();
    }

    @Override // ptr.RefreshConfig
    public final boolean isHeaderPinned() {
        return this.config.isHeaderPinned();
    }
}

/*
 * Keeps the content's offset in contentTopPosition and moves it only through moveContentTo, which
 * holds it at or below the config's rest position (0) and passes each change to every listener's
 * onScroll. Once a downward pull passes the touch slop while the content cannot scroll up, each
 * touch move shifts the content by 0.56 of the finger's travel. On up or cancel, settle compares
 * the offset with the header height: past it, the content goes to that height and, if the layout
 * was at rest, listeners get onRefresh; otherwise it returns to rest and listeners get onReset.
 */
package wtf.s1.ui.nsptr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import wtf.s1.ui.nsptr.RefreshAction;
import wtf.s1.ui.nsptr.RefreshState;

/**
 * Stand-in for NSPtrLayout of the wtf.s1 pull-to-refresh library (the registry does not serve it). The first child
 * that is not a {@link ChildScrollListener} is the content; pulling it down while it cannot scroll up moves it, and
 * on release the config decides whether the layout starts refreshing ({@link ChildScrollListener#onRefresh}) or
 * goes back to rest. setRefreshing shows or hides the refreshing state without telling the listeners to refresh.
 * A child that is a {@link RefreshHeader} is measured and laid out by its own methods, and its height is the pull
 * that starts a refresh.
 */
public class NSPtrLayout extends FrameLayout {

    private RefreshConfig config = new Config();
    public final ChildScrollListenerList childListeners = new ChildScrollListenerList();
    private RefreshState currentState = RefreshState.Idle.INSTANCE;
    private int contentTopPosition;
    private View contentView;
    private View headerView;
    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    public NSPtrLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshConfig getConfig() {
        return config;
    }

    public void setConfig(RefreshConfig config) {
        this.config = config;
    }

    public RefreshState getCurrentState() {
        return currentState;
    }

    public int getContentTopPosition() {
        return contentTopPosition;
    }

    public void setRefreshing(boolean enabled) {
        if (enabled) {
            if (currentState == RefreshState.Idle.INSTANCE) {
                currentState = RefreshState.Refreshing.INSTANCE;
                moveContentTo(config.headerHeight());
            }
        } else if (currentState == RefreshState.Refreshing.INSTANCE) {
            currentState = RefreshState.Idle.INSTANCE;
            moveContentTo(config.restPosition());
            for (ChildScrollListener listener : childListeners.listeners) {
                listener.onFinish(this);
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RefreshHeader && headerView == null) {
            headerView = child;
        }
        if (child instanceof ChildScrollListener) {
            if (!childListeners.listeners.contains(child)) {
                childListeners.listeners.add((ChildScrollListener) child);
            }
        } else if (contentView == null && !(child instanceof RefreshHeader)) {
            contentView = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            ((RefreshHeader) headerView).measureHeader(this, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (headerView != null) {
            ((RefreshHeader) headerView).layoutHeader(this);
        }
        if (contentView != null) {
            contentView.offsetTopAndBottom(contentTopPosition);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfPulled(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                if (dragging) {
                    moveContentTo(contentTopPosition + (int) ((ev.getY() - lastY) * config.dragRatio(ViewCompat.TYPE_TOUCH)));
                    lastY = ev.getY();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private void startDragIfPulled(MotionEvent ev) {
        if (!dragging && isEnabled() && ev.getY() - lastY > touchSlop
                && (contentView == null || !contentView.canScrollVertically(-1))) {
            dragging = true;
            lastY = ev.getY();
        }
    }

    private void settle() {
        if (config.pendingAction() == RefreshAction.Expand.INSTANCE) {
            if (currentState == RefreshState.Idle.INSTANCE) {
                currentState = RefreshState.Refreshing.INSTANCE;
                for (ChildScrollListener listener : childListeners.listeners) {
                    listener.onRefresh(this);
                }
            }
            moveContentTo(config.headerHeight());
        } else {
            currentState = RefreshState.Idle.INSTANCE;
            moveContentTo(config.restPosition());
            for (ChildScrollListener listener : childListeners.listeners) {
                listener.onReset(this);
            }
        }
    }

    private void moveContentTo(int position) {
        int delta = Math.max(position, config.restPosition()) - contentTopPosition;
        if (delta != 0) {
            contentTopPosition += delta;
            if (contentView != null) {
                contentView.offsetTopAndBottom(delta);
            }
            for (ChildScrollListener listener : childListeners.listeners) {
                listener.onScroll(this, delta);
            }
        }
    }

    /** A refresh needs a pull past the header (with its margins), or without one past the layout's own height. */
    public final class Config implements RefreshConfig {
        @Override
        public float dragRatio(int type) {
            return type == ViewCompat.TYPE_TOUCH ? 0.56f : 2.0f;
        }

        @Override
        public int headerHeight() {
            if (headerView != null) {
                MarginLayoutParams lp = (MarginLayoutParams) headerView.getLayoutParams();
                return headerView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
            return getMeasuredHeight();
        }

        @Override
        public boolean atTop() {
            return contentTopPosition == restPosition();
        }

        @Override
        public int restPosition() {
            return 0;
        }

        @Override
        public boolean pastHeader() {
            return contentTopPosition > headerHeight();
        }

        @Override
        public RefreshAction pendingAction() {
            return pastHeader() ? RefreshAction.Expand.INSTANCE : RefreshAction.Collapse.INSTANCE;
        }
    }
}

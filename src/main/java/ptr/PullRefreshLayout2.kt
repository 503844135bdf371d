/*
 * Lets the content child of a FrameLayout be pulled down to show a header and start a refresh,
 * then animates it back once refreshing stops. Drags arrive on two paths: the layout's own touch
 * handling (onInterceptTouchEvent decides whether to take the gesture and onTouchEvent turns moves
 * into offsets), or nested scrolls reported by a scrolling child. Both paths end in scrollContent,
 * which shifts the content with offsetTopAndBottom, records contentTopPosition and notifies child
 * listeners. A state machine with Idle, Refreshing and Settling states receives actions, and its
 * transition listener animates the content to the header height or to the rest position. When a
 * gesture ends, settleToState either dispatches the config's pending action or animates to where
 * the current state rests, and any scroll this layout does not use is passed on to its own
 * nested-scrolling parent.
 */
package ptr

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ListView
import androidx.annotation.IdRes
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.core.view.iterator
import androidx.core.widget.ListViewCompat
import refresh.CollapseHandler
import refresh.ListenerMiddleware
import refresh.PullHandler
import refresh.RefreshAction
import refresh.RefreshEvent
import refresh.RefreshState
import refresh.SettlingHandler
import refresh.StartHandler
import refresh.StateMachine
import refresh.StopHandler
import kotlin.math.abs

/**
 * While the object is still being constructed, `this` is captured by the inner ScrollAnimator and
 * Config, by the delayed Runnable and by the state machine's transition listener.
 */
@Suppress("LeakingThis")
open class PullRefreshLayout2(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : FrameLayout(context, attrs, defStyle), NestedScrollingParent3, NestedScrollingChild {

    /**
     * Two-argument constructor, the form used when the view is inflated from XML; defStyle is 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /** Minimum time (in milliseconds) that the refresh indicator should show, even if [setRefreshing] is called with `false`. */
    var loadingMinTime = 500
    /**
     * Set from SystemClock.uptimeMillis by the Refresh side effect. If it was never set,
     * setRefreshing(false) finds the elapsed time to be the whole uptime, so the wait is negative
     * and Stop is dispatched at once.
     */
    var refreshStartTime: Long = 0
    /**
     * Supplies the drag ratio, header height, rest position, top test and pending action. The
     * default Config derives all of them from this layout's current offset and header.
     */
    var config: RefreshConfig = Config()
    /**
     * Holds children that implement ChildScrollListener, registered once each in addView. They are
     * told of every scroll delta and every valid state transition.
     */
    private val childListeners = ChildScrollListenerList()
    private val scrollAnimator = ScrollAnimator()
    /** The current vertical offset of the content view. */
    var contentTopPosition: Int = 0
        private set
    /**
     * Set from pointer 0 on ACTION_DOWN in onInterceptTouchEvent; onTouchEvent looks up its index
     * and gives up on the event when that index is negative.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * True once this layout has claimed the current gesture from its children, and returned as-is
     * from onInterceptTouchEvent. It is cleared on DOWN, UP and CANCEL.
     */
    private var dragBlocked: Boolean = false
    /**
     * Position of ACTION_DOWN; detectDragDirection measures the total drag from it.
     */
    private val initialTouch = PointF(-1f, -1f)
    /**
     * Last y used to compute per-move deltas in onTouchEvent. The pair (-1, -1) marks "not set",
     * and the first move after it only records a position.
     */
    private val lastTouch = PointF(-1f, -1f)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * True between ACTION_DOWN and UP/CANCEL. While it is set, Reset and Finish side effects do
     * not animate, and only then can scrollContent dispatch Pull.
     */
    private var touchActive: Boolean = false
    /**
     * Tracks the axes accepted from a nested-scrolling child.
     */
    private val mNestedScrollingParentHelper = NestedScrollingParentHelper(this)
    /**
     * Relays scrolls to this layout's own nested-scrolling parent, so this view acts as both
     * parent and child in the chain.
     */
    private val mNestedScrollingChildHelper = NestedScrollingChildHelper(this)
    /**
     * Scratch arrays reused on every event so that touch and nested-scroll handling allocate
     * nothing.
     */
    private val consumedBuffer = IntArray(2)
    private val offsetBuffer = IntArray(2)
    private val nestedOffsetBuffer = IntArray(2)
    private val nestedConsumedBuffer = IntArray(2)
    /**
     * Posted by setRefreshing(false) when loadingMinTime has not yet passed, and removed in
     * onDetachedFromWindow so that Stop is not dispatched after detaching.
     */
    private val delayedHideTask = Runnable { stateMachine.dispatch(RefreshAction.Stop) }

    /** Resource id of the child view that is to be used as the header. */
    @IdRes
    var headerViewId: Int = 0

    /** Resource id of the child view that is to be used as the content. */
    @IdRes
    var contentViewId: Int = 0

    /**
     * Set by setHeaderView or found in onFinishInflate; the default Config reads its height as the
     * refresh position.
     */
    private var header: View? = null

    val headerView: View?
        get() = header

    /** The child that is moved by the pull gesture. */
    var contentView: View? = null

    /**
     * The counter is incremented before it is read, and frameCount starts at 1, so the first
     * instance logs as "ptr-frame-2".
     */
    private val logTag = "ptr-frame-${++frameCount}"

    /** True while a touch-driven nested scroll is in progress. */
    private var nestedScrollActive = false

    /**
     * Built in the first init block and starts in Idle; each dispatch runs the transition listener
     * below.
     */
    var stateMachine: StateMachine<RefreshState, RefreshAction, RefreshEvent>

    val currentState: RefreshState
        get() = stateMachine.state

    /**
     * Wires Idle to handle Pull and Start and Refreshing to handle Stop and Collapse, while
     * Settling is given a single shared handler.
     */
    init {
        // Moves the content in response to the side effects of each valid transition
        val onTransition: (StateMachine.Transition<RefreshState, RefreshAction, RefreshEvent>) -> Unit = { transition ->
            if (transition is StateMachine.Transition.Valid) {
                val sideEffect = transition.sideEffect
                // Drag side effects trigger no animation, so the finger-driven offset from
                // scrollContent stays where it is.
                if (sideEffect != RefreshEvent.Drag) {
                    if (sideEffect == RefreshEvent.Reset) {
                        // While a finger is down, Reset and Finish leave the content in place;
                        // settleToState on UP or CANCEL moves it afterwards, once touchActive is
                        // false.
                        if (!touchActive) {
                            scrollAnimator.animateToDefault()
                        }
                    } else if (sideEffect == RefreshEvent.Refresh) {
                        // Animates the content to the header height and starts the clock that
                        // setRefreshing(false) measures against loadingMinTime.
                        scrollAnimator.animateTo(config.headerHeight())
                        refreshStartTime = SystemClock.uptimeMillis()
                    } else if (sideEffect == RefreshEvent.Finish && !touchActive) {
                        scrollAnimator.animateToDefault()
                    }
                }
                // Listeners hear every valid transition, Drag included, after any animation has
                // been started.
                childListeners.notifyStateChanged(this@PullRefreshLayout2, transition)
            }
        }
        val graphBuilder = StateMachine.GraphBuilder<RefreshState, RefreshAction, RefreshEvent>(null)
        graphBuilder.initialState = RefreshState.Idle
        val stateDefinitions = graphBuilder.stateDefinitions
        val idleDefinition = graphBuilder.StateDefinitionBuilder<RefreshState.Idle>()
        idleDefinition.on(StateMachine.Matcher(RefreshAction.Pull::class.java), PullHandler(idleDefinition))
        idleDefinition.on(StateMachine.Matcher(RefreshAction.Start::class.java), StartHandler(idleDefinition))
        stateDefinitions[StateMachine.Matcher(RefreshState.Idle::class.java)] = idleDefinition.stateDefinition
        val refreshingDefinition = graphBuilder.StateDefinitionBuilder<RefreshState.Refreshing>()
        refreshingDefinition.on(StateMachine.Matcher(RefreshAction.Stop::class.java), StopHandler(refreshingDefinition))
        refreshingDefinition.on(StateMachine.Matcher(RefreshAction.Collapse::class.java), CollapseHandler(refreshingDefinition))
        stateDefinitions[StateMachine.Matcher(RefreshState.Refreshing::class.java)] = refreshingDefinition.stateDefinition
        graphBuilder.state(StateMachine.Matcher(RefreshState.Settling::class.java), SettlingHandler.INSTANCE)
        graphBuilder.onTransitionListeners.add(ListenerMiddleware(onTransition))
        // Throws if no initial state is set; it was set to Idle above.
        val initialState = requireNotNull(graphBuilder.initialState)
        stateMachine = StateMachine(
            StateMachine.Graph(initialState, stateDefinitions.toMap(), graphBuilder.onTransitionListeners.toList())
        )
    }

    /**
     * Turns on the child side of nested scrolling so that scrolls can be relayed upward, then
     * reads the view ids from XML and always recycles the TypedArray.
     */
    init {
        setNestedScrollingEnabled(true)
        val t = context.obtainStyledAttributes(attrs, R.styleable.NSPtrLayout, 0, 0)
        try {
            // Index 1 of the styleable holds the header id and index 0 the content id. A missing
            // attribute leaves 0, which onFinishInflate treats as "no id".
            headerViewId = t.getResourceId(1, headerViewId)
            contentViewId = t.getResourceId(0, contentViewId)
        } finally {
            t.recycle()
        }
    }

    /*******************************************************************************
     * Public
     ******************************************************************************/

    /**
     * Sets the view that should be used as the header.
     */
    fun setHeaderView(view: View?) {
        // A null view is ignored and the current header is kept.
        view ?: return

        val current = header
        // A different previous header is removed, while passing the same view again keeps it.
        if (current != null && current !== view) {
            removeView(current)
        }
        // A view without params gets full width and wrapped height.
        if (view.layoutParams == null) {
            view.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        header = view
        // A view that is already a child, such as the inflated header, is not added again.
        if (view.parent === this) return
        // Index 0 makes the header the first child, so FrameLayout draws it beneath the content
        // added after it.
        addView(view, 0)
    }

    /**
     * Starts refreshing, or stops it once [loadingMinTime] has passed since it started.
     */
    fun setRefreshing(enabled: Boolean) {
        if (enabled) {
            // Start is only dispatched from Idle; a repeated true while refreshing does nothing.
            if (stateMachine.state == RefreshState.Idle) {
                // Starting before layout would animate with no measured header height, so the
                // request is handed to a RefreshOnLayoutListener added to this view.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    stateMachine.dispatch(RefreshAction.Start)
                } else {
                    addOnLayoutChangeListener(RefreshOnLayoutListener(this))
                }
            }
        } else {
            // Example: with loadingMinTime 500, a start at 10,000 and a call at 10,200, the wait
            // is 300 ms and Stop is posted. A call at 10,700 gives -200, and Stop is dispatched
            // immediately.
            val waitTime = (loadingMinTime - (SystemClock.uptimeMillis() - refreshStartTime)).toInt()
            if (waitTime <= 0) {
                stateMachine.dispatch(RefreshAction.Stop)
            } else {
                postDelayed(delayedHideTask, waitTime.toLong())
            }
        }
    }


    /*******************************************************************************
     * NestedScrollingParent3
     ******************************************************************************/

    final override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray?,
    ) {
        // Offers the scroll to the outer parent first, whose offset lands in nestedOffsetBuffer,
        // then moves the content by the child's unconsumed dy. Example: at the top a touch
        // overscroll of dyUnconsumed = -10 times 0.56 truncates to -5, so the content moves down
        // 5; a fling with ratio 2.0 moves it 20. A positive dyUnconsumed gives an upward delta,
        // which scrollContent ignores at rest.
        mNestedScrollingChildHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            nestedOffsetBuffer,
            type,
            consumed,
        )
        // The consumed array is passed only to the outer parent; this layout adds none of its own
        // offset to it.
        val consumedY = -((dyUnconsumed * config.dragRatio(type)).toInt() + nestedOffsetBuffer[1])
        scrollContent(consumedY.toFloat())
    }

    /*******************************************************************************
     * NestedScrollingParent - Pass Through
     ******************************************************************************/

    final override fun onStartNestedScroll(child: View, target: View, nestedScrollAxesIn: Int): Boolean {
        // The pre-2 parent callbacks below forward to their typed forms as TYPE_TOUCH.
        return onStartNestedScroll(child, target, nestedScrollAxesIn, ViewCompat.TYPE_TOUCH)
    }

    final override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    final override fun onStopNestedScroll(child: View) = onStopNestedScroll(child, ViewCompat.TYPE_TOUCH)

    final override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }

    final override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH)
    }

    /**
     * Flings are handed straight to the outer parent; this layout never uses them itself.
     */
    final override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    final override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return dispatchNestedPreFling(velocityX, velocityY)
    }

    /*******************************************************************************
     * NestedScrollingParent2
     ******************************************************************************/

    final override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        // Same as the NestedScrollingParent3 form above, but without a consumed array to fill.
        mNestedScrollingChildHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            nestedOffsetBuffer,
            type,
        )
        val consumedY = -((dyUnconsumed * config.dragRatio(type)).toInt() + nestedOffsetBuffer[1])
        scrollContent(consumedY.toFloat())
    }

    final override fun onStartNestedScroll(child: View, target: View, nestedScrollAxesIn: Int, type: Int): Boolean {
        // Accepts any vertical nested scroll, fling types included, but only while enabled.
        return isEnabled && (nestedScrollAxesIn and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    final override fun onNestedScrollAccepted(child: View, target: View, nestedScrollAxesIn: Int, type: Int) {
        mNestedScrollingParentHelper.onNestedScrollAccepted(child, target, nestedScrollAxesIn, type)
        // Starts this layout's own nested scroll upward on the vertical axis only, so outer
        // parents stay in the chain.
        mNestedScrollingChildHelper.startNestedScroll(nestedScrollAxesIn and ViewCompat.SCROLL_AXIS_VERTICAL, type)
        if (type == ViewCompat.TYPE_TOUCH) {
            // Only touch scrolls set the flag that makes onInterceptTouchEvent and onTouchEvent
            // stand aside, so the two paths never both move the content.
            nestedScrollActive = true
        }
    }

    final override fun onStopNestedScroll(target: View, type: Int) {
        mNestedScrollingParentHelper.onStopNestedScroll(target, type)
        mNestedScrollingChildHelper.stopNestedScroll(type)
        if (type == ViewCompat.TYPE_TOUCH) {
            nestedScrollActive = false
        }
        // Forced settling ignores the pending action and animates to the rest point of the current
        // state. It runs for touch and for non-touch stops alike.
        settleToState(force = true)
        if (type == ViewCompat.TYPE_TOUCH) {
            // Resets lastTouch to the (-1, -1) sentinel through PointF.set.
            lastTouch[-1f] = -1f
        }
    }

    /**
     * A positive dy means the finger moves up. Example: with offset 40 and dy 15,
     * scrollContent(-15) returns -15, so 15 is consumed and the child does not scroll. With dy 60,
     * the offset is clamped at 0, so 40 is consumed and 20 is left.
     */
    final override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Pull the header back up before the content itself scrolls
        if (dy > 0 && !config.atTop()) {
            consumed[1] = -scrollContent(-dy.toFloat())
        }
        val unconsumedX = dx - consumed[0]
        val unconsumedY = dy - consumed[1]
        // The remainder goes to the outer parent, and what it takes is added to consumed.
        if (dispatchNestedPreScroll(unconsumedX, unconsumedY, nestedConsumedBuffer, null)) {
            consumed[0] += nestedConsumedBuffer[0]
            consumed[1] += nestedConsumedBuffer[1]
        }
        // For a negative dy, what the outer parent consumed stands, such as an expanding toolbar.
        if (dy > 0) {
            // For upward finger moves, the total reported as consumed is never negative.
            if (consumed[1] < 0) {
                consumed[1] = 0
            }
        }
    }

    /*******************************************************************************
     * NestedScrollingParent
     ******************************************************************************/

    override fun getNestedScrollAxes(): Int = mNestedScrollingParentHelper.nestedScrollAxes

    /*******************************************************************************
     * NestedScrollingChild
     ******************************************************************************/

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // Called from init with true, so the layout starts as a nested-scrolling child.
        mNestedScrollingChildHelper.isNestedScrollingEnabled = enabled
    }

    final override fun isNestedScrollingEnabled(): Boolean = mNestedScrollingChildHelper.isNestedScrollingEnabled
    /**
     * The NestedScrollingChild methods below all go through the child helper and always use the
     * touch type.
     */
    final override fun startNestedScroll(axes: Int): Boolean = mNestedScrollingChildHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH)
    final override fun stopNestedScroll() { mNestedScrollingChildHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH) }

    final override fun hasNestedScrollingParent(): Boolean = mNestedScrollingChildHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)
    final override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsets: IntArray?): Boolean {
        return mNestedScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsets)
    }

    final override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsets: IntArray?,
    ): Boolean {
        return mNestedScrollingChildHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsets,
        )
    }

    final override fun dispatchNestedPreFling(dx: Float, dy: Float): Boolean = mNestedScrollingChildHelper.dispatchNestedPreFling(dx, dy)
    final override fun dispatchNestedFling(dx: Float, dy: Float, consumed: Boolean): Boolean {
        return mNestedScrollingChildHelper.dispatchNestedFling(dx, dy, consumed)
    }

    /*******************************************************************************
     * View
     ******************************************************************************/

    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Any touch stops a running settle animation
        if (scrollAnimator.isAnimating) {
            // The flag is cleared before cancelling, so the next animateTo does not mistake the
            // stale target for a running animation; the content stays where the finger caught it.
            scrollAnimator.isAnimating = false
            scrollAnimator.animator.cancel()
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch ends any fling-type nested scroll this layout is relaying upward.
                mNestedScrollingChildHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
                touchActive = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // touchActive is cleared before settling, so Reset or Finish side effects from the
                // dispatched action can animate.
                touchActive = false
                dragBlocked = false
                stopNestedScroll()
                // Unforced settling dispatches the config's pending action. The default config
                // always returns one: Expand past the header height, otherwise Collapse.
                settleToState(force = false)
            }
        }
        // Always continues to FrameLayout, so interception and child dispatch still run.
        return super.dispatchTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // While a touch nested scroll drives the offset, this path does nothing.
        if (!isEnabled || nestedScrollActive) return false

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Relies on activePointerId set in onInterceptTouchEvent. The return value claims
                // the gesture only when the content cannot scroll further up.
                val pointerIndex = event.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    Log.e(logTag, "Got ACTION_MOVE event but have an invalid active pointer id.")
                    return false
                }
                initialTouch[event.getX(pointerIndex)] = event.getY(pointerIndex)
                lastTouch[event.getX(pointerIndex)] = event.getY(pointerIndex)
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                val content = contentView
                // ListView is checked through ListViewCompat; any other content uses
                // canScrollVertically(-1).
                val canScrollUp = if (content is ListView) {
                    ListViewCompat.canScrollList(content, -1)
                } else {
                    content!!.canScrollVertically(-1)
                }
                return !canScrollUp
            }

            MotionEvent.ACTION_UP -> {
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = event.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    Log.e(logTag, "Got ACTION_MOVE event but have an invalid active pointer id.")
                    return false
                }

                /*
                 * We need to track the movement position manually, as the normal dispatchNestedScroll()
                 * logic will only be called if its decendants advertise as nested scroll parents.
                 */
                if (lastTouch.x < 0 && lastTouch.y < 0) {
                    lastTouch[event.getX(pointerIndex)] = event.getY(pointerIndex)
                    return false
                }

                // Adding 0.5 before truncating rounds a positive y to the nearest pixel, for
                // example 100.6 to 101. A positive dy means the finger moves down.
                val y = (event.getY(pointerIndex) + 0.5f).toInt()
                var dy = (y - lastTouch.y).toInt()

                // when scrolling down or at top we try and dispatch nested scrolling first
                if (dy > 0 || config.atTop()) {
                    if (dispatchNestedPreScroll(0, -dy, offsetBuffer, consumedBuffer)) {
                        lastTouch.y = (y - consumedBuffer[1]).toFloat()
                        return offsetBuffer[1] == 0
                    }
                }
                lastTouch.y = y.toFloat()
                if (dy == 0) return true

                if (dy > 0) {
                    // Only downward drags are damped: dy 20 times 0.56 gives 11. Upward drags pass
                    // through in full, so the header closes at finger speed.
                    dy = (config.dragRatio(ViewCompat.TYPE_TOUCH) * dy).toInt()
                }
                val isDraggingDown = dy > 0
                val shouldUpdate = !isDraggingDown
                val atTop = config.atTop()
                // An offset content moves in both directions, with upward moves clamped at rest.
                // An upward move at the top reaches scrollContent, which returns 0 there but still
                // claims the event, and a downward drag always pulls.
                return when {
                    contentTopPosition != 0 -> {
                        scrollContent(dy.toFloat()) // always scroll while the content is offset
                        true
                    }

                    shouldUpdate && atTop -> {
                        scrollContent(dy.toFloat()) // scrolling up while at the top
                        true
                    }

                    isDraggingDown -> {
                        scrollContent(dy.toFloat()) // always scroll when dragging down
                        true
                    }

                    else -> {
                        return super.onTouchEvent(event)
                    }
                }
            }

            // Settling for CANCEL and UP happens in dispatchTouchEvent; here the event is only
            // claimed.
            MotionEvent.ACTION_CANCEL -> {
                return true
            }

            else -> {
                return super.onTouchEvent(event)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    final override fun onFinishInflate() {
        // A lone child is always the content, even when a header id is set, so the header then
        // stays null unless setHeaderView is called.
        if (childCount == 1) {
            contentView = getChildAt(0)
        } else {
            if (headerViewId != 0 && header == null) {
                header = findViewById(headerViewId)
            }
            // addView has already taken the first child that is not a listener as the content. An
            // explicit content id wins over that pick.
            if (contentViewId != 0) contentView = null
            if (contentViewId != 0 && contentView == null) {
                contentView = findViewById(contentViewId)
            }

            // Fallback scan: the first HeaderMarker child becomes the header and the first other
            // child becomes the content, filling only whichever is still null.
            if (contentView == null || header == null) {
                for (child in this) {
                    if (child is HeaderMarker) {
                        if (header == null) header = child
                    } else {
                        if (contentView == null) contentView = child
                    }
                }
            }
        }
        super.onFinishInflate()
    }

    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Interception stands aside when disabled, with no content, or while a touch nested scroll
        // is in progress.
        if (!isEnabled || contentView == null || nestedScrollActive) return false

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragBlocked = false
                // Only the first pointer is tracked; later pointers never change activePointerId
                // until the next DOWN.
                activePointerId = ev.getPointerId(0) /* our tracking pointer */
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) return false

                initialTouch[ev.getX(pointerIndex)] = ev.getY(pointerIndex)
                lastTouch[ev.getX(pointerIndex)] = ev.getY(pointerIndex)

                // we don't know if it's a nested scroll yet, so just eagerly start (like the
                // nested scroll would, if it were to occur)
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }

            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) return false
                val ppointerIndex = ev.findPointerIndex(activePointerId)
                if (ppointerIndex < 0) return false

                // A content view that is not a NestedScrollingChild cannot report scrolls, so this
                // layout relays the move itself. deltaY is positive when the finger moves up,
                // following scroll convention.
                if (contentView !is NestedScrollingChild) {
                    val i = (ev.getY(ppointerIndex) + 0.5f).toInt()
                    val deltaY = (lastTouch.y - i).toInt()
                    val deltaX = 0
                    if ((config.atTop() || deltaY > 0) &&
                        dispatchNestedPreScroll(deltaX, deltaY, offsetBuffer, consumedBuffer)
                    ) {
                        lastTouch.y = (i - consumedBuffer[1]).toFloat()
                        detectDragDirection(PointF(ev.x, ev.y))
                        return dragBlocked
                    }
                }

                // Decides on the total drag since DOWN whether to take the gesture.
                detectDragDirection(PointF(ev.x, ev.y))
            }

            MotionEvent.ACTION_UP -> {
                dragBlocked = false
            }

            MotionEvent.ACTION_CANCEL -> {
                dragBlocked = false
            }
        }

        // True makes the framework send the following events to onTouchEvent and cancel the
        // child's touch.
        return dragBlocked
    }

    /**
     * Only this class's LayoutParams pass; any other params are converted through
     * generateLayoutParams(p).
     */
    final override fun checkLayoutParams(p: ViewGroup.LayoutParams) = p is LayoutParams

    /***********************************
     * LayoutParams
     **********************************/
    final override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        // Children added without params fill the layout in both directions.
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    final override fun generateLayoutParams(attrs: AttributeSet): FrameLayout.LayoutParams {
        return LayoutParams(context, attrs)
    }

    final override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // FrameLayout measures first and fixes this view's size, then every visible child is
        // measured again: LayoutChild measures itself, and the rest are measured with margins and
        // no used space.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Measure in our own special way
        for (child in this) {
            if (child.visibility == GONE) continue

            if (child is LayoutChild) {
                child.measureInParent(this, widthMeasureSpec, heightMeasureSpec)
            } else {
                measureChildWithMargins(
                    /* child = */
                    child,
                    /* parentWidthMeasureSpec = */
                    widthMeasureSpec, /* widthUsed = */
                    0,
                    /* parentHeightMeasureSpec = */
                    heightMeasureSpec, /* heightUsed = */
                    0,
                )
            }
        }
    }

    /**
     * The content is placed at the top-left, plus margins and padding, plus contentTopPosition,
     * regardless of its gravity. offsetTopAndBottom moves do not survive a relayout, so reapplying
     * the offset here keeps a pulled content in place: paddingTop 8, margin 0 and offset 120 give
     * top 128.
     */
    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val currentHeaderOffset = contentTopPosition
        val paddingStart = paddingLeft
        val width = r - l
        val paddingEnd = width - paddingRight
        val paddingTop = paddingTop
        val parentHeight = b - t
        val heightWithPadding = parentHeight - paddingBottom
        val count = childCount

        if (count <= 0) return

        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            if (child === contentView) {
                // This child is our content view - apply the pull offset
                val lp = child.layoutParams as ViewGroup.MarginLayoutParams
                val left = lp.leftMargin + paddingLeft
                val top = lp.topMargin + paddingTop + currentHeaderOffset
                val right = left + child.measuredWidth
                val bottom = top + child.measuredHeight
                child.layout(left, top, right, bottom)
                continue
            }

            // A LayoutChild positions itself against this layout.
            if (child is LayoutChild) {
                child.layoutInParent(this)
                continue
            }

            val lp = child.layoutParams as FrameLayout.LayoutParams

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            var gravity = lp.gravity
            // -1 is FrameLayout's unspecified gravity, treated as top-start.
            if (gravity == -1) {
                gravity = Gravity.TOP or Gravity.START
            }
            val layoutDirection: Int = ViewCompat.getLayoutDirection(this)
            // Resolves START and END to LEFT and RIGHT for the current layout direction, while the
            // vertical part is read from the raw gravity.
            val absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection)
            val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK

            val childLeft: Int = when (absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                // Example: width 400, no padding or margins and a 100-wide child give a left edge
                // of (400 - 0 - 100) / 2 = 150.
                Gravity.CENTER_HORIZONTAL -> (paddingEnd - paddingStart - childWidth) / 2 +
                    paddingLeft + lp.leftMargin - lp.rightMargin

                Gravity.LEFT -> paddingStart + lp.leftMargin
                Gravity.RIGHT -> paddingEnd - childWidth - lp.rightMargin
                else -> paddingStart + lp.leftMargin
            }

            val childTop: Int = when (verticalGravity) {
                Gravity.TOP -> paddingTop + lp.topMargin
                Gravity.CENTER_VERTICAL -> (heightWithPadding - paddingTop - childHeight) / 2 +
                    paddingTop + lp.topMargin - lp.bottomMargin

                Gravity.BOTTOM -> heightWithPadding - childHeight - lp.bottomMargin
                else -> paddingTop + lp.topMargin
            }

            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
        }
    }

    /**
     * Children added through any addView overload arrive here, inflation included, so contentView
     * is already set before onFinishInflate. Listener children are registered once and never
     * become the content; the first other child does.
     */
    final override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)

        if (child is ChildScrollListener) {
            val listeners = childListeners.listeners
            if (!listeners.contains(child)) {
                listeners.add(child)
            }
        } else if (contentView == null) {
            contentView = child
        }
    }

    final override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        val intercept = disallowIntercept

        // Ignore the request while the content view doesn't take part in nested scrolling
        val content = contentView
        // When the content does not take part in nested scrolling, requests from descendants to
        // stop interception are dropped, so this layout can still take the pull. Without content,
        // requests pass through.
        if (content != null && !ViewCompat.isNestedScrollingEnabled(content)) {
            return
        }

        super.requestDisallowInterceptTouchEvent(intercept)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // A pending delayed Stop is dropped with the window.
        removeCallbacks(delayedHideTask)
    }

    /*******************************************************************************
     * Internal
     ******************************************************************************/

    /**
     * Scrolls the content view by the specified delta, never above the rest position of the
     * current [config].
     *
     * @return the amount scrolled, in pixels.
     */
    fun scrollContent(deltaY: Float): Int {
        // Upward moves at the rest position return 0 at once. Example: offset 30 and delta -50
        // request -20, which is clamped to 0, so the content moves -30 and -30 is returned.
        // Downward moves have no upper bound.
        if (deltaY < 0 && config.atTop()) return 0 /* We're at the top; prevent any scrolling upward */

        val currentHeaderOffset = contentTopPosition
        var requestedPos = currentHeaderOffset + deltaY.toInt()
        // Ensure we don't scroll above our "rest position"
        if (requestedPos < config.restPosition()) {
            requestedPos = config.restPosition()
        }
        val scaledScrollDelta = requestedPos - currentHeaderOffset
        // The offset is recorded even when it does not change, and onLayout reapplies it on the
        // next layout.
        contentTopPosition = requestedPos
        if (scaledScrollDelta != 0) {
            contentView?.offsetTopAndBottom(scaledScrollDelta)
            if (childListeners.listeners.size > 0) {
                childListeners.notifyScrolled(this, scaledScrollDelta)
            }
        }
        // Pull is dispatched only from Idle, with a finger down and a real move, so
        // animation-driven scrolls never start a pull.
        if (stateMachine.state is RefreshState.Idle && touchActive && abs(scaledScrollDelta) > 0) {
            stateMachine.dispatch(RefreshAction.Pull)
        }
        return scaledScrollDelta
    }

    /**
     * With the default config, pendingAction is never null, so unforced calls always dispatch and
     * only forced calls reach the state-based animation.
     */
    fun settleToState(force: Boolean) {
        // Unless forced, dispatch the pending action; otherwise animate to the position the state rests at
        val pendingAction = config.pendingAction()
        if (!force && pendingAction != null) {
            stateMachine.dispatch(pendingAction)
        } else {
            when (stateMachine.state) {
                is RefreshState.Idle -> {
                    // Idle returns to rest if still offset.
                    if (contentTopPosition != config.restPosition()) scrollAnimator.animateToDefault()
                }

                is RefreshState.Settling -> {
                    // Settling always heads for rest; animateTo does nothing if the content is
                    // already there.
                    scrollAnimator.animateToDefault()
                }

                is RefreshState.Refreshing -> {
                    // Refreshing pulls back only content dragged beyond the header height. A
                    // content between rest and the header stays where it is.
                    if (config.pastHeader()) scrollAnimator.animateTo(config.headerHeight())
                }

                else -> {}
            }
        }
    }

    /**
     * Measures from the DOWN point, not from the last move. Example: with touchSlop 16, a move
     * from (100,100) to (105,130) gives deltaY 30 and deltaX 5, so the gesture is taken if the
     * content cannot scroll up.
     */
    fun detectDragDirection(currentTouch: PointF) {
        // Intercept a downward drag past the touch slop once the content can't scroll further up,
        // or an upward drag while refreshing
        val deltaY = currentTouch.y - initialTouch.y
        val deltaX = abs(currentTouch.x - initialTouch.x)
        if (deltaY > touchSlop && deltaY > deltaX && !dragBlocked) {
            val content = contentView
            val canScrollUp = if (content is ListView) {
                ListViewCompat.canScrollList(content, -1)
            } else {
                content!!.canScrollVertically(-1)
            }
            if (!canScrollUp) {
                dragBlocked = true
            }
        } else if (deltaY < 0 && abs(deltaY) > touchSlop && stateMachine.state is RefreshState.Refreshing) {
            dragBlocked = true
        }
    }

    /*******************************************************************************
     * LayoutParams
     ******************************************************************************/
    class LayoutParams : FrameLayout.LayoutParams {
        /**
         * Only constructors are added; the distinct type is what checkLayoutParams tests for.
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    /*******************************************************************************
     * ScrollAnimator
     ******************************************************************************/
    inner class ScrollAnimator : ValueAnimator.AnimatorUpdateListener {
        /**
         * Runs 0 to 1 with ease-in-out, and each frame maps the fraction between fromPosition and
         * toPosition.
         */
        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

        init {
            animator.addUpdateListener(this)
            animator.interpolator = AccelerateDecelerateInterpolator()
        }

        var fromPosition: Int = 0
        var toPosition: Int = 0
        var isAnimating: Boolean = false

        fun animateTo(position: Int) {
            // Skips the call if the content is already at the target, or if an animation toward
            // the same target is running. Otherwise it restarts from the current offset over 200
            // ms.
            if (contentTopPosition != position && (position != toPosition || !isAnimating)) {
                fromPosition = contentTopPosition
                toPosition = position
                if (animator.isRunning) {
                    animator.cancel()
                }
                val duration = 200L
                animator.duration = duration
                animator.start()
                isAnimating = true
            }
        }

        fun animateToDefault() {
            animateTo(config.restPosition())
        }

        /**
         * Computes an absolute target and moves by the difference, so the frame goes through
         * scrollContent's clamping and listener calls. Example: from 0 to 120 at fraction 0.5 the
         * target is 60, and a content at 55 is moved by 5.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val fraction = animation.animatedFraction
            val offset = ((toPosition - fromPosition) * fraction).toInt()
            val newPosition = fromPosition + offset
            scrollContent((newPosition - contentTopPosition).toFloat())
            if (fraction >= 1f) {
                isAnimating = false
            }
        }
    }

    /*******************************************************************************
     * Config
     ******************************************************************************/
    inner class Config : RefreshConfig {
        /** Factor applied to downward drags of the given input type. */
        override fun dragRatio(type: Int): Float = if (type == ViewCompat.TYPE_TOUCH) 0.56f else 2.0f
        /**
         * Without a header, the layout's own measured height is used.
         */
        override fun headerHeight(): Int = headerView?.height ?: measuredHeight
        override fun atTop(): Boolean = contentTopPosition == restPosition()
        override fun restPosition(): Int = 0
        override fun pastHeader(): Boolean = contentTopPosition > headerHeight()
        /**
         * Never returns null.
         */
        override fun pendingAction(): RefreshAction? = if (pastHeader()) RefreshAction.Expand else RefreshAction.Collapse
    }

    companion object {
        /**
         * Shared by every instance as a static field, and bumped once per instance to build
         * logTag.
         */
        @JvmField
        var frameCount = 1
    }
}

/*
 * Puts one trace hook in front of a large share of the public and protected View API. Every
 * override except the three constructors calls DebugTrace.record() with no arguments. It then
 * forwards to the same superclass method with the same arguments and returns that method's result
 * unchanged. The class holds no fields, so the only state involved is the View's own and whatever
 * DebugTrace keeps. The framework reaches these methods through ordinary virtual dispatch, so
 * calls the View machinery makes for itself during measure, layout, draw, input and accessibility
 * passes hit the trace point, not just calls from application code.
 */
package ru.pelraro.toolkit.diagnostics.views;

import android.animation.StateListAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Display;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewOverlay;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewStructure;
import android.view.ViewTreeObserver;
import android.view.WindowId;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.animation.Animation;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.Collection;

import tracing.DebugTrace;

/**
 * The trace call always comes before the super call. A call that throws inside View has still been
 * traced, and record() never sees the arguments or the return value. When one overridden method is
 * implemented in View by calling another overridden method, a single outer call reaches record()
 * more than once. Methods declared final here cannot be changed by subclasses. Non-final ones can,
 * and an override that does not call super also skips the trace point.
 */
public class DebugView extends View {
    /**
     * The constructor used when the view is created from code. It does not call record(). Any
     * overridden method that the superclass constructor invokes on this object still reaches the
     * trace point. That works before construction finishes because the overrides read no fields of
     * this class.
     */
    public DebugView(Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation uses: attrs carries the XML attributes of the element that
     * declared this view.
     */
    public DebugView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Appends this view to the caller's list when focus rules allow; the int is a FOCUS_*
     * direction constant. The list is filled in place, so nothing is returned.
     */
    @Override
    public final void addFocusables(ArrayList<View> arrayList, int i) {
        DebugTrace.record();
        super.addFocusables(arrayList, i);
    }

    /**
     * The virtual-child variant of autofill: keys are virtual ids and values are the autofill
     * values to apply to them.
     */
    @Override
    public final void autofill(SparseArray<AutofillValue> sparseArray) {
        DebugTrace.record();
        super.autofill(sparseArray);
    }

    /**
     * Returns true when the scroll bars were made visible and their fade was scheduled. False
     * means nothing changed, for instance because scroll bars are disabled.
     */
    @Override
    public final boolean awakenScrollBars() {
        DebugTrace.record();
        return super.awakenScrollBars();
    }

    @Override
    public final void buildDrawingCache() {
        DebugTrace.record();
        super.buildDrawingCache();
    }

    /**
     * Returns null when no clip bounds have been set. The Rect-filling overload reports the same
     * case by returning false.
     */
    @Override
    public Rect getClipBounds() {
        DebugTrace.record();
        return super.getClipBounds();
    }

    /**
     * Returns the drawing cache bitmap, or null when no cache could be produced.
     */
    @Override
    public Bitmap getDrawingCache() {
        DebugTrace.record();
        return super.getDrawingCache();
    }

    /**
     * Reads the single untyped tag set through setTag(Object). It is separate from the keyed tags
     * read by getTag(int), and is null until one is set.
     */
    @Override
    public Object getTag() {
        DebugTrace.record();
        return super.getTag();
    }

    /**
     * Must be called on the UI thread. It only marks the view dirty, so the draw, onDraw and
     * dispatchDraw traces for the redraw come later, on the next frame.
     */
    @Override
    public final void invalidate() {
        DebugTrace.record();
        super.invalidate();
    }

    /**
     * Runs the context-click listener and returns whether it handled the click.
     */
    @Override
    public final boolean performContextClick() {
        DebugTrace.record();
        return super.performContextClick();
    }

    /**
     * The int is a HapticFeedbackConstants value. The result is false when no feedback was
     * performed, for example when haptic feedback is disabled on this view.
     */
    @Override
    public final boolean performHapticFeedback(int i) {
        DebugTrace.record();
        return super.performHapticFeedback(i);
    }

    /**
     * Runs the long-click listener and may fall back to showing a context menu. Returns true when
     * the long click was consumed.
     */
    @Override
    public final boolean performLongClick() {
        DebugTrace.record();
        return super.performLongClick();
    }

    /**
     * The variant that may be called from any thread. The actual invalidation runs later on the UI
     * thread's message loop.
     */
    @Override
    public final void postInvalidate() {
        DebugTrace.record();
        super.postInvalidate();
    }

    /**
     * The long is a delay in milliseconds. With 100, for example, the redraw is requested no
     * sooner than 100 ms after this call.
     */
    @Override
    public final void postInvalidateDelayed(long j) {
        DebugTrace.record();
        super.postInvalidateDelayed(j);
    }

    /**
     * Defers the invalidation to the next animation frame instead of the next message-loop pass.
     */
    @Override
    public final void postInvalidateOnAnimation() {
        DebugTrace.record();
        super.postInvalidateOnAnimation();
    }

    /**
     * The rectangle is in this view's coordinates. Ancestors scroll to bring it on screen, and the
     * result tells whether any scrolling happened.
     */
    @Override
    public final boolean requestRectangleOnScreen(Rect rect) {
        DebugTrace.record();
        return super.requestRectangleOnScreen(rect);
    }

    /**
     * Accepts FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO. The boolean overload maps to one of the
     * first two, so a boolean call can reach this override too and record twice.
     */
    @Override
    public void setFocusable(int i) {
        DebugTrace.record();
        super.setFocusable(i);
    }

    /**
     * Replaces the whole set of scroll-indicator flags. The two-argument overload changes only the
     * bits selected by its mask.
     */
    @Override
    public void setScrollIndicators(int i) {
        DebugTrace.record();
        super.setScrollIndicators(i);
    }

    /**
     * The key must be an id declared in application resources. View throws
     * IllegalArgumentException for other keys, after the trace call here has already run.
     */
    @Override
    public final void setTag(int i, Object obj) {
        DebugTrace.record();
        super.setTag(i, obj);
    }

    /**
     * Asks the parent chain to show a context menu for this view; returns whether one was shown.
     */
    @Override
    public final boolean showContextMenu() {
        DebugTrace.record();
        return super.showContextMenu();
    }

    /**
     * Returns the started ActionMode, or null when none could be started.
     */
    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        DebugTrace.record();
        return super.startActionMode(callback);
    }

    /**
     * Cancels every runnable scheduled for this drawable. The two-argument overload cancels only
     * the one runnable it is given.
     */
    @Override
    public final void unscheduleDrawable(Drawable drawable) {
        DebugTrace.record();
        super.unscheduleDrawable(drawable);
    }

    /**
     * The last int selects FOCUSABLES_ALL or FOCUSABLES_TOUCH_MODE. In touch mode, views that are
     * focusable but not focusable in touch mode are left out.
     */
    @Override
    public final void addFocusables(ArrayList<View> arrayList, int i, int i2) {
        DebugTrace.record();
        super.addFocusables(arrayList, i, i2);
    }

    /**
     * Autofills the view itself rather than virtual children. The value's type is expected to
     * match getAutofillType().
     */
    @Override
    public final void autofill(AutofillValue autofillValue) {
        DebugTrace.record();
        super.autofill(autofillValue);
    }

    /**
     * The int is the delay in milliseconds before the scroll bars start to fade again.
     */
    @Override
    public final boolean awakenScrollBars(int i) {
        DebugTrace.record();
        return super.awakenScrollBars(i);
    }

    /**
     * The boolean selects an auto-scaled cache, which is scaled to the window's compatibility
     * scale when that differs from 1.
     */
    @Override
    public final void buildDrawingCache(boolean z) {
        DebugTrace.record();
        super.buildDrawingCache(z);
    }

    /**
     * Copies the clip bounds into the caller's Rect and returns true. Returns false when none are
     * set.
     */
    @Override
    public final boolean getClipBounds(Rect rect) {
        DebugTrace.record();
        return super.getClipBounds(rect);
    }

    /**
     * The boolean selects the auto-scaled cache, matching the flag given to
     * buildDrawingCache(boolean).
     */
    @Override
    public final Bitmap getDrawingCache(boolean z) {
        DebugTrace.record();
        return super.getDrawingCache(z);
    }

    /**
     * Returns null when nothing was stored under this key with setTag(int, Object).
     */
    @Override
    public final Object getTag(int i) {
        DebugTrace.record();
        return super.getTag(i);
    }

    /**
     * The four ints are left, top, right and bottom of the dirty region in this view's
     * coordinates.
     */
    @Override
    public final void invalidate(int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.invalidate(i, i2, i3, i4);
    }

    /**
     * The floats are the click position in this view's coordinates, used to anchor any menu the
     * click opens.
     */
    @Override
    public final boolean performContextClick(float f, float f2) {
        DebugTrace.record();
        return super.performContextClick(f, f2);
    }

    /**
     * The second int holds flags such as FLAG_IGNORE_VIEW_SETTING, which performs feedback even
     * when it is disabled on this view.
     */
    @Override
    public final boolean performHapticFeedback(int i, int i2) {
        DebugTrace.record();
        return super.performHapticFeedback(i, i2);
    }

    /**
     * The floats anchor the long click in view coordinates, so a resulting context menu can open
     * at that point.
     */
    @Override
    public final boolean performLongClick(float f, float f2) {
        DebugTrace.record();
        return super.performLongClick(f, f2);
    }

    /**
     * The rectangle variant of postInvalidate, callable from any thread; the coordinates are left,
     * top, right, bottom in view space.
     */
    @Override
    public final void postInvalidate(int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.postInvalidate(i, i2, i3, i4);
    }

    /**
     * The delay in milliseconds comes first, then left, top, right and bottom of the region to
     * redraw.
     */
    @Override
    public final void postInvalidateDelayed(long j, int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.postInvalidateDelayed(j, i, i2, i3, i4);
    }

    /**
     * Redraws only the given rectangle, on the next animation frame.
     */
    @Override
    public final void postInvalidateOnAnimation(int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.postInvalidateOnAnimation(i, i2, i3, i4);
    }

    /**
     * With the boolean true, ancestors must scroll immediately instead of animating.
     */
    @Override
    public final boolean requestRectangleOnScreen(Rect rect, boolean z) {
        DebugTrace.record();
        return super.requestRectangleOnScreen(rect, z);
    }

    /**
     * Delegates to View, which turns true into FOCUSABLE and false into NOT_FOCUSABLE.
     */
    @Override
    public void setFocusable(boolean z) {
        DebugTrace.record();
        super.setFocusable(z);
    }

    /**
     * Only bits set in the mask change. For example, indicators SCROLL_INDICATOR_TOP with mask
     * TOP|BOTTOM turns the top indicator on and the bottom one off, and leaves left and right as
     * they were.
     */
    @Override
    public final void setScrollIndicators(int i, int i2) {
        DebugTrace.record();
        super.setScrollIndicators(i, i2);
    }

    /**
     * Unlike the keyed setTag, this override is not final, so a subclass can replace it.
     */
    @Override
    public void setTag(Object obj) {
        DebugTrace.record();
        super.setTag(obj);
    }

    /**
     * Shows the context menu anchored at the given point in view coordinates.
     */
    @Override
    public final boolean showContextMenu(float f, float f2) {
        DebugTrace.record();
        return super.showContextMenu(f, f2);
    }

    /**
     * The int is an ActionMode type such as TYPE_PRIMARY or TYPE_FLOATING.
     */
    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int i) {
        DebugTrace.record();
        return super.startActionMode(callback, i);
    }

    /**
     * Removes only this runnable for this drawable. The single-argument overload removes all of
     * them.
     */
    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        DebugTrace.record();
        super.unscheduleDrawable(drawable, runnable);
    }

    /**
     * The boolean says whether to invalidate the view so the scroll bars are redrawn right away.
     */
    @Override
    public final boolean awakenScrollBars(int i, boolean z) {
        DebugTrace.record();
        return super.awakenScrollBars(i, z);
    }

    /**
     * The rectangle is in this view's coordinates. Like the other invalidate overloads, it must
     * run on the UI thread.
     */
    @Override
    public final void invalidate(Rect rect) {
        DebugTrace.record();
        super.invalidate(rect);
    }

    /**
     * Adds a default style attribute; 0 means no default style is looked up from the theme.
     */
    public DebugView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Collects the views that accessibility should treat as children of this view into the
     * caller's list.
     */
    @Override
    public final void addChildrenForAccessibility(ArrayList<View> arrayList) {
        DebugTrace.record();
        super.addChildrenForAccessibility(arrayList);
    }

    /**
     * Fills extra data for the given key into the node info; the Bundle carries request arguments
     * and may be null.
     */
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        DebugTrace.record();
        super.addExtraDataToAccessibilityNodeInfo(accessibilityNodeInfo, str, bundle);
    }

    /**
     * Adds this view to the collection when it is a keyboard navigation cluster; the int is a
     * focus direction.
     */
    @Override
    public final void addKeyboardNavigationClusters(Collection<View> collection, int i) {
        DebugTrace.record();
        super.addKeyboardNavigationClusters(collection, i);
    }

    /**
     * The listener is told on both attach and detach; listeners are held by View until removed.
     */
    @Override
    public final void addOnAttachStateChangeListener(OnAttachStateChangeListener onAttachStateChangeListener) {
        DebugTrace.record();
        super.addOnAttachStateChangeListener(onAttachStateChangeListener);
    }

    /**
     * Listeners run after a layout pass in which this view's bounds changed.
     */
    @Override
    public final void addOnLayoutChangeListener(OnLayoutChangeListener onLayoutChangeListener) {
        DebugTrace.record();
        super.addOnLayoutChangeListener(onLayoutChangeListener);
    }

    /**
     * Appends this view when it is touchable; getTouchables builds its result through this method.
     */
    @Override
    public final void addTouchables(ArrayList<View> arrayList) {
        DebugTrace.record();
        super.addTouchables(arrayList);
    }

    /**
     * Returns the animator for property animations on this view. Each property it animates then
     * goes through the matching setter.
     */
    @Override
    public final ViewPropertyAnimator animate() {
        DebugTrace.record();
        return super.animate();
    }

    /**
     * Sends an announcement accessibility event with the given text, when accessibility is
     * enabled.
     */
    @Override
    public final void announceForAccessibility(CharSequence charSequence) {
        DebugTrace.record();
        super.announceForAccessibility(charSequence);
    }

    /**
     * Asks the parent to move this view to the top of its drawing order.
     */
    @Override
    public final void bringToFront() {
        DebugTrace.record();
        super.bringToFront();
    }

    @Override
    public final void buildLayer() {
        DebugTrace.record();
        super.buildLayer();
    }

    /**
     * Calls the click listener directly and returns true only if one is set. Unlike performClick,
     * it plays no click sound.
     */
    @Override
    public final boolean callOnClick() {
        DebugTrace.record();
        return super.callOnClick();
    }

    /**
     * Each of the three canResolve checks depends on the parent chain, so all return false while
     * the view has no parent to inherit from.
     */
    @Override
    public final boolean canResolveLayoutDirection() {
        DebugTrace.record();
        return super.canResolveLayoutDirection();
    }

    @Override
    public final boolean canResolveTextAlignment() {
        DebugTrace.record();
        return super.canResolveTextAlignment();
    }

    @Override
    public final boolean canResolveTextDirection() {
        DebugTrace.record();
        return super.canResolveTextDirection();
    }

    /**
     * Computes range minus extent from the two compute methods below. A negative direction asks
     * for leftward scrolling and a positive one for rightward. With the default width-based values
     * the range is 0, so the answer is false. With range 300, extent 100 and offset 200, direction
     * 1 gives false because offset 200 is not below 199.
     */
    @Override
    public final boolean canScrollHorizontally(int i) {
        DebugTrace.record();
        return super.canScrollHorizontally(i);
    }

    /**
     * Follows the same rule as the horizontal check, using the vertical compute methods, so each
     * call records up to three more times through them.
     */
    @Override
    public final boolean canScrollVertically(int i) {
        DebugTrace.record();
        return super.canScrollVertically(i);
    }

    /**
     * Cancels a pending long-press detection so a press in progress does not turn into a long
     * click.
     */
    @Override
    public final void cancelLongPress() {
        DebugTrace.record();
        super.cancelLongPress();
    }

    /**
     * Returns whether the given view may open input connections on this view's behalf. The default
     * answer is false.
     */
    @Override
    public final boolean checkInputConnectionProxy(View view) {
        DebugTrace.record();
        return super.checkInputConnectionProxy(view);
    }

    /**
     * Stops any Animation set through startAnimation or setAnimation.
     */
    @Override
    public final void clearAnimation() {
        DebugTrace.record();
        super.clearAnimation();
    }

    /**
     * Gives up focus. The framework may then move focus to another view, which can call
     * onFocusChanged on this one.
     */
    @Override
    public final void clearFocus() {
        DebugTrace.record();
        super.clearFocus();
    }

    /**
     * With the default implementation the extent equals the view's width. These methods are final
     * here, so subclasses cannot report a larger content range.
     */
    @Override
    public final int computeHorizontalScrollExtent() {
        DebugTrace.record();
        return super.computeHorizontalScrollExtent();
    }

    /**
     * The default horizontal offset is the current scrollX.
     */
    @Override
    public final int computeHorizontalScrollOffset() {
        DebugTrace.record();
        return super.computeHorizontalScrollOffset();
    }

    /**
     * The default horizontal range is the view's width. It equals the default extent, so scroll
     * bars show no movable thumb.
     */
    @Override
    public final int computeHorizontalScrollRange() {
        DebugTrace.record();
        return super.computeHorizontalScrollRange();
    }

    /**
     * The parent calls this during drawing so a Scroller can update scrollX and scrollY. The View
     * default does nothing.
     */
    @Override
    public final void computeScroll() {
        DebugTrace.record();
        super.computeScroll();
    }

    /**
     * Splits the insets into what this view consumes, written into the Rect, and what is returned
     * for further dispatch.
     */
    @Override
    public final WindowInsets computeSystemWindowInsets(WindowInsets windowInsets, Rect rect) {
        DebugTrace.record();
        return super.computeSystemWindowInsets(windowInsets, rect);
    }

    /**
     * As with the horizontal methods, the default vertical extent equals the height.
     */
    @Override
    public final int computeVerticalScrollExtent() {
        DebugTrace.record();
        return super.computeVerticalScrollExtent();
    }

    /**
     * The default vertical offset is the current scrollY.
     */
    @Override
    public final int computeVerticalScrollOffset() {
        DebugTrace.record();
        return super.computeVerticalScrollOffset();
    }

    /**
     * The default vertical range is the height, so without overrides range minus extent is 0.
     */
    @Override
    public final int computeVerticalScrollRange() {
        DebugTrace.record();
        return super.computeVerticalScrollRange();
    }

    /**
     * When no AccessibilityNodeProvider is set, View builds the node and fills it through
     * onInitializeAccessibilityNodeInfo, which is also traced.
     */
    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo() {
        DebugTrace.record();
        return super.createAccessibilityNodeInfo();
    }

    /**
     * Calls onCreateContextMenu and the context-menu listener, then passes the menu up to the
     * parent.
     */
    @Override
    public final void createContextMenu(ContextMenu contextMenu) {
        DebugTrace.record();
        super.createContextMenu(contextMenu);
    }

    /**
     * Frees the drawing cache bitmaps; a later getDrawingCache call has to rebuild them.
     */
    @Override
    public final void destroyDrawingCache() {
        DebugTrace.record();
        super.destroyDrawingCache();
    }

    /**
     * Passes the insets to a listener set with setOnApplyWindowInsetsListener, or else to
     * onApplyWindowInsets.
     */
    @Override
    public final WindowInsets dispatchApplyWindowInsets(WindowInsets windowInsets) {
        DebugTrace.record();
        return super.dispatchApplyWindowInsets(windowInsets);
    }

    /**
     * Routes pointer-capture events to the captured-pointer listener or onCapturedPointerEvent.
     */
    @Override
    public final boolean dispatchCapturedPointerEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.dispatchCapturedPointerEvent(motionEvent);
    }

    /**
     * Forwards to onConfigurationChanged, so one configuration change records twice.
     */
    @Override
    public final void dispatchConfigurationChanged(Configuration configuration) {
        DebugTrace.record();
        super.dispatchConfigurationChanged(configuration);
    }

    /**
     * Forwards the hint to onDisplayHint.
     */
    @Override
    public final void dispatchDisplayHint(int i) {
        DebugTrace.record();
        super.dispatchDisplayHint(i);
    }

    /**
     * Offers the drag event to the drag listener first, then to onDragEvent.
     */
    @Override
    public final boolean dispatchDragEvent(DragEvent dragEvent) {
        DebugTrace.record();
        return super.dispatchDragEvent(dragEvent);
    }

    /**
     * ViewGroups draw their children here. This view has none, so the View default draws nothing.
     * It is still called from draw on every frame.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        DebugTrace.record();
        super.dispatchDraw(canvas);
    }

    /**
     * Hands the hotspot on to children; on a plain View there are none to receive it.
     */
    @Override
    public final void dispatchDrawableHotspotChanged(float f, float f2) {
        DebugTrace.record();
        super.dispatchDrawableHotspotChanged(f, f2);
    }

    /**
     * Forwards to onFinishTemporaryDetach.
     */
    @Override
    public final void dispatchFinishTemporaryDetach() {
        DebugTrace.record();
        super.dispatchFinishTemporaryDetach();
    }

    /**
     * Handles generic motion events sent to the focused view, as from a joystick or rotary input.
     */
    @Override
    public final boolean dispatchGenericFocusedEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.dispatchGenericFocusedEvent(motionEvent);
    }

    /**
     * Sends pointer events to the pointer path and other sources to the focused path, then to the
     * listener and onGenericMotionEvent.
     */
    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchGenericPointerEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.dispatchGenericPointerEvent(motionEvent);
    }

    /**
     * Offers the hover event to accessibility and the hover listener, then to onHoverEvent.
     */
    @Override
    public final boolean dispatchHoverEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.dispatchHoverEvent(motionEvent);
    }

    /**
     * The key listener gets the event first. If it does not consume it, KeyEvent.dispatch calls
     * onKeyDown, onKeyUp or onKeyMultiple, so one key event can be traced at two levels.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        DebugTrace.record();
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Forwards to onKeyPreIme before the input method sees the key.
     */
    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent keyEvent) {
        DebugTrace.record();
        return super.dispatchKeyEventPreIme(keyEvent);
    }

    /**
     * Forwards to onKeyShortcut.
     */
    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        DebugTrace.record();
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    /**
     * Offers the fling velocity to a nested-scrolling parent; the boolean says whether this view
     * consumed it.
     */
    @Override
    public final boolean dispatchNestedFling(float f, float f2, boolean z) {
        DebugTrace.record();
        return super.dispatchNestedFling(f, f2, z);
    }

    /**
     * Lets a nested-scrolling parent consume the fling before this view does; true means it did.
     */
    @Override
    public final boolean dispatchNestedPreFling(float f, float f2) {
        DebugTrace.record();
        return super.dispatchNestedPreFling(f, f2);
    }

    /**
     * Lets ancestors act on an accessibility action before this view performs it.
     */
    @Override
    public final boolean dispatchNestedPrePerformAccessibilityAction(int i, Bundle bundle) {
        DebugTrace.record();
        return super.dispatchNestedPrePerformAccessibilityAction(i, bundle);
    }

    /**
     * The parent writes what it consumed into the first array, x at index 0 and y at index 1. For
     * example, with dx 30 and 10 consumed, index 0 holds 10 and this view has 20 left to scroll.
     * The second array receives the view's shift in the window.
     */
    @Override
    public final boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2) {
        DebugTrace.record();
        return super.dispatchNestedPreScroll(i, i2, iArr, iArr2);
    }

    /**
     * The four ints are consumed dx and dy followed by unconsumed dx and dy. The array receives
     * the window offset the scroll caused.
     */
    @Override
    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr) {
        DebugTrace.record();
        return super.dispatchNestedScroll(i, i2, i3, i4, iArr);
    }

    /**
     * Forwards to onPointerCaptureChange.
     */
    @Override
    public final void dispatchPointerCaptureChanged(boolean z) {
        DebugTrace.record();
        super.dispatchPointerCaptureChanged(z);
    }

    /**
     * Unless an accessibility delegate takes over, fills the event through
     * onPopulateAccessibilityEvent.
     */
    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        DebugTrace.record();
        return super.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    /**
     * Fills autofill structure through onProvideAutofillStructure; the int holds autofill flags.
     */
    @Override
    public final void dispatchProvideAutofillStructure(ViewStructure viewStructure, int i) {
        DebugTrace.record();
        super.dispatchProvideAutofillStructure(viewStructure, i);
    }

    /**
     * Fills assist structure through onProvideStructure.
     */
    @Override
    public final void dispatchProvideStructure(ViewStructure viewStructure) {
        DebugTrace.record();
        super.dispatchProvideStructure(viewStructure);
    }

    /**
     * Looks up saved state under this view's id and passes it to onRestoreInstanceState. Views
     * without an id, or with saving disabled, are skipped.
     */
    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> sparseArray) {
        DebugTrace.record();
        super.dispatchRestoreInstanceState(sparseArray);
    }

    /**
     * Saves through onSaveInstanceState only when the view has an id other than NO_ID and saving
     * is enabled. State is keyed by id, so two views sharing an id in one hierarchy overwrite each
     * other.
     */
    @Override
    public final void dispatchSaveInstanceState(SparseArray<Parcelable> sparseArray) {
        DebugTrace.record();
        super.dispatchSaveInstanceState(sparseArray);
    }

    /**
     * Passes the activated state to children; a plain View has none.
     */
    @Override
    public final void dispatchSetActivated(boolean z) {
        DebugTrace.record();
        super.dispatchSetActivated(z);
    }

    /**
     * Passes the pressed state to children; a plain View has none.
     */
    @Override
    public final void dispatchSetPressed(boolean z) {
        DebugTrace.record();
        super.dispatchSetPressed(z);
    }

    /**
     * Passes the selected state to children; a plain View has none.
     */
    @Override
    public final void dispatchSetSelected(boolean z) {
        DebugTrace.record();
        super.dispatchSetSelected(z);
    }

    /**
     * Forwards to onStartTemporaryDetach.
     */
    @Override
    public final void dispatchStartTemporaryDetach() {
        DebugTrace.record();
        super.dispatchStartTemporaryDetach();
    }

    /**
     * Delivers the change to any listener set with setOnSystemUiVisibilityChangeListener.
     */
    @Override
    public final void dispatchSystemUiVisibilityChanged(int i) {
        DebugTrace.record();
        super.dispatchSystemUiVisibilityChanged(i);
    }

    /**
     * Runs onFilterTouchEventForSecurity first. If the event passes, an enabled touch listener
     * gets it, and onTouchEvent runs only when that listener returns false. So the number of
     * traced calls per event depends on the listener's answer.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Forwards trackball events to onTrackballEvent.
     */
    @Override
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.dispatchTrackballEvent(motionEvent);
    }

    /**
     * Handles a focus move that found no target in the given direction; the default returns false.
     */
    @Override
    public final boolean dispatchUnhandledMove(View view, int i) {
        DebugTrace.record();
        return super.dispatchUnhandledMove(view, i);
    }

    /**
     * Forwards to onVisibilityChanged with the view whose visibility changed, which may be an
     * ancestor.
     */
    @Override
    public final void dispatchVisibilityChanged(View view, int i) {
        DebugTrace.record();
        super.dispatchVisibilityChanged(view, i);
    }

    /**
     * Forwards to onWindowFocusChanged.
     */
    @Override
    public final void dispatchWindowFocusChanged(boolean z) {
        DebugTrace.record();
        super.dispatchWindowFocusChanged(z);
    }

    @Override
    public final void dispatchWindowSystemUiVisiblityChanged(int i) {
        DebugTrace.record();
        super.dispatchWindowSystemUiVisiblityChanged(i);
    }

    /**
     * Forwards to onWindowVisibilityChanged.
     */
    @Override
    public final void dispatchWindowVisibilityChanged(int i) {
        DebugTrace.record();
        super.dispatchWindowVisibilityChanged(i);
    }

    /**
     * Draws the background, then onDraw, dispatchDraw and onDrawForeground in that order, so one
     * frame records at least four times. Because both this and onDraw are final, a subclass cannot
     * add custom drawing.
     */
    @Override
    public final void draw(Canvas canvas) {
        DebugTrace.record();
        super.draw(canvas);
    }

    /**
     * Moves the hotspot of the background and foreground drawables to the touch point.
     */
    @Override
    public final void drawableHotspotChanged(float f, float f2) {
        DebugTrace.record();
        super.drawableHotspotChanged(f, f2);
    }

    /**
     * Applies the current drawable state to the background and foreground. Building that state
     * goes through onCreateDrawableState when it is out of date.
     */
    @Override
    public final void drawableStateChanged() {
        DebugTrace.record();
        super.drawableStateChanged();
    }

    /**
     * On a plain View the result is this view when it has focus, otherwise null.
     */
    @Override
    public final View findFocus() {
        DebugTrace.record();
        return super.findFocus();
    }

    /**
     * The flags choose what to match, such as FIND_VIEWS_WITH_CONTENT_DESCRIPTION. Matches are
     * appended to the caller's list.
     */
    @Override
    public final void findViewsWithText(ArrayList<View> arrayList, CharSequence charSequence, int i) {
        DebugTrace.record();
        super.findViewsWithText(arrayList, charSequence, i);
    }

    /**
     * Delegates to the parent's focus search and returns null when there is no parent.
     */
    @Override
    public final View focusSearch(int i) {
        DebugTrace.record();
        return super.focusSearch(i);
    }

    /**
     * Overrides the value of hasOverlappingRendering used when the view is drawn with alpha.
     */
    @Override
    public final void forceHasOverlappingRendering(boolean z) {
        DebugTrace.record();
        super.forceHasOverlappingRendering(z);
    }

    /**
     * Marks this view for layout on the next pass without asking the parent to lay out.
     */
    @Override
    public final void forceLayout() {
        DebugTrace.record();
        super.forceLayout();
    }

    /**
     * Each accessibility getter returns the value View stores; traversal ids are NO_ID when unset.
     */
    @Override
    public CharSequence getAccessibilityClassName() {
        DebugTrace.record();
        return super.getAccessibilityClassName();
    }

    @Override
    public int getAccessibilityLiveRegion() {
        DebugTrace.record();
        return super.getAccessibilityLiveRegion();
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        DebugTrace.record();
        return super.getAccessibilityNodeProvider();
    }

    @Override
    public int getAccessibilityTraversalAfter() {
        DebugTrace.record();
        return super.getAccessibilityTraversalAfter();
    }

    @Override
    public int getAccessibilityTraversalBefore() {
        DebugTrace.record();
        return super.getAccessibilityTraversalBefore();
    }

    /**
     * Returns the opacity in the range 0 to 1 as last set through setAlpha.
     */
    @Override
    public float getAlpha() {
        DebugTrace.record();
        return super.getAlpha();
    }

    @Override
    public Animation getAnimation() {
        DebugTrace.record();
        return super.getAnimation();
    }

    /**
     * Returns null when the view is not attached.
     */
    @Override
    public IBinder getApplicationWindowToken() {
        DebugTrace.record();
        return super.getApplicationWindowToken();
    }

    @Override
    public String[] getAutofillHints() {
        DebugTrace.record();
        return super.getAutofillHints();
    }

    @Override
    public int getAutofillType() {
        DebugTrace.record();
        return super.getAutofillType();
    }

    @Override
    public AutofillValue getAutofillValue() {
        DebugTrace.record();
        return super.getAutofillValue();
    }

    /**
     * Returns null when no background is set.
     */
    @Override
    public Drawable getBackground() {
        DebugTrace.record();
        return super.getBackground();
    }

    @Override
    public ColorStateList getBackgroundTintList() {
        DebugTrace.record();
        return super.getBackgroundTintList();
    }

    @Override
    public PorterDuff.Mode getBackgroundTintMode() {
        DebugTrace.record();
        return super.getBackgroundTintMode();
    }

    /**
     * The View default is -1, meaning the view has no baseline for alignment.
     */
    @Override
    public int getBaseline() {
        DebugTrace.record();
        return super.getBaseline();
    }

    /**
     * Each fading-edge strength is in 0 to 1 and scales the edge's length when it is drawn.
     */
    @Override
    public float getBottomFadingEdgeStrength() {
        DebugTrace.record();
        return super.getBottomFadingEdgeStrength();
    }

    /**
     * Each padding offset is 0 by default. It is used only when isPaddingOffsetRequired returns
     * true.
     */
    @Override
    public int getBottomPaddingOffset() {
        DebugTrace.record();
        return super.getBottomPaddingOffset();
    }

    /**
     * Camera distance affects how rotationX and rotationY project in 3D.
     */
    @Override
    public float getCameraDistance() {
        DebugTrace.record();
        return super.getCameraDistance();
    }

    /**
     * The annotation silences the lint check named in it for overriding this getter. The
     * description is still returned as View stored it.
     */
    @Override
    @SuppressLint({"GetContentDescriptionOverride"})
    public CharSequence getContentDescription() {
        DebugTrace.record();
        return super.getContentDescription();
    }

    @Override
    public ContextMenu.ContextMenuInfo getContextMenuInfo() {
        DebugTrace.record();
        return super.getContextMenuInfo();
    }

    /**
     * Returns null while the view is not attached to a window.
     */
    @Override
    public Display getDisplay() {
        DebugTrace.record();
        return super.getDisplay();
    }

    @Override
    public int getDrawingCacheBackgroundColor() {
        DebugTrace.record();
        return super.getDrawingCacheBackgroundColor();
    }

    @Override
    public int getDrawingCacheQuality() {
        DebugTrace.record();
        return super.getDrawingCacheQuality();
    }

    /**
     * Fills the Rect with the visible area in this view's scrolled coordinates. For example, with
     * scrollX 20 and width 100, left is 20 and right is 120.
     */
    @Override
    public final void getDrawingRect(Rect rect) {
        DebugTrace.record();
        super.getDrawingRect(rect);
    }

    /**
     * Returns the time of the current drawing pass, so animations in one frame share the same
     * clock.
     */
    @Override
    public long getDrawingTime() {
        DebugTrace.record();
        return super.getDrawingTime();
    }

    /**
     * Elevation is the base Z position; getZ adds translationZ to it.
     */
    @Override
    public float getElevation() {
        DebugTrace.record();
        return super.getElevation();
    }

    @Override
    public boolean getFilterTouchesWhenObscured() {
        DebugTrace.record();
        return super.getFilterTouchesWhenObscured();
    }

    @Override
    public boolean getFitsSystemWindows() {
        DebugTrace.record();
        return super.getFitsSystemWindows();
    }

    /**
     * Returns FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO.
     */
    @Override
    public int getFocusable() {
        DebugTrace.record();
        return super.getFocusable();
    }

    /**
     * Creates a new list and fills it through addFocusables, so one call records twice.
     */
    @Override
    public final ArrayList<View> getFocusables(int i) {
        DebugTrace.record();
        return super.getFocusables(i);
    }

    /**
     * The View default fills the Rect through getDrawingRect, which is traced as well.
     */
    @Override
    public final void getFocusedRect(Rect rect) {
        DebugTrace.record();
        super.getFocusedRect(rect);
    }

    @Override
    public Drawable getForeground() {
        DebugTrace.record();
        return super.getForeground();
    }

    @Override
    public int getForegroundGravity() {
        DebugTrace.record();
        return super.getForegroundGravity();
    }

    @Override
    public ColorStateList getForegroundTintList() {
        DebugTrace.record();
        return super.getForegroundTintList();
    }

    @Override
    public PorterDuff.Mode getForegroundTintMode() {
        DebugTrace.record();
        return super.getForegroundTintMode();
    }

    /**
     * Fills the Rect with the visible part in global coordinates, and the Point, when given, with
     * the global offset. Returns false when the view is fully clipped.
     */
    @Override
    public final boolean getGlobalVisibleRect(Rect rect, Point point) {
        DebugTrace.record();
        return super.getGlobalVisibleRect(rect, point);
    }

    /**
     * Returns null while the view is not attached.
     */
    @Override
    public Handler getHandler() {
        DebugTrace.record();
        return super.getHandler();
    }

    /**
     * Fills the Rect with this view's hit area in its parent's coordinates, with transforms
     * applied.
     */
    @Override
    public final void getHitRect(Rect rect) {
        DebugTrace.record();
        super.getHitRect(rect);
    }

    @Override
    public int getHorizontalFadingEdgeLength() {
        DebugTrace.record();
        return super.getHorizontalFadingEdgeLength();
    }

    @Override
    public int getHorizontalScrollbarHeight() {
        DebugTrace.record();
        return super.getHorizontalScrollbarHeight();
    }

    /**
     * Returns NO_ID, which is -1, until an id is set.
     */
    @Override
    public int getId() {
        DebugTrace.record();
        return super.getId();
    }

    @Override
    public int getImportantForAccessibility() {
        DebugTrace.record();
        return super.getImportantForAccessibility();
    }

    @Override
    public int getImportantForAutofill() {
        DebugTrace.record();
        return super.getImportantForAutofill();
    }

    @Override
    public boolean getKeepScreenOn() {
        DebugTrace.record();
        return super.getKeepScreenOn();
    }

    /**
     * Returns null when the view is not attached.
     */
    @Override
    public KeyEvent.DispatcherState getKeyDispatcherState() {
        DebugTrace.record();
        return super.getKeyDispatcherState();
    }

    @Override
    public int getLabelFor() {
        DebugTrace.record();
        return super.getLabelFor();
    }

    @Override
    public int getLayerType() {
        DebugTrace.record();
        return super.getLayerType();
    }

    @Override
    public int getLayoutDirection() {
        DebugTrace.record();
        return super.getLayoutDirection();
    }

    /**
     * Returns null until layout params are set or the view is added to a parent.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        DebugTrace.record();
        return super.getLayoutParams();
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        DebugTrace.record();
        return super.getLeftFadingEdgeStrength();
    }

    @Override
    public int getLeftPaddingOffset() {
        DebugTrace.record();
        return super.getLeftPaddingOffset();
    }

    /**
     * The array must hold at least two ints; x goes into index 0 and y into index 1, relative to
     * the window.
     */
    @Override
    public final void getLocationInWindow(int[] iArr) {
        DebugTrace.record();
        super.getLocationInWindow(iArr);
    }

    /**
     * As with getLocationInWindow, the array needs at least two ints, but the coordinates are
     * screen-relative.
     */
    @Override
    public final void getLocationOnScreen(int[] iArr) {
        DebugTrace.record();
        super.getLocationOnScreen(iArr);
    }

    /**
     * Returns the transform built from translation, rotation, scale and pivot.
     */
    @Override
    public Matrix getMatrix() {
        DebugTrace.record();
        return super.getMatrix();
    }

    /**
     * Each minimum size is an input to getSuggestedMinimumHeight or getSuggestedMinimumWidth, not
     * a hard limit.
     */
    @Override
    public int getMinimumHeight() {
        DebugTrace.record();
        return super.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        DebugTrace.record();
        return super.getMinimumWidth();
    }

    /**
     * Each next-focus id is NO_ID when unset, which leaves the choice to the focus search.
     */
    @Override
    public int getNextClusterForwardId() {
        DebugTrace.record();
        return super.getNextClusterForwardId();
    }

    @Override
    public int getNextFocusDownId() {
        DebugTrace.record();
        return super.getNextFocusDownId();
    }

    @Override
    public int getNextFocusForwardId() {
        DebugTrace.record();
        return super.getNextFocusForwardId();
    }

    @Override
    public int getNextFocusLeftId() {
        DebugTrace.record();
        return super.getNextFocusLeftId();
    }

    @Override
    public int getNextFocusRightId() {
        DebugTrace.record();
        return super.getNextFocusRightId();
    }

    @Override
    public int getNextFocusUpId() {
        DebugTrace.record();
        return super.getNextFocusUpId();
    }

    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        DebugTrace.record();
        return super.getOnFocusChangeListener();
    }

    @Override
    public ViewOutlineProvider getOutlineProvider() {
        DebugTrace.record();
        return super.getOutlineProvider();
    }

    @Override
    public int getOverScrollMode() {
        DebugTrace.record();
        return super.getOverScrollMode();
    }

    @Override
    public ViewOverlay getOverlay() {
        DebugTrace.record();
        return super.getOverlay();
    }

    /**
     * Start and end padding depend on the layout direction: in left-to-right layout start is left,
     * and in right-to-left layout it is right.
     */
    @Override
    public int getPaddingBottom() {
        DebugTrace.record();
        return super.getPaddingBottom();
    }

    @Override
    public int getPaddingEnd() {
        DebugTrace.record();
        return super.getPaddingEnd();
    }

    @Override
    public int getPaddingLeft() {
        DebugTrace.record();
        return super.getPaddingLeft();
    }

    @Override
    public int getPaddingRight() {
        DebugTrace.record();
        return super.getPaddingRight();
    }

    @Override
    public int getPaddingStart() {
        DebugTrace.record();
        return super.getPaddingStart();
    }

    @Override
    public int getPaddingTop() {
        DebugTrace.record();
        return super.getPaddingTop();
    }

    @Override
    public ViewParent getParentForAccessibility() {
        DebugTrace.record();
        return super.getParentForAccessibility();
    }

    /**
     * Unless set explicitly, the pivot is the center; a 200-wide view has pivotX 100.
     */
    @Override
    public float getPivotX() {
        DebugTrace.record();
        return super.getPivotX();
    }

    @Override
    public float getPivotY() {
        DebugTrace.record();
        return super.getPivotY();
    }

    @Override
    public PointerIcon getPointerIcon() {
        DebugTrace.record();
        return super.getPointerIcon();
    }

    @Override
    public Resources getResources() {
        DebugTrace.record();
        return super.getResources();
    }

    @Override
    public float getRightFadingEdgeStrength() {
        DebugTrace.record();
        return super.getRightFadingEdgeStrength();
    }

    @Override
    public int getRightPaddingOffset() {
        DebugTrace.record();
        return super.getRightPaddingOffset();
    }

    /**
     * Climbs parents while they are Views and returns the topmost one, or this view when it has no
     * parent.
     */
    @Override
    public View getRootView() {
        DebugTrace.record();
        return super.getRootView();
    }

    /**
     * Returns null while the view is not attached.
     */
    @Override
    public WindowInsets getRootWindowInsets() {
        DebugTrace.record();
        return super.getRootWindowInsets();
    }

    @Override
    public float getRotation() {
        DebugTrace.record();
        return super.getRotation();
    }

    @Override
    public float getRotationX() {
        DebugTrace.record();
        return super.getRotationX();
    }

    @Override
    public float getRotationY() {
        DebugTrace.record();
        return super.getRotationY();
    }

    @Override
    public float getScaleX() {
        DebugTrace.record();
        return super.getScaleX();
    }

    @Override
    public float getScaleY() {
        DebugTrace.record();
        return super.getScaleY();
    }

    @Override
    public int getScrollBarDefaultDelayBeforeFade() {
        DebugTrace.record();
        return super.getScrollBarDefaultDelayBeforeFade();
    }

    @Override
    public int getScrollBarFadeDuration() {
        DebugTrace.record();
        return super.getScrollBarFadeDuration();
    }

    @Override
    public int getScrollBarSize() {
        DebugTrace.record();
        return super.getScrollBarSize();
    }

    @Override
    public int getScrollBarStyle() {
        DebugTrace.record();
        return super.getScrollBarStyle();
    }

    @Override
    public int getScrollIndicators() {
        DebugTrace.record();
        return super.getScrollIndicators();
    }

    /**
     * The default 0 means the view has no solid color for fading edges to use.
     */
    @Override
    public int getSolidColor() {
        DebugTrace.record();
        return super.getSolidColor();
    }

    @Override
    public StateListAnimator getStateListAnimator() {
        DebugTrace.record();
        return super.getStateListAnimator();
    }

    /**
     * The result is the larger of the minimum height and the background's minimum height. With
     * minimumHeight 40 and a background minimum of 60, it is 60. With no background it is just the
     * minimum height.
     */
    @Override
    public int getSuggestedMinimumHeight() {
        DebugTrace.record();
        return super.getSuggestedMinimumHeight();
    }

    /**
     * Works like the height version: the larger of the minimum width and the background's minimum
     * width.
     */
    @Override
    public int getSuggestedMinimumWidth() {
        DebugTrace.record();
        return super.getSuggestedMinimumWidth();
    }

    @Override
    public int getSystemUiVisibility() {
        DebugTrace.record();
        return super.getSystemUiVisibility();
    }

    @Override
    public int getTextAlignment() {
        DebugTrace.record();
        return super.getTextAlignment();
    }

    @Override
    public int getTextDirection() {
        DebugTrace.record();
        return super.getTextDirection();
    }

    @Override
    public CharSequence getTooltipText() {
        DebugTrace.record();
        return super.getTooltipText();
    }

    @Override
    public float getTopFadingEdgeStrength() {
        DebugTrace.record();
        return super.getTopFadingEdgeStrength();
    }

    @Override
    public int getTopPaddingOffset() {
        DebugTrace.record();
        return super.getTopPaddingOffset();
    }

    @Override
    public TouchDelegate getTouchDelegate() {
        DebugTrace.record();
        return super.getTouchDelegate();
    }

    /**
     * Creates a new list and fills it through addTouchables, so one call records twice.
     */
    @Override
    public ArrayList<View> getTouchables() {
        DebugTrace.record();
        return super.getTouchables();
    }

    @Override
    public String getTransitionName() {
        DebugTrace.record();
        return super.getTransitionName();
    }

    /**
     * Translation offsets where the view is drawn from where it was laid out, without changing its
     * layout.
     */
    @Override
    public float getTranslationX() {
        DebugTrace.record();
        return super.getTranslationX();
    }

    @Override
    public float getTranslationY() {
        DebugTrace.record();
        return super.getTranslationY();
    }

    @Override
    public float getTranslationZ() {
        DebugTrace.record();
        return super.getTranslationZ();
    }

    @Override
    public int getVerticalFadingEdgeLength() {
        DebugTrace.record();
        return super.getVerticalFadingEdgeLength();
    }

    @Override
    public int getVerticalScrollbarPosition() {
        DebugTrace.record();
        return super.getVerticalScrollbarPosition();
    }

    @Override
    public int getVerticalScrollbarWidth() {
        DebugTrace.record();
        return super.getVerticalScrollbarWidth();
    }

    @Override
    public ViewTreeObserver getViewTreeObserver() {
        DebugTrace.record();
        return super.getViewTreeObserver();
    }

    /**
     * Returns VISIBLE, INVISIBLE or GONE.
     */
    @Override
    public int getVisibility() {
        DebugTrace.record();
        return super.getVisibility();
    }

    @Override
    public int getWindowAttachCount() {
        DebugTrace.record();
        return super.getWindowAttachCount();
    }

    @Override
    public WindowId getWindowId() {
        DebugTrace.record();
        return super.getWindowId();
    }

    @Override
    public int getWindowSystemUiVisibility() {
        DebugTrace.record();
        return super.getWindowSystemUiVisibility();
    }

    /**
     * Returns null while the view is not attached.
     */
    @Override
    public IBinder getWindowToken() {
        DebugTrace.record();
        return super.getWindowToken();
    }

    @Override
    public int getWindowVisibility() {
        DebugTrace.record();
        return super.getWindowVisibility();
    }

    /**
     * Fills the Rect with the window's visible display area, which shrinks when system bars or an
     * input method cover it.
     */
    @Override
    public final void getWindowVisibleDisplayFrame(Rect rect) {
        DebugTrace.record();
        super.getWindowVisibleDisplayFrame(rect);
    }

    /**
     * Equals left plus translationX; with left 100 and translationX 30, getX returns 130.
     */
    @Override
    public float getX() {
        DebugTrace.record();
        return super.getX();
    }

    @Override
    public float getY() {
        DebugTrace.record();
        return super.getY();
    }

    /**
     * Equals elevation plus translationZ.
     */
    @Override
    public float getZ() {
        DebugTrace.record();
        return super.getZ();
    }

    @Override
    public final boolean hasExplicitFocusable() {
        DebugTrace.record();
        return super.hasExplicitFocusable();
    }

    /**
     * On a plain View this is true only when the view itself has focus, as it has no descendants.
     */
    @Override
    public final boolean hasFocus() {
        DebugTrace.record();
        return super.hasFocus();
    }

    @Override
    public final boolean hasFocusable() {
        DebugTrace.record();
        return super.hasFocusable();
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        DebugTrace.record();
        return super.hasNestedScrollingParent();
    }

    @Override
    public final boolean hasOnClickListeners() {
        DebugTrace.record();
        return super.hasOnClickListeners();
    }

    @Override
    public final boolean hasOverlappingRendering() {
        DebugTrace.record();
        return super.hasOverlappingRendering();
    }

    @Override
    public final boolean hasPointerCapture() {
        DebugTrace.record();
        return super.hasPointerCapture();
    }

    @Override
    public final boolean hasTransientState() {
        DebugTrace.record();
        return super.hasTransientState();
    }

    @Override
    public final boolean hasWindowFocus() {
        DebugTrace.record();
        return super.hasWindowFocus();
    }

    /**
     * Acts as the Drawable callback. It redraws only when verifyDrawable accepts the drawable, so
     * both calls are traced.
     */
    @Override
    public final void invalidateDrawable(Drawable drawable) {
        DebugTrace.record();
        super.invalidateDrawable(drawable);
    }

    /**
     * Asks the outline provider for a new outline before the next draw.
     */
    @Override
    public final void invalidateOutline() {
        DebugTrace.record();
        super.invalidateOutline();
    }

    @Override
    public final boolean isAccessibilityFocused() {
        DebugTrace.record();
        return super.isAccessibilityFocused();
    }

    @Override
    public final boolean isActivated() {
        DebugTrace.record();
        return super.isActivated();
    }

    /**
     * True between onAttachedToWindow and onDetachedFromWindow.
     */
    @Override
    public final boolean isAttachedToWindow() {
        DebugTrace.record();
        return super.isAttachedToWindow();
    }

    @Override
    public final boolean isClickable() {
        DebugTrace.record();
        return super.isClickable();
    }

    @Override
    public final boolean isContextClickable() {
        DebugTrace.record();
        return super.isContextClickable();
    }

    /**
     * True when the view has been invalidated and not yet redrawn.
     */
    @Override
    public final boolean isDirty() {
        DebugTrace.record();
        return super.isDirty();
    }

    @Override
    public final boolean isDrawingCacheEnabled() {
        DebugTrace.record();
        return super.isDrawingCacheEnabled();
    }

    @Override
    public final boolean isDuplicateParentStateEnabled() {
        DebugTrace.record();
        return super.isDuplicateParentStateEnabled();
    }

    @Override
    public final boolean isEnabled() {
        DebugTrace.record();
        return super.isEnabled();
    }

    @Override
    public final boolean isFocused() {
        DebugTrace.record();
        return super.isFocused();
    }

    @Override
    public final boolean isHapticFeedbackEnabled() {
        DebugTrace.record();
        return super.isHapticFeedbackEnabled();
    }

    @Override
    public final boolean isHardwareAccelerated() {
        DebugTrace.record();
        return super.isHardwareAccelerated();
    }

    @Override
    public final boolean isHorizontalFadingEdgeEnabled() {
        DebugTrace.record();
        return super.isHorizontalFadingEdgeEnabled();
    }

    @Override
    public final boolean isHorizontalScrollBarEnabled() {
        DebugTrace.record();
        return super.isHorizontalScrollBarEnabled();
    }

    @Override
    public final boolean isHovered() {
        DebugTrace.record();
        return super.isHovered();
    }

    @Override
    public final boolean isImportantForAccessibility() {
        DebugTrace.record();
        return super.isImportantForAccessibility();
    }

    /**
     * True when the view is rendered by a layout design tool rather than a running app.
     */
    @Override
    public final boolean isInEditMode() {
        DebugTrace.record();
        return super.isInEditMode();
    }

    @Override
    public final boolean isInLayout() {
        DebugTrace.record();
        return super.isInLayout();
    }

    @Override
    public final boolean isInTouchMode() {
        DebugTrace.record();
        return super.isInTouchMode();
    }

    /**
     * True once the view has completed at least one layout since it was last attached.
     */
    @Override
    public final boolean isLaidOut() {
        DebugTrace.record();
        return super.isLaidOut();
    }

    @Override
    public final boolean isLayoutDirectionResolved() {
        DebugTrace.record();
        return super.isLayoutDirectionResolved();
    }

    /**
     * True after requestLayout or forceLayout until the next layout pass runs.
     */
    @Override
    public final boolean isLayoutRequested() {
        DebugTrace.record();
        return super.isLayoutRequested();
    }

    @Override
    public final boolean isLongClickable() {
        DebugTrace.record();
        return super.isLongClickable();
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        DebugTrace.record();
        return super.isNestedScrollingEnabled();
    }

    @Override
    public final boolean isOpaque() {
        DebugTrace.record();
        return super.isOpaque();
    }

    /**
     * False by default, so the padding offset getters are not used.
     */
    @Override
    public final boolean isPaddingOffsetRequired() {
        DebugTrace.record();
        return super.isPaddingOffsetRequired();
    }

    @Override
    public final boolean isPaddingRelative() {
        DebugTrace.record();
        return super.isPaddingRelative();
    }

    @Override
    public final boolean isPressed() {
        DebugTrace.record();
        return super.isPressed();
    }

    @Override
    public final boolean isSaveEnabled() {
        DebugTrace.record();
        return super.isSaveEnabled();
    }

    @Override
    public final boolean isSaveFromParentEnabled() {
        DebugTrace.record();
        return super.isSaveFromParentEnabled();
    }

    @Override
    public final boolean isScrollContainer() {
        DebugTrace.record();
        return super.isScrollContainer();
    }

    @Override
    public final boolean isScrollbarFadingEnabled() {
        DebugTrace.record();
        return super.isScrollbarFadingEnabled();
    }

    @Override
    public final boolean isSelected() {
        DebugTrace.record();
        return super.isSelected();
    }

    /**
     * True only when this view and every ancestor are VISIBLE and the chain reaches an attached
     * root.
     */
    @Override
    public final boolean isShown() {
        DebugTrace.record();
        return super.isShown();
    }

    @Override
    public final boolean isSoundEffectsEnabled() {
        DebugTrace.record();
        return super.isSoundEffectsEnabled();
    }

    @Override
    public final boolean isTextAlignmentResolved() {
        DebugTrace.record();
        return super.isTextAlignmentResolved();
    }

    @Override
    public final boolean isTextDirectionResolved() {
        DebugTrace.record();
        return super.isTextDirectionResolved();
    }

    @Override
    public final boolean isVerticalFadingEdgeEnabled() {
        DebugTrace.record();
        return super.isVerticalFadingEdgeEnabled();
    }

    @Override
    public final boolean isVerticalScrollBarEnabled() {
        DebugTrace.record();
        return super.isVerticalScrollBarEnabled();
    }

    /**
     * Ends drawable state-change animations so drawables show their current state right away.
     */
    @Override
    public final void jumpDrawablesToCurrentState() {
        DebugTrace.record();
        super.jumpDrawablesToCurrentState();
    }

    /**
     * Finds the next keyboard navigation cluster from the given view in the given direction.
     */
    @Override
    public final View keyboardNavigationClusterSearch(View view, int i) {
        DebugTrace.record();
        return super.keyboardNavigationClusterSearch(view, i);
    }

    /**
     * Sets the frame to left, top, right, bottom. When the size changes this leads to
     * onSizeChanged, and then onLayout runs. For example, layout(0, 0, 200, 100) gives a 200 by
     * 100 view.
     */
    @Override
    public final void layout(int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.layout(i, i2, i3, i4);
    }

    /**
     * Moves left and right by the same amount; left 10 and right 50 with offset 5 become 15 and
     * 55, so the width stays 40.
     */
    @Override
    public final void offsetLeftAndRight(int i) {
        DebugTrace.record();
        super.offsetLeftAndRight(i);
    }

    /**
     * Moves top and bottom by the same amount, so the height stays the same.
     */
    @Override
    public final void offsetTopAndBottom(int i) {
        DebugTrace.record();
        super.offsetTopAndBottom(i);
    }

    /**
     * Runs when an Animation set on this view finishes; onAnimationStart runs when it begins.
     */
    @Override
    public final void onAnimationEnd() {
        DebugTrace.record();
        super.onAnimationEnd();
    }

    @Override
    public final void onAnimationStart() {
        DebugTrace.record();
        super.onAnimationStart();
    }

    /**
     * Receives the insets when no apply-insets listener is set, and returns what it did not
     * consume.
     */
    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        DebugTrace.record();
        return super.onApplyWindowInsets(windowInsets);
    }

    /**
     * Paired with onDetachedFromWindow. The Handler, window token and Display are available
     * between the two.
     */
    @Override
    public final void onAttachedToWindow() {
        DebugTrace.record();
        super.onAttachedToWindow();
    }

    @Override
    public final void onCancelPendingInputEvents() {
        DebugTrace.record();
        super.onCancelPendingInputEvents();
    }

    /**
     * The default does not consume captured pointer events.
     */
    @Override
    public final boolean onCapturedPointerEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.onCapturedPointerEvent(motionEvent);
    }

    /**
     * The default is false, so input methods do not treat this view as a text editor.
     */
    @Override
    public final boolean onCheckIsTextEditor() {
        DebugTrace.record();
        return super.onCheckIsTextEditor();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        DebugTrace.record();
        super.onConfigurationChanged(configuration);
    }

    /**
     * Called from createContextMenu before the context-menu listener.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu) {
        DebugTrace.record();
        super.onCreateContextMenu(contextMenu);
    }

    /**
     * The int is how many extra slots the caller wants in the state array. The array is rebuilt
     * only when the drawable state is out of date.
     */
    @Override
    public final int[] onCreateDrawableState(int i) {
        DebugTrace.record();
        return super.onCreateDrawableState(i);
    }

    /**
     * The default returns null, meaning the view offers no input connection.
     */
    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        DebugTrace.record();
        return super.onCreateInputConnection(editorInfo);
    }

    @Override
    public final void onDetachedFromWindow() {
        DebugTrace.record();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDisplayHint(int i) {
        DebugTrace.record();
        super.onDisplayHint(i);
    }

    /**
     * The default returns false, so the view takes no part in drag and drop unless a drag listener
     * does.
     */
    @Override
    public final boolean onDragEvent(DragEvent dragEvent) {
        DebugTrace.record();
        return super.onDragEvent(dragEvent);
    }

    /**
     * View's own onDraw draws nothing. Since this is final, subclasses cannot add content here.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        DebugTrace.record();
        super.onDraw(canvas);
    }

    /**
     * Draws the scroll bars and scroll indicators, then the foreground drawable, after the
     * content.
     */
    @Override
    public final void onDrawForeground(Canvas canvas) {
        DebugTrace.record();
        super.onDrawForeground(canvas);
    }

    /**
     * Returns false when filterTouchesWhenObscured is set and the event says the window is
     * obscured. dispatchTouchEvent then drops the event.
     */
    @Override
    public final boolean onFilterTouchEventForSecurity(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.onFilterTouchEventForSecurity(motionEvent);
    }

    /**
     * Runs after inflation of this view from XML; views created in code never receive it.
     */
    @Override
    public final void onFinishInflate() {
        DebugTrace.record();
        super.onFinishInflate();
    }

    @Override
    public final void onFinishTemporaryDetach() {
        DebugTrace.record();
        super.onFinishTemporaryDetach();
    }

    /**
     * The boolean says whether focus was gained; the Rect is the previously focused area and may
     * be null.
     */
    @Override
    public final void onFocusChanged(boolean z, int i, Rect rect) {
        DebugTrace.record();
        super.onFocusChanged(z, i, rect);
    }

    /**
     * The default does not consume generic motion events.
     */
    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.onGenericMotionEvent(motionEvent);
    }

    /**
     * Called when the hovered state changes through setHovered.
     */
    @Override
    public final void onHoverChanged(boolean z) {
        DebugTrace.record();
        super.onHoverChanged(z);
    }

    /**
     * Updates the hovered state for hoverable views and returns whether the event was consumed.
     */
    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        DebugTrace.record();
        super.onInitializeAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        DebugTrace.record();
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
    }

    /**
     * The default treats confirm keys such as DPAD_CENTER and ENTER as a press on clickable views.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        DebugTrace.record();
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public final boolean onKeyLongPress(int i, KeyEvent keyEvent) {
        DebugTrace.record();
        return super.onKeyLongPress(i, keyEvent);
    }

    /**
     * The second int is the repeat count for the grouped key events.
     */
    @Override
    public final boolean onKeyMultiple(int i, int i2, KeyEvent keyEvent) {
        DebugTrace.record();
        return super.onKeyMultiple(i, i2, keyEvent);
    }

    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        DebugTrace.record();
        return super.onKeyPreIme(i, keyEvent);
    }

    @Override
    public final boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        DebugTrace.record();
        return super.onKeyShortcut(i, keyEvent);
    }

    /**
     * For a confirm key ending a press on a clickable view, the default performs the click.
     */
    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        DebugTrace.record();
        return super.onKeyUp(i, keyEvent);
    }

    /**
     * The View default does nothing, as a plain View has no children to position.
     */
    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.onLayout(z, i, i2, i3, i4);
    }

    /**
     * Sets each dimension with getDefaultSize from the suggested minimum. An EXACTLY or AT_MOST
     * spec of 300 gives 300, and UNSPECIFIED gives the suggested minimum. Being final, it cannot
     * be changed, so wrap_content takes all offered space.
     */
    @Override
    public final void onMeasure(int i, int i2) {
        DebugTrace.record();
        super.onMeasure(i, i2);
    }

    /**
     * Receives the clamped scroll position from overScrollBy; the booleans say whether each axis
     * was clamped.
     */
    @Override
    public final void onOverScrolled(int i, int i2, boolean z, boolean z2) {
        DebugTrace.record();
        super.onOverScrolled(i, i2, z, z2);
    }

    @Override
    public final void onPointerCaptureChange(boolean z) {
        DebugTrace.record();
        super.onPointerCaptureChange(z);
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        DebugTrace.record();
        super.onPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override
    public final void onProvideAutofillStructure(ViewStructure viewStructure, int i) {
        DebugTrace.record();
        super.onProvideAutofillStructure(viewStructure, i);
    }

    @Override
    public final void onProvideAutofillVirtualStructure(ViewStructure viewStructure, int i) {
        DebugTrace.record();
        super.onProvideAutofillVirtualStructure(viewStructure, i);
    }

    @Override
    public final void onProvideStructure(ViewStructure viewStructure) {
        DebugTrace.record();
        super.onProvideStructure(viewStructure);
    }

    @Override
    public final void onProvideVirtualStructure(ViewStructure viewStructure) {
        DebugTrace.record();
        super.onProvideVirtualStructure(viewStructure);
    }

    /**
     * Returns the pointer icon for the event position; the int is the pointer index.
     */
    @Override
    public final PointerIcon onResolvePointerIcon(MotionEvent motionEvent, int i) {
        DebugTrace.record();
        return super.onResolvePointerIcon(motionEvent, i);
    }

    /**
     * Receives the object onSaveInstanceState produced, through dispatchRestoreInstanceState.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        DebugTrace.record();
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final void onRtlPropertiesChanged(int i) {
        DebugTrace.record();
        super.onRtlPropertiesChanged(i);
    }

    /**
     * Called only through dispatchSaveInstanceState, which skips views without an id.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        DebugTrace.record();
        return super.onSaveInstanceState();
    }

    /**
     * The int is SCREEN_STATE_ON or SCREEN_STATE_OFF.
     */
    @Override
    public final void onScreenStateChanged(int i) {
        DebugTrace.record();
        super.onScreenStateChanged(i);
    }

    /**
     * The ints are new scrollX, new scrollY, old scrollX and old scrollY. After scrollBy(5, 0)
     * from scrollX 10 they are 15, scrollY, 10, scrollY.
     */
    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.onScrollChanged(i, i2, i3, i4);
    }

    /**
     * The int is in 0 to 255. The default returns false, so the framework applies the alpha
     * itself.
     */
    @Override
    public final boolean onSetAlpha(int i) {
        DebugTrace.record();
        return super.onSetAlpha(i);
    }

    /**
     * Old width and height are 0 the first time the view is sized after being added.
     */
    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.onSizeChanged(i, i2, i3, i4);
    }

    @Override
    public final void onStartTemporaryDetach() {
        DebugTrace.record();
        super.onStartTemporaryDetach();
    }

    /**
     * A clickable view consumes touches here even when disabled, without acting on them.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent motionEvent) {
        DebugTrace.record();
        return super.onTrackballEvent(motionEvent);
    }

    @Override
    public final void onVisibilityAggregated(boolean z) {
        DebugTrace.record();
        super.onVisibilityAggregated(z);
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        DebugTrace.record();
        super.onVisibilityChanged(view, i);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        DebugTrace.record();
        super.onWindowFocusChanged(z);
    }

    @Override
    public final void onWindowSystemUiVisibilityChanged(int i) {
        DebugTrace.record();
        super.onWindowSystemUiVisibilityChanged(i);
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        DebugTrace.record();
        super.onWindowVisibilityChanged(i);
    }

    /**
     * The new position is scroll plus delta, clamped to the range widened by the overscroll
     * allowance on each side. With scrollX 90, deltaX 20, range 100 and allowance 0, 110 clamps to
     * 100. onOverScrolled then gets 100 with the clamp flag set, and the result is true.
     */
    @Override
    public final boolean overScrollBy(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, boolean z) {
        DebugTrace.record();
        return super.overScrollBy(i, i2, i3, i4, i5, i6, i7, i8, z);
    }

    /**
     * Returns whether the action was performed; the Bundle carries action arguments and may be
     * null.
     */
    @Override
    public final boolean performAccessibilityAction(int i, Bundle bundle) {
        DebugTrace.record();
        return super.performAccessibilityAction(i, bundle);
    }

    /**
     * Plays the click sound and calls the click listener, then sends a click accessibility event.
     * Returns true only when a listener was called.
     */
    @Override
    public final boolean performClick() {
        DebugTrace.record();
        return super.performClick();
    }

    @Override
    public final void playSoundEffect(int i) {
        DebugTrace.record();
        super.playSoundEffect(i);
    }

    /**
     * When detached, the runnable is queued until the view attaches. False means it could not be
     * placed in the message queue.
     */
    @Override
    public final boolean post(Runnable runnable) {
        DebugTrace.record();
        return super.post(runnable);
    }

    /**
     * The long is the delay in milliseconds before the runnable runs.
     */
    @Override
    public final boolean postDelayed(Runnable runnable, long j) {
        DebugTrace.record();
        return super.postDelayed(runnable, j);
    }

    /**
     * Runs the runnable on the next animation frame.
     */
    @Override
    public final void postOnAnimation(Runnable runnable) {
        DebugTrace.record();
        super.postOnAnimation(runnable);
    }

    @Override
    public final void postOnAnimationDelayed(Runnable runnable, long j) {
        DebugTrace.record();
        super.postOnAnimationDelayed(runnable, j);
    }

    /**
     * Marks the drawable state as out of date and calls drawableStateChanged, so at least two
     * traces result.
     */
    @Override
    public final void refreshDrawableState() {
        DebugTrace.record();
        super.refreshDrawableState();
    }

    @Override
    public final void releasePointerCapture() {
        DebugTrace.record();
        super.releasePointerCapture();
    }

    /**
     * Removes pending runnables posted through post, postDelayed or the animation variants.
     */
    @Override
    public final boolean removeCallbacks(Runnable runnable) {
        DebugTrace.record();
        return super.removeCallbacks(runnable);
    }

    @Override
    public final void removeOnAttachStateChangeListener(OnAttachStateChangeListener onAttachStateChangeListener) {
        DebugTrace.record();
        super.removeOnAttachStateChangeListener(onAttachStateChangeListener);
    }

    @Override
    public final void removeOnLayoutChangeListener(OnLayoutChangeListener onLayoutChangeListener) {
        DebugTrace.record();
        super.removeOnLayoutChangeListener(onLayoutChangeListener);
    }

    /**
     * Asks for a new pass of window insets through dispatchApplyWindowInsets.
     */
    @Override
    public final void requestApplyInsets() {
        DebugTrace.record();
        super.requestApplyInsets();
    }

    /**
     * Returns false when the view cannot take focus, such as when it is not focusable or not
     * visible.
     */
    @Override
    public final boolean requestFocus(int i, Rect rect) {
        DebugTrace.record();
        return super.requestFocus(i, rect);
    }

    /**
     * Marks this view and its ancestors for layout; measure and layout happen on a later
     * traversal.
     */
    @Override
    public final void requestLayout() {
        DebugTrace.record();
        super.requestLayout();
    }

    @Override
    public final void requestPointerCapture() {
        DebugTrace.record();
        super.requestPointerCapture();
    }

    @Override
    public final boolean restoreDefaultFocus() {
        DebugTrace.record();
        return super.restoreDefaultFocus();
    }

    /**
     * Goes through dispatchRestoreInstanceState and onRestoreInstanceState, so one call can record
     * three times.
     */
    @Override
    public final void restoreHierarchyState(SparseArray<Parcelable> sparseArray) {
        DebugTrace.record();
        super.restoreHierarchyState(sparseArray);
    }

    /**
     * Goes through dispatchSaveInstanceState and, for a view with an id, onSaveInstanceState.
     */
    @Override
    public final void saveHierarchyState(SparseArray<Parcelable> sparseArray) {
        DebugTrace.record();
        super.saveHierarchyState(sparseArray);
    }

    /**
     * The long is an uptime-millisecond time at which the drawable's runnable runs, not a delay.
     */
    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        DebugTrace.record();
        super.scheduleDrawable(drawable, runnable, j);
    }

    /**
     * Adds to the current scroll and goes through scrollTo. From scrollX 10, scrollBy(5, 0) calls
     * scrollTo(15, scrollY), so both overrides record.
     */
    @Override
    public final void scrollBy(int i, int i2) {
        DebugTrace.record();
        super.scrollBy(i, i2);
    }

    /**
     * When the position changes, View calls onScrollChanged with the old and new values.
     */
    @Override
    public final void scrollTo(int i, int i2) {
        DebugTrace.record();
        super.scrollTo(i, i2);
    }

    /**
     * The int is an AccessibilityEvent type; nothing is sent when accessibility is disabled.
     */
    @Override
    public final void sendAccessibilityEvent(int i) {
        DebugTrace.record();
        super.sendAccessibilityEvent(i);
    }

    @Override
    public final void sendAccessibilityEventUnchecked(AccessibilityEvent accessibilityEvent) {
        DebugTrace.record();
        super.sendAccessibilityEventUnchecked(accessibilityEvent);
    }

    @Override
    public void setAccessibilityDelegate(AccessibilityDelegate accessibilityDelegate) {
        DebugTrace.record();
        super.setAccessibilityDelegate(accessibilityDelegate);
    }

    @Override
    public void setAccessibilityLiveRegion(int i) {
        DebugTrace.record();
        super.setAccessibilityLiveRegion(i);
    }

    @Override
    public void setAccessibilityTraversalAfter(int i) {
        DebugTrace.record();
        super.setAccessibilityTraversalAfter(i);
    }

    @Override
    public void setAccessibilityTraversalBefore(int i) {
        DebugTrace.record();
        super.setAccessibilityTraversalBefore(i);
    }

    @Override
    public void setActivated(boolean z) {
        DebugTrace.record();
        super.setActivated(z);
    }

    /**
     * The value is opacity in 0 to 1; at 0 the view is not drawn.
     */
    @Override
    public void setAlpha(float f) {
        DebugTrace.record();
        super.setAlpha(f);
    }

    @Override
    public void setAnimation(Animation animation) {
        DebugTrace.record();
        super.setAnimation(animation);
    }

    @Override
    public void setAutofillHints(String... strArr) {
        DebugTrace.record();
        super.setAutofillHints(strArr);
    }

    @Override
    public void setBackground(Drawable drawable) {
        DebugTrace.record();
        super.setBackground(drawable);
    }

    /**
     * Reuses a ColorDrawable background when there is one, otherwise calls setBackground with a
     * new one.
     */
    @Override
    public void setBackgroundColor(int i) {
        DebugTrace.record();
        super.setBackgroundColor(i);
    }

    /**
     * A resource id of 0 clears the background through setBackground(null).
     */
    @Override
    public void setBackgroundResource(int i) {
        DebugTrace.record();
        super.setBackgroundResource(i);
    }

    @Override
    public void setBackgroundTintList(ColorStateList colorStateList) {
        DebugTrace.record();
        super.setBackgroundTintList(colorStateList);
    }

    @Override
    public void setBackgroundTintMode(PorterDuff.Mode mode) {
        DebugTrace.record();
        super.setBackgroundTintMode(mode);
    }

    @Override
    public void setCameraDistance(float f) {
        DebugTrace.record();
        super.setCameraDistance(f);
    }

    @Override
    public void setClickable(boolean z) {
        DebugTrace.record();
        super.setClickable(z);
    }

    /**
     * Null removes the clip, after which getClipBounds returns null.
     */
    @Override
    public void setClipBounds(Rect rect) {
        DebugTrace.record();
        super.setClipBounds(rect);
    }

    @Override
    public void setClipToOutline(boolean z) {
        DebugTrace.record();
        super.setClipToOutline(z);
    }

    @Override
    public void setContentDescription(CharSequence charSequence) {
        DebugTrace.record();
        super.setContentDescription(charSequence);
    }

    @Override
    public void setContextClickable(boolean z) {
        DebugTrace.record();
        super.setContextClickable(z);
    }

    @Override
    public void setDefaultFocusHighlightEnabled(boolean z) {
        DebugTrace.record();
        super.setDefaultFocusHighlightEnabled(z);
    }

    @Override
    public void setDrawingCacheBackgroundColor(int i) {
        DebugTrace.record();
        super.setDrawingCacheBackgroundColor(i);
    }

    @Override
    public void setDrawingCacheEnabled(boolean z) {
        DebugTrace.record();
        super.setDrawingCacheEnabled(z);
    }

    @Override
    public void setDrawingCacheQuality(int i) {
        DebugTrace.record();
        super.setDrawingCacheQuality(i);
    }

    @Override
    public void setDuplicateParentStateEnabled(boolean z) {
        DebugTrace.record();
        super.setDuplicateParentStateEnabled(z);
    }

    @Override
    public void setElevation(float f) {
        DebugTrace.record();
        super.setElevation(f);
    }

    /**
     * A disabled view gets no clicks from onTouchEvent or the confirm keys.
     */
    @Override
    public void setEnabled(boolean z) {
        DebugTrace.record();
        super.setEnabled(z);
    }

    @Override
    public void setFadingEdgeLength(int i) {
        DebugTrace.record();
        super.setFadingEdgeLength(i);
    }

    @Override
    public void setFilterTouchesWhenObscured(boolean z) {
        DebugTrace.record();
        super.setFilterTouchesWhenObscured(z);
    }

    @Override
    public void setFitsSystemWindows(boolean z) {
        DebugTrace.record();
        super.setFitsSystemWindows(z);
    }

    @Override
    public void setFocusableInTouchMode(boolean z) {
        DebugTrace.record();
        super.setFocusableInTouchMode(z);
    }

    @Override
    public void setFocusedByDefault(boolean z) {
        DebugTrace.record();
        super.setFocusedByDefault(z);
    }

    @Override
    public void setForeground(Drawable drawable) {
        DebugTrace.record();
        super.setForeground(drawable);
    }

    @Override
    public void setForegroundGravity(int i) {
        DebugTrace.record();
        super.setForegroundGravity(i);
    }

    @Override
    public void setForegroundTintList(ColorStateList colorStateList) {
        DebugTrace.record();
        super.setForegroundTintList(colorStateList);
    }

    @Override
    public void setForegroundTintMode(PorterDuff.Mode mode) {
        DebugTrace.record();
        super.setForegroundTintMode(mode);
    }

    @Override
    public void setHapticFeedbackEnabled(boolean z) {
        DebugTrace.record();
        super.setHapticFeedbackEnabled(z);
    }

    @Override
    public void setHasTransientState(boolean z) {
        DebugTrace.record();
        super.setHasTransientState(z);
    }

    @Override
    public void setHorizontalFadingEdgeEnabled(boolean z) {
        DebugTrace.record();
        super.setHorizontalFadingEdgeEnabled(z);
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean z) {
        DebugTrace.record();
        super.setHorizontalScrollBarEnabled(z);
    }

    @Override
    public void setHovered(boolean z) {
        DebugTrace.record();
        super.setHovered(z);
    }

    /**
     * Saving and restoring state is keyed by this id; with NO_ID it is skipped.
     */
    @Override
    public void setId(int i) {
        DebugTrace.record();
        super.setId(i);
    }

    @Override
    public void setImportantForAccessibility(int i) {
        DebugTrace.record();
        super.setImportantForAccessibility(i);
    }

    @Override
    public void setImportantForAutofill(int i) {
        DebugTrace.record();
        super.setImportantForAutofill(i);
    }

    @Override
    public void setKeepScreenOn(boolean z) {
        DebugTrace.record();
        super.setKeepScreenOn(z);
    }

    @Override
    public void setKeyboardNavigationCluster(boolean z) {
        DebugTrace.record();
        super.setKeyboardNavigationCluster(z);
    }

    @Override
    public void setLabelFor(int i) {
        DebugTrace.record();
        super.setLabelFor(i);
    }

    @Override
    public void setLayerPaint(Paint paint) {
        DebugTrace.record();
        super.setLayerPaint(paint);
    }

    /**
     * The int is LAYER_TYPE_NONE, LAYER_TYPE_SOFTWARE or LAYER_TYPE_HARDWARE. The Paint may be
     * null and is used when the layer is composited.
     */
    @Override
    public final void setLayerType(int i, Paint paint) {
        DebugTrace.record();
        super.setLayerType(i, paint);
    }

    @Override
    public void setLayoutDirection(int i) {
        DebugTrace.record();
        super.setLayoutDirection(i);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        DebugTrace.record();
        super.setLayoutParams(layoutParams);
    }

    @Override
    public void setLongClickable(boolean z) {
        DebugTrace.record();
        super.setLongClickable(z);
    }

    @Override
    public void setMinimumHeight(int i) {
        DebugTrace.record();
        super.setMinimumHeight(i);
    }

    @Override
    public void setMinimumWidth(int i) {
        DebugTrace.record();
        super.setMinimumWidth(i);
    }

    @Override
    public void setNestedScrollingEnabled(boolean z) {
        DebugTrace.record();
        super.setNestedScrollingEnabled(z);
    }

    @Override
    public void setNextClusterForwardId(int i) {
        DebugTrace.record();
        super.setNextClusterForwardId(i);
    }

    @Override
    public void setNextFocusDownId(int i) {
        DebugTrace.record();
        super.setNextFocusDownId(i);
    }

    @Override
    public void setNextFocusForwardId(int i) {
        DebugTrace.record();
        super.setNextFocusForwardId(i);
    }

    @Override
    public void setNextFocusLeftId(int i) {
        DebugTrace.record();
        super.setNextFocusLeftId(i);
    }

    @Override
    public void setNextFocusRightId(int i) {
        DebugTrace.record();
        super.setNextFocusRightId(i);
    }

    @Override
    public void setNextFocusUpId(int i) {
        DebugTrace.record();
        super.setNextFocusUpId(i);
    }

    @Override
    public void setOnApplyWindowInsetsListener(OnApplyWindowInsetsListener onApplyWindowInsetsListener) {
        DebugTrace.record();
        super.setOnApplyWindowInsetsListener(onApplyWindowInsetsListener);
    }

    @Override
    public void setOnCapturedPointerListener(OnCapturedPointerListener onCapturedPointerListener) {
        DebugTrace.record();
        super.setOnCapturedPointerListener(onCapturedPointerListener);
    }

    /**
     * Also makes the view clickable through setClickable when it was not, so one call can record
     * twice.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        DebugTrace.record();
        super.setOnClickListener(onClickListener);
    }

    /**
     * Also makes the view context-clickable when it was not.
     */
    @Override
    public void setOnContextClickListener(OnContextClickListener onContextClickListener) {
        DebugTrace.record();
        super.setOnContextClickListener(onContextClickListener);
    }

    @Override
    public void setOnCreateContextMenuListener(OnCreateContextMenuListener onCreateContextMenuListener) {
        DebugTrace.record();
        super.setOnCreateContextMenuListener(onCreateContextMenuListener);
    }

    @Override
    public void setOnDragListener(OnDragListener onDragListener) {
        DebugTrace.record();
        super.setOnDragListener(onDragListener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        DebugTrace.record();
        super.setOnFocusChangeListener(onFocusChangeListener);
    }

    @Override
    public void setOnGenericMotionListener(OnGenericMotionListener onGenericMotionListener) {
        DebugTrace.record();
        super.setOnGenericMotionListener(onGenericMotionListener);
    }

    @Override
    public void setOnHoverListener(OnHoverListener onHoverListener) {
        DebugTrace.record();
        super.setOnHoverListener(onHoverListener);
    }

    @Override
    public void setOnKeyListener(OnKeyListener onKeyListener) {
        DebugTrace.record();
        super.setOnKeyListener(onKeyListener);
    }

    /**
     * Also makes the view long-clickable through setLongClickable when it was not.
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        DebugTrace.record();
        super.setOnLongClickListener(onLongClickListener);
    }

    @Override
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        DebugTrace.record();
        super.setOnScrollChangeListener(onScrollChangeListener);
    }

    @Override
    public void setOnSystemUiVisibilityChangeListener(OnSystemUiVisibilityChangeListener onSystemUiVisibilityChangeListener) {
        DebugTrace.record();
        super.setOnSystemUiVisibilityChangeListener(onSystemUiVisibilityChangeListener);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        DebugTrace.record();
        super.setOnTouchListener(onTouchListener);
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider viewOutlineProvider) {
        DebugTrace.record();
        super.setOutlineProvider(viewOutlineProvider);
    }

    @Override
    public void setOverScrollMode(int i) {
        DebugTrace.record();
        super.setOverScrollMode(i);
    }

    /**
     * The order is left, top, right, bottom. This replaces any relative padding set earlier.
     */
    @Override
    public final void setPadding(int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.setPadding(i, i2, i3, i4);
    }

    /**
     * The order is start, top, end, bottom. Start and end map to left or right by layout
     * direction.
     */
    @Override
    public final void setPaddingRelative(int i, int i2, int i3, int i4) {
        DebugTrace.record();
        super.setPaddingRelative(i, i2, i3, i4);
    }

    @Override
    public void setPivotX(float f) {
        DebugTrace.record();
        super.setPivotX(f);
    }

    @Override
    public void setPivotY(float f) {
        DebugTrace.record();
        super.setPivotY(f);
    }

    @Override
    public void setPointerIcon(PointerIcon pointerIcon) {
        DebugTrace.record();
        super.setPointerIcon(pointerIcon);
    }

    @Override
    public void setPressed(boolean z) {
        DebugTrace.record();
        super.setPressed(z);
    }

    @Override
    public void setRotation(float f) {
        DebugTrace.record();
        super.setRotation(f);
    }

    @Override
    public void setRotationX(float f) {
        DebugTrace.record();
        super.setRotationX(f);
    }

    @Override
    public void setRotationY(float f) {
        DebugTrace.record();
        super.setRotationY(f);
    }

    @Override
    public void setSaveEnabled(boolean z) {
        DebugTrace.record();
        super.setSaveEnabled(z);
    }

    @Override
    public void setSaveFromParentEnabled(boolean z) {
        DebugTrace.record();
        super.setSaveFromParentEnabled(z);
    }

    @Override
    public void setScaleX(float f) {
        DebugTrace.record();
        super.setScaleX(f);
    }

    @Override
    public void setScaleY(float f) {
        DebugTrace.record();
        super.setScaleY(f);
    }

    @Override
    public void setScrollBarDefaultDelayBeforeFade(int i) {
        DebugTrace.record();
        super.setScrollBarDefaultDelayBeforeFade(i);
    }

    @Override
    public void setScrollBarFadeDuration(int i) {
        DebugTrace.record();
        super.setScrollBarFadeDuration(i);
    }

    @Override
    public void setScrollBarSize(int i) {
        DebugTrace.record();
        super.setScrollBarSize(i);
    }

    @Override
    public void setScrollBarStyle(int i) {
        DebugTrace.record();
        super.setScrollBarStyle(i);
    }

    @Override
    public void setScrollContainer(boolean z) {
        DebugTrace.record();
        super.setScrollContainer(z);
    }

    /**
     * Calls scrollTo with the new x and the current scrollY, so it records twice.
     */
    @Override
    public void setScrollX(int i) {
        DebugTrace.record();
        super.setScrollX(i);
    }

    /**
     * Calls scrollTo with the current scrollX and the new y, so it records twice.
     */
    @Override
    public void setScrollY(int i) {
        DebugTrace.record();
        super.setScrollY(i);
    }

    @Override
    public void setScrollbarFadingEnabled(boolean z) {
        DebugTrace.record();
        super.setScrollbarFadingEnabled(z);
    }

    @Override
    public void setSelected(boolean z) {
        DebugTrace.record();
        super.setSelected(z);
    }

    @Override
    public void setSoundEffectsEnabled(boolean z) {
        DebugTrace.record();
        super.setSoundEffectsEnabled(z);
    }

    @Override
    public void setStateListAnimator(StateListAnimator stateListAnimator) {
        DebugTrace.record();
        super.setStateListAnimator(stateListAnimator);
    }

    @Override
    public void setSystemUiVisibility(int i) {
        DebugTrace.record();
        super.setSystemUiVisibility(i);
    }

    @Override
    public void setTextAlignment(int i) {
        DebugTrace.record();
        super.setTextAlignment(i);
    }

    @Override
    public void setTextDirection(int i) {
        DebugTrace.record();
        super.setTextDirection(i);
    }

    @Override
    public void setTooltipText(CharSequence charSequence) {
        DebugTrace.record();
        super.setTooltipText(charSequence);
    }

    @Override
    public void setTouchDelegate(TouchDelegate touchDelegate) {
        DebugTrace.record();
        super.setTouchDelegate(touchDelegate);
    }

    @Override
    public void setTranslationX(float f) {
        DebugTrace.record();
        super.setTranslationX(f);
    }

    @Override
    public void setTranslationY(float f) {
        DebugTrace.record();
        super.setTranslationY(f);
    }

    @Override
    public void setTranslationZ(float f) {
        DebugTrace.record();
        super.setTranslationZ(f);
    }

    @Override
    public void setVerticalFadingEdgeEnabled(boolean z) {
        DebugTrace.record();
        super.setVerticalFadingEdgeEnabled(z);
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean z) {
        DebugTrace.record();
        super.setVerticalScrollBarEnabled(z);
    }

    @Override
    public void setVerticalScrollbarPosition(int i) {
        DebugTrace.record();
        super.setVerticalScrollbarPosition(i);
    }

    /**
     * GONE also takes the view out of layout, while INVISIBLE keeps its space.
     */
    @Override
    public void setVisibility(int i) {
        DebugTrace.record();
        super.setVisibility(i);
    }

    @Override
    public void setWillNotCacheDrawing(boolean z) {
        DebugTrace.record();
        super.setWillNotCacheDrawing(z);
    }

    /**
     * True lets the framework skip drawing this view's content, as onDraw does nothing here.
     */
    @Override
    public void setWillNotDraw(boolean z) {
        DebugTrace.record();
        super.setWillNotDraw(z);
    }

    /**
     * Stores x minus left as translationX; with left 100, setX(130) sets translationX to 30.
     */
    @Override
    public void setX(float f) {
        DebugTrace.record();
        super.setX(f);
    }

    @Override
    public void setY(float f) {
        DebugTrace.record();
        super.setY(f);
    }

    /**
     * Stores z minus elevation as translationZ.
     */
    @Override
    public void setZ(float f) {
        DebugTrace.record();
        super.setZ(f);
    }

    /**
     * Starts on the next frame after going through setAnimation, which is also overridden.
     * onAnimationStart and onAnimationEnd follow.
     */
    @Override
    public final void startAnimation(Animation animation) {
        DebugTrace.record();
        super.startAnimation(animation);
    }

    /**
     * The int holds SCROLL_AXIS_HORIZONTAL and SCROLL_AXIS_VERTICAL flags. Returns true when a
     * cooperating parent was found.
     */
    @Override
    public final boolean startNestedScroll(int i) {
        DebugTrace.record();
        return super.startNestedScroll(i);
    }

    @Override
    public final void stopNestedScroll() {
        DebugTrace.record();
        super.stopNestedScroll();
    }

    /**
     * True for drawables this view owns, such as its background and foreground; invalidateDrawable
     * relies on it.
     */
    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        DebugTrace.record();
        return super.verifyDrawable(drawable);
    }

    @Override
    public final boolean willNotCacheDrawing() {
        DebugTrace.record();
        return super.willNotCacheDrawing();
    }

    /**
     * Reports the flag set by setWillNotDraw.
     */
    @Override
    public final boolean willNotDraw() {
        DebugTrace.record();
        return super.willNotDraw();
    }
}

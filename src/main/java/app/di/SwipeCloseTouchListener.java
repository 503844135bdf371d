/*
 * Handles touches on the stream container and turns a drag into one of three close gestures,
 * keeping its state on the owner view. A down event resets the state. During moves, the first step
 * that passes a 20-pixel threshold latches a direction, and every later move repeats that
 * direction's effect. Right and left drive the MotionLayout to close states, while the vertical
 * case dispatches ChangeInternalPipEnabled(false, false) to the store.
 */
package app.di;

import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import databinding.ActivityMainBinding;

import live.boosty.domain.main.store.MainStore;
import live.vkplay.app.R;

public final class SwipeCloseTouchListener implements View.OnTouchListener {
    public final StreamContainerView owner;
    public final ActivityMainBinding binding;

    public SwipeCloseTouchListener(StreamContainerView owner, ActivityMainBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean result;
        int dx;
        int previousY;
        int absDx;
        StreamContainerView owner = this.owner;
        ActivityMainBinding binding = this.binding;
        result = false;
        // The masked action values follow MotionEvent constants: 0 is DOWN, 1 is UP, 2 is MOVE and
        // 3 is CANCEL.
        switch(event.getActionMasked()) {
            // A new gesture clears all latches, so a direction chosen in an earlier gesture never
            // carries over.
            case 0:
                owner.startX = (int)event.getX();
                owner.startY = (int)event.getY();
                owner.closingRight = false;
                owner.closingLeft = false;
                owner.closingDown = false;
                break;
            // Up, cancel and other actions are not consumed; the latches stay set until the next
            // down resets them.
            case 1:
            case 3:
            default:
                break;
            case 2:
                boolean closingRight = owner.closingRight;
                MotionLayout motionLayout = binding.streamMotion;
                // Once a swipe direction is chosen, keep applying it for the rest of the gesture.
                if (closingRight || owner.closingLeft || owner.closingDown) {
                    if (closingRight) {
                        motionLayout.transitionToState(R.id.stream_container_close_right);
                    }

                    if (owner.closingLeft) {
                        motionLayout.transitionToState(R.id.stream_container_close_left);
                    }

                    if (owner.closingDown) {
                        // While this latch is set, the event is dispatched again on every move for
                        // the rest of the gesture.
                        owner.dispatch(new MainStore.Event.ChangeInternalPipEnabled(false, false));
                    }

                    result = true;
                    break;
                }

                // The deltas are measured from the previous move event, not from the gesture
                // start. dy is previous y minus current y, so it is positive when the touch
                // point's y has decreased.
                dx = (int)event.getX() - owner.startX;
                previousY = owner.startY;
                int y = (int)event.getY();
                int dy = previousY - y;
                owner.startX = (int)event.getX();
                owner.startY = (int)event.getY();
                absDx = Math.abs(dx);
                // The vertical case wins only when dy strictly exceeds |dx|. For example, from
                // (100,200) to (110,175), dx=10 and dy=25, so 25>10, and 25>20 latches the
                // vertical case.
                if (dy > absDx) {
                    if (dy <= 20) {
                        break;
                    }

                    owner.closingDown = true;
                    owner.dispatch(new MainStore.Event.ChangeInternalPipEnabled(false, false));
                } else if (dx > 20) {
                    owner.closingRight = true;
                    motionLayout.transitionToState(R.id.stream_container_close_right);
                } else {
                    // A horizontal step between -20 and 20 latches nothing and leaves the event
                    // unconsumed; only the stored point has moved.
                    if (dx >= -20) {
                        break;
                    }

                    owner.closingLeft = true;
                    motionLayout.transitionToState(R.id.stream_container_close_left);
                }

                // Every move that latches a direction is consumed, so the view does not also
                // handle it.
                result = true;
        }

        return result;
    }
}

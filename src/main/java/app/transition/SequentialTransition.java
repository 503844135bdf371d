/*
 * Runs three child transitions one after another: VisibilityTransition(2), then a bounds change,
 * then VisibilityTransition(1).
 */
package app.transition;

public final class SequentialTransition extends TransitionGroup {
    public SequentialTransition() {
        playTogether = false;
        addTransition(new VisibilityTransition(2));
        addTransition(new BoundsChangeTransition());
        addTransition(new VisibilityTransition(1));
    }
}

/*
 * Labels sent from the actor to the fragment. DismissLabel is a shared singleton that is compared
 * by equality.
 */
package boxes.bottomsheet;

public abstract class BoxBottomSheetLabel {

    public static final class DismissLabel extends BoxBottomSheetLabel {

        public static final DismissLabel INSTANCE = new DismissLabel();
    }

}

/*
 * Two view states, content or loading, each kept as one shared INSTANCE.
 */
package live.vkplay.commonui.views;

public abstract class ViewStates {

    public static final class Content extends ViewStates {

        public static final Content INSTANCE = new Content();
    }

    public static final class Loading extends ViewStates {

        public static final Loading INSTANCE = new Loading();
    }
}

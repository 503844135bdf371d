/*
 * Events that the share sheet presenter emits; its single CloseEffect instance is sent on Dismiss.
 */
package live.sollevel.stream.presentation.stream.sharebottomsheetfragment;

public abstract class ShareBottomSheetEffect {

    public static final class CloseEffect extends ShareBottomSheetEffect {
        public static final CloseEffect INSTANCE = new CloseEffect();
    }
}

/*
 * Reads the bottom sheet's start arguments from a Bundle.
 */
package chat.deletemessage;

import android.os.Bundle;

import live.sollevel.chat.presentation.chat.deletemessage.DeleteMessageBottomSheetArguments;

public final class DeleteMessageArgsParser {

    /**
     * Uses the typed getParcelable overload from API 33, which returns null when the key is
     * absent.
     */
    public static DeleteMessageBottomSheetArguments parseArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", DeleteMessageBottomSheetArguments.class);
    }

}

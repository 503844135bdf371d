/*
 * Declares factory calls for dialog screens. The exit and timeout-assignment dialogs take no
 * arguments, and the alert dialog and options bottom sheet are each built for a given type value.
 */
package navigation2;

import live.sollevel.dialogs.AlertDialog;
import live.sollevel.dialogs.AssignTimeoutDialog;
import live.sollevel.dialogs.ExitDialog;
import live.sollevel.dialogs.OptionsBottomSheet;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.chooseOptions.content.ChooseOptionBottomSheetType;

public interface DialogScreenFactory {

    ExitDialog exitDialog();

    AlertDialog alertDialog(AlertDialogType type);

    AssignTimeoutDialog assignTimeoutDialog();

    OptionsBottomSheet optionsSheet(ChooseOptionBottomSheetType type);

}

package navigation2;

import live.vkplay.dialogs.AlertDialog;
import live.vkplay.dialogs.AssignTimeoutDialog;
import live.vkplay.dialogs.ExitDialog;
import live.vkplay.dialogs.OptionsBottomSheet;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.chooseOptions.content.ChooseOptionBottomSheetType;

/**
 * Creates the shared dialogs. The content of alertDialog and optionsSheet is picked by their type
 * argument.
 */
public interface DialogScreenFactory {

    ExitDialog exitDialog();

    AlertDialog alertDialog(AlertDialogType type);

    AssignTimeoutDialog assignTimeoutDialog();

    /**
     * The type decides which options the sheet shows.
     */
    OptionsBottomSheet optionsSheet(ChooseOptionBottomSheetType type);

}

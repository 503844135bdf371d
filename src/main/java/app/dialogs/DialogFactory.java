/*
 * Implements the navigation dialog factory. Each call builds a new exit dialog, alert or options
 * sheet, and passes the type argument straight to its constructor. The timeout screen is the
 * exception: it is one shared object.
 */
package app.dialogs;

import navigation2.DialogScreenFactory;

import live.sollevel.dialogs.AlertDialog;
import live.sollevel.dialogs.AssignTimeoutDialog;
import live.sollevel.dialogs.ExitDialog;
import live.sollevel.dialogs.OptionsBottomSheet;
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType;
import live.vkplay.models.presentation.chooseOptions.content.ChooseOptionBottomSheetType;

public final class DialogFactory implements DialogScreenFactory {
    @Override
    public ExitDialog exitDialog() {
        return new ExitDialog();
    }

    @Override
    public AlertDialog alertDialog(AlertDialogType alertDialogType) {
        return new AlertDialog(alertDialogType);
    }

    @Override
    public AssignTimeoutDialog assignTimeoutDialog() {
        // Every call returns this same object rather than a new dialog.
        return AssignTimeoutDialog.INSTANCE;
    }

    @Override
    public OptionsBottomSheet optionsSheet(
            ChooseOptionBottomSheetType chooseOptionBottomSheetType
    ) {
        return new OptionsBottomSheet(chooseOptionBottomSheetType);
    }
}

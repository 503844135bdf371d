@file:JvmName("AlertDialogResults")

package compat

import android.os.Bundle
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType

/** The dialog type an alert dialog posts with its positive answer, read with the typed getter. */
fun getPositiveResult(bundle: Bundle): AlertDialogType? =
    bundle.getParcelable("positive_result_key_alert_dialog", AlertDialogType::class.java)

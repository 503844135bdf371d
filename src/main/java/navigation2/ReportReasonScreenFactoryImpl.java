package navigation2;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.reportreason.presentation.Screens;

/**
 * Creates the report reason dialog; args is the key its positive answer is sent under.
 */
public final class ReportReasonScreenFactoryImpl implements ReportReasonScreenFactory {
    @Override
    public final Screens.ReportReasonAlertDialog reportReasonDialog(String args) {
        Intrinsics.checkNotNullParameter(args, "args");
        return new Screens.ReportReasonAlertDialog(args);
    }
}

/*
 * Trampoline activity that launches an intent supplied by the caller and relays its result to a
 * ResultReceiver passed in the extras. On the first onStart it reads the receiver ("SRC_RESULT")
 * and the target intent ("DST_INTENT"). It refuses a target that resolves to a non-exported
 * activity of this app, strips URI-grant flags and starts the target with request code 9001. The
 * returned intent is sent back under "ACTIVITY_RESULT". Each failure sends RESULT_FAILED with an
 * empty Bundle, and either way the activity then finishes itself.
 */
package ru.pelraro.mrgservice.authentication.internal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.ResultReceiver;

import ru.pelraro.mrgservice.MRGSLog;

public class ResultReceiverActivity extends Activity {
    public final static int RESULT_FAILED = Activity.RESULT_CANCELED;

    public ResultReceiver resultReceiver;

    /**
     * Set just before launching, so the onStart that follows the target's return does not launch
     * it again.
     */
    private boolean launched;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The target's own resultCode is not forwarded; the receiver gets RESULT_OK plus the
        // returned intent, which may be null.
        if (requestCode == 9001) {
            Bundle result = new Bundle();
            result.putParcelable("ACTIVITY_RESULT", data);
            resultReceiver.send(Activity.RESULT_OK, result);
            finish();
        }
    }

    public final void fail(String reason) {
        MRGSLog.d("ResultReceiverActivity failed: " + reason);
        resultReceiver.send(RESULT_FAILED, new Bundle());
        finish();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (launched) {
            return;
        }

        Bundle extras = getIntent().getExtras();
        resultReceiver = extras.getParcelable("SRC_RESULT");
        if (resultReceiver == null) {
            fail("receiver no set!!!");
            return;
        }

        Intent to = extras.getParcelable("DST_INTENT");
        if (to == null) {
            fail("destination intent no set!!!");
            return;
        }

        if (isPrivateComponent(to)) {
            fail("destination intent not allowed");
            return;
        }

        // Clears the read, write, persistable and prefix URI-grant flags, so the launched activity
        // gets no URI permissions through this intent.
        to.setFlags(to.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));

        launched = true;
        startActivityForResult(to, 9001);
    }

    /**
     * True only for an activity in this package that is not exported; an intent that resolves to
     * nothing counts as not private.
     */
    private boolean isPrivateComponent(Intent intent) {
        ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            return false;
        }
        ActivityInfo activityInfo = info.activityInfo;
        return getPackageName().equals(activityInfo.packageName) && !activityInfo.exported;
    }
}

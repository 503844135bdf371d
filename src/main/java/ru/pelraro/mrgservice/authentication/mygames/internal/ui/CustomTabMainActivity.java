/*
 * Runs the custom-tab login. On first creation it reads the parameters bundle that
 * MyGamesLoginController.startLogin put in the launching intent, builds a controller from it, and
 * opens the controller's login URL in a custom tab for a result. The redirect comes back as a view
 * intent in onNewIntent, and its data string goes to the controller. The controller reports to its
 * ResultReceiver and calls dismiss. If the tab returns with code zero and no redirect follows
 * within 100 ms, the login is reported as cancelled.
 */
package ru.pelraro.mrgservice.authentication.mygames.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import compat.ActivityHelper;
import compat.BundleHelper;

import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.authentication.internal.Binder;

public final class CustomTabMainActivity extends Activity implements Binder {
	public static final int DEFAULT_RESULT_CODE = 0;

	/**
	 * Runs on the main looper, so the delayed cancel runs on the UI thread, where onNewIntent can
	 * remove it.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public MyGamesLoginController loginController;
	/**
	 * Cancel posted after the tab returns. It is kept so a redirect arriving in time can remove
	 * it.
	 */
	public Runnable pendingDismiss;

	@Override
	public final void onCreate(Bundle bundle) {
		MRGSLog.vp("MRGSMyGames CustomTabMainActivity onCreate " + bundle);
		super.onCreate(bundle);
		// A non-null bundle means the activity was recreated. The controller is rebuilt from saved
		// state with the same state token, and no second tab is opened.
		if (bundle != null) {
			loginController = new MyGamesLoginController(this, bundle);
		} else {
			Intent intent = getIntent();
			Bundle params = intent.getBundleExtra("CustomTabMainActivity.extra_params");

			// With no parameters there is no client id or receiver to build a controller from, so
			// the activity closes without reporting anything.
			if (params == null || params.isEmpty()) {
				MRGSLog.vp("MRGSMyGames CustomTabMainActivity extras can't be null or empty");
				finish();
				return;
			}

			loginController = new MyGamesLoginController(this, params);
			String loginUrl = loginController.buildLoginUrl();
			Uri loginUri = Uri.parse(loginUrl);

			Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
			if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
				Bundle bundle1 = new Bundle();
				// A session extra, even one holding a null binder, marks the view intent as a
				// custom tab request.
				BundleHelper.putBinder(bundle1, "android.support.customtabs.extra.SESSION", null);
				customTabIntent.putExtras(bundle1);
			}

			customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
			customTabIntent.putExtras(new Bundle());
			customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
			customTabIntent.setData(loginUri);

			int customTabFlags = ActivityHelper.flags;
			ActivityHelper.Impl.startActivityForResult(this, customTabIntent, 1894, null);
		}
		// Acts only if the launching intent is itself a view intent. The explicit intent from
		// startLogin has no action, so nothing happens on a normal start.
		tryHandleLogin(getIntent());
	}

	public final void tryHandleLogin(Intent intent) {
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			String dataString = intent.getDataString();
			MRGSLog.vp("MRGSMyGames CustomTabMainActivity tryHandleLogin " + dataString);
			loginController.handleRedirect(dataString);
		}
	}

	@Override
	public final void dismiss() {
		// Both the redirect path and the delayed cancel end here, so finish is skipped once the
		// activity is already finishing.
		if (!isFinishing()) {
			finish();
		}
	}

	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1894) {
			// Zero is the value of Activity.RESULT_CANCELED. Any other result code leaves the
			// activity open.
			if (resultCode == DEFAULT_RESULT_CODE) {
				// The custom tab was closed without a redirect; give a new intent a moment to arrive first
				pendingDismiss = new Runnable() {
					@Override
					public final void run() {
						MRGSLog.vp("MRGSMyGames CustomTabMainActivity onActivityResult with resultCode: " + resultCode);
						loginController.dismiss();
						dismiss();
					}
				};
				handler.postDelayed(pendingDismiss, 100L);
			}
		}
	}


	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		// super has already started finishing the activity. The controller then sends a cancel
		// error to the callback.
		loginController.dismiss();
	}

	@Override
	public final void onNewIntent(Intent intent) {
		MRGSLog.vp("MRGSMyGames CustomTabMainActivity onNewIntent " + intent);

		// A redirect has arrived, so the queued cancel must not fire and report a cancellation on
		// top of the real result.
		if (pendingDismiss != null) {
			handler.removeCallbacks(pendingDismiss);
			pendingDismiss = null;
		}

		super.onNewIntent(intent);
		tryHandleLogin(intent);
	}

	@Override
	public final void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Saves the state token and receiver so a recreated activity can still match the redirect
		// and reach the same callback.
		loginController.saveState(bundle);
	}
}

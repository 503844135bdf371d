/*
 * Drives one login attempt. A static entry point packs the app id, client id, locale, flags and a
 * LoginResultReceiver into a Bundle and hands it to a LoginFragment (web view source) or to
 * CustomTabMainActivity (custom tab source). The view builds a controller from that bundle, opens
 * buildLoginUrl, and passes each redirect URL to handleRedirect. A redirect starting with
 * loginSuccessUrl is parsed and checked against the random state token. The result, MRGSAuthInfo
 * or an error, is sent to the receiver before the view is dismissed. saveState writes every key
 * the constructor reads.
 */
package ru.pelraro.mrgservice.authentication.mygames.internal.ui;

import a2.GeneratedStrings;
import a2.HashUtils;
import a2.ResourceStrings;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import gk.UserChannel;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.Locale;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGService;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.internal.AuthResult;
import ru.pelraro.mrgservice.authentication.internal.Binder;
import ru.pelraro.mrgservice.authentication.internal.LoginFlow;
import ru.pelraro.mrgservice.authentication.internal.UrlCodec;
import ru.pelraro.mrgservice.authentication.mygames.internal.AuthVariant;
import ru.pelraro.mrgservice.authentication.mygames.internal.MyGamesImpl;
import ru.pelraro.mrgservice.internal.BackClickListener;

import yj.AppInfo;
import yj.TimeUtils;

public final class MyGamesLoginController implements LoginFlow {
	/**
	 * Result code used for every send to the receiver, whether success or error. handleRedirect
	 * and sendError pass the same literal value.
	 */
	private static final int USER_ACTION_REQUEST_CODE = 1233123;
	/**
	 * Random token sent in the login URL; the redirect must echo it back exactly, or parseResponse
	 * rejects it.
	 */
	public final String state;

	/**
	 * Held weakly so the controller does not keep the activity or fragment alive. If the view has
	 * been collected, the dismiss step is skipped.
	 */
	public final WeakReference<Binder> viewRef;
	public final String loginUrl;

	public final String clientId;
	public final String appId;
	public final String appName;
	public final String locale;
	public final String clientSource;
	public final boolean hideBrand;
	public final boolean useSolleVel;
	public final boolean useDevEnvironment;
	public final String loginSuccessUrl;
	public final ResultReceiver resultReceiver;

	public static void showLoginFragment(Activity activity, String appId, String clientId, String locale, boolean hideBrand, boolean useSolleVel, boolean useDevEnvironment, MyGamesImpl.MyGamesLoginCallback callback) {
		String appName = AppInfo.getInstance().getAppName();
		LoginFragment loginFragment = new LoginFragment();
		// Parcelled into the arguments, so the callback is reached through the receiver rather
		// than held by the fragment directly.
		ResultReceiver resultReceiver = new MyGamesLoginController.LoginResultReceiver(callback);
		Bundle bundle = new Bundle();
		bundle.putParcelable("LOGIN_RESULT_RECEIVER_KEY", resultReceiver);
		bundle.putString("APP_ID_KEY", appId);
		bundle.putString("APP_NAME_KEY", appName);
		bundle.putString("CLIENT_ID_KEY", clientId);
		bundle.putString("CLIENT_SOURCE", "WEB_VIEW");
		bundle.putString("locale", locale);
		bundle.putBoolean("should_hide_brand", hideBrand);
		bundle.putBoolean("should_use_vk_play", useSolleVel);
		bundle.putBoolean("should_use_dev_environment", useDevEnvironment);
		loginFragment.setArguments(bundle);
		loginFragment.show(activity.getFragmentManager(), "MRGSMyGames");
	}

	public static void startLogin(Activity activity, String appId, String clientId, String locale, boolean useSolleVel, boolean useDevEnvironment, MyGamesImpl.MyGamesLoginCallback callback) {
		String appName = AppInfo.getInstance().getAppName();
		Bundle bundle = new Bundle();
		bundle.putParcelable("LOGIN_RESULT_RECEIVER_KEY", new LoginResultReceiver(callback));
		bundle.putString("APP_ID_KEY", appId);
		bundle.putString("APP_NAME_KEY", appName);
		bundle.putString("CLIENT_ID_KEY", clientId);
		// No should_hide_brand key is set here, so the constructor reads false for the custom tab
		// path.
		bundle.putString("locale", locale);
		bundle.putBoolean("should_use_vk_play", useSolleVel);
		bundle.putString("CLIENT_SOURCE", "CHROME_CUSTOM_TAB");
		bundle.putBoolean("should_use_dev_environment", useDevEnvironment);
		Intent intent = new Intent(activity, CustomTabMainActivity.class);
		int defaultResultCode = CustomTabMainActivity.DEFAULT_RESULT_CODE;
		// This key must match the one CustomTabMainActivity.onCreate reads, or the activity
		// finishes at once.
		intent.putExtra("CustomTabMainActivity.extra_params", bundle);
		activity.startActivity(intent);
	}

	public MyGamesLoginController(Binder binder, Bundle bundle) {
		UserChannel userChannel = ((BackClickListener) MRGService.getInstance()).userChannel;

		String savedState = bundle.getString("STATE_KEY");
		if (savedState != null) {
			this.state = savedState;
		} else {
			// nextInt(2147483647) yields 0 to 2147483646, so the token is a non-negative decimal
			// string such as "1804289383".
			this.state = String.valueOf(0 + (new SecureRandom()).nextInt(2147483647));
		}

		this.viewRef = new WeakReference<>(binder);
		this.resultReceiver = (ResultReceiver) bundle.getParcelable("LOGIN_RESULT_RECEIVER_KEY");
		this.clientId = bundle.getString("CLIENT_ID_KEY");
		this.appId = bundle.getString("APP_ID_KEY");
		this.appName = bundle.getString("APP_NAME_KEY", null);
		this.locale = bundle.getString("locale", null);
		this.hideBrand = bundle.getBoolean("should_hide_brand", false);
		this.useSolleVel = bundle.getBoolean("should_use_vk_play", false);
		this.useDevEnvironment = bundle.getBoolean("should_use_dev_environment", false);

		// Both branches share a prefix, and only the first adds "&sollevel=1". With appId "42",
		// useSolleVel true and the dev flag set, the URL ends
		// "mygamesauth.php?mrgs_id=42&sollevel=1&dev_env=1".
		this.loginUrl = this.useSolleVel
			?
			new StringBuilder().append(
					String.format("https://%spub/mygamesauth.php?mrgs_id=%s", "mrgs.my.games/", this.appId)
			).append("&sollevel=1")
				.append(getDevEnvParam(useDevEnvironment))
				.toString()
			:
			new StringBuilder().append(
					String.format("https://%spub/mygamesauth.php?mrgs_id=%s", "mrgs.my.games/", this.appId)
			)
				.append(getDevEnvParam(useDevEnvironment))
				.toString()
		;

		// A bundle without a source is treated as the web view flow.
		this.clientSource = bundle.getString("CLIENT_SOURCE", "WEB_VIEW");

		// In the web view flow the success page is an ordinary https address. The custom tab flow
		// uses a scheme built from "mygms-" plus the package name, so the redirect reopens the app
		// as a view intent.
		this.loginSuccessUrl = "WEB_VIEW".equals(this.clientSource)
			?
			String.format("%s://%spub/mygamesloginsuccess.php", "https", "mrgs.my.games/")
			:
			String.format("%s://%spub/mygamesloginsuccess.php", "mygms-" + MRGService.getAppContext().getPackageName(), "mrgs.my.games/")
		;
	}

	@Override
	public final String buildLoginUrl() {
		AuthVariant authVariant;
		if (this.useSolleVel) {
			// The two flags pick one of four variants, and each supplies its own base address.
			authVariant = this.useDevEnvironment ? AuthVariant.VK_PLAY_DEV : AuthVariant.VK_PLAY;
		} else {
			authVariant = this.useDevEnvironment ? AuthVariant.MY_GAMES_DEV : AuthVariant.MY_GAMES;
		}

		// Tells the server which kind of redirect the client can receive: "1" for a custom tab,
		// "0" otherwise.
		String supportScheme = "CHROME_CUSTOM_TAB".equals(this.clientSource) ? "1" : "0";
		String url = String.format(
			Locale.US,
			"%s?client_id=%s&response_type=code&redirect_uri=%s&state=%s",
			authVariant.baseUrl,
			this.clientId,
			UrlCodec.encode(new StringBuilder().append(this.loginUrl).append("&support_scheme=").append(supportScheme).toString()),
			this.state
		);

		// client_name is added only for a non-empty app name, and lang only for a non-null locale.
		if (RecentReleasesKt.isNotEmpty(this.appName)) {
			url = HashUtils.concat(url, "&client_name=", this.appName);
		}

		if (this.locale != null) {
			url = HashUtils.concat(url, "&lang=", this.locale);
		}

		// Only the web view flow gets disable_popup=1 and the brand parameters. hideBrand switches
		// between hiding social signup with the auth button and excluding two signup providers.
		return "WEB_VIEW".equals(this.clientSource)
			?
			GeneratedStrings.newBuilder(
				ResourceStrings.concat(
					url,
					"&disable_popup=1"
				)
			)
				.append(this.hideBrand ? "&signup_social=false&show_auth_btn=false" : "&signup_exclude=fb,g")
				.toString()
			: url
		;
	}

	public static String getDevEnvParam(boolean useDevEnvironment) {
		// Returns an empty string when the flag is off, so callers can append the result
		// unconditionally.
		return useDevEnvironment ? "&dev_env=1" : "";
	}

	@Override
	public final boolean handleRedirect(String url) {
		// A URL with a different prefix is left alone and false is returned, so intermediate pages
		// during login are ignored.
		if (url.startsWith(this.loginSuccessUrl)) {
			try {
				MRGSAuthInfo authInfo = this.parseResponse(url);
				Bundle bundle = new Bundle();
				bundle.putParcelable("LOGIN_RESPONSE", authInfo);
				this.resultReceiver.send(1233123, bundle);
			} catch (ParseException e) {
				String errorMsg = e.getMessage();
				// A parse failure with an empty message is reported as "Unknown error.".
				sendError(RecentReleasesKt.createError(RecentReleasesKt.isEmpty(errorMsg) ? "Unknown error." : errorMsg));
			}

			// The view is dismissed whether parsing succeeded or failed, since a result has
			// already been sent in both cases.
			Binder view = this.viewRef.get();
			if (view != null) {
				view.dismiss();
			}

			return true;
		}

		return false;
	}

	@Override
	public final void saveState(Bundle bundle) {
		// Writes every key the constructor reads, plus STATE_KEY, so a rebuilt controller keeps
		// the same token instead of making a new one.
		bundle.putString("APP_ID_KEY", this.appId);
		bundle.putString("APP_NAME_KEY", this.appName);
		bundle.putString("CLIENT_ID_KEY", this.clientId);
		bundle.putString("CLIENT_SOURCE", this.clientSource);
		bundle.putString("locale", this.locale);
		bundle.putBoolean("should_hide_brand", this.hideBrand);
		bundle.putBoolean("should_use_vk_play", this.useSolleVel);
		bundle.putBoolean("should_use_dev_environment", this.useDevEnvironment);
		bundle.putParcelable("LOGIN_RESULT_RECEIVER_KEY", this.resultReceiver);
		bundle.putString("STATE_KEY", this.state);
	}

	@Override
	public final void dismiss() {
		// Any close without a redirect is reported to the callback as a cancel error.
		sendError(RecentReleasesKt.createCancelError());
	}

	public final void sendError(MRGSError error) {
		Bundle bundle = new Bundle();
		bundle.putParcelable("LOGIN_ERROR_KEY", error);
		// Uses the success code as well. The receiver tells the two apart by whether
		// LOGIN_RESPONSE is present.
		this.resultReceiver.send(1233123, bundle);
	}

	/**
	 * Checks run in a fixed order, and the first failure wins: server error, state presence, state
	 * match, access token, refresh token, then expires_in. For example, a returned state "17"
	 * against "42" fails with "State 17 does not match original 42".
	 */
	public final MRGSAuthInfo parseResponse(String url) throws ParseException {
		BaseBundle bundle = UrlCodec.parseQuery(url);
		String errorMsg = bundle.getString("error");
		if (RecentReleasesKt.isNotEmpty(errorMsg)) {
			throw new ParseException(errorMsg, 0);
		} else {
			String responseState = bundle.getString("state");
			if (RecentReleasesKt.isEmpty(responseState)) {
				throw new ParseException("Can not find state in response", 0);
			} else if (!responseState.equals(this.state)) {
				throw new ParseException(
						String.format(
								Locale.US,
								"State %s does not match original %s",
								responseState,
								this.state
						),
						0
				);
			} else {
				String accessToken = bundle.getString("access_token");
				if (RecentReleasesKt.isEmpty(accessToken)) {
					throw new ParseException("Can not find access token in response", 0);
				} else {
					String refreshToken = bundle.getString("refresh_token");
					if (RecentReleasesKt.isEmpty(refreshToken)) {
						throw new ParseException("Can not find refresh token in response", 0);
					} else {
						// A missing expires_in defaults to "0", which the next check rejects. A
						// non-numeric value makes Integer.parseInt throw NumberFormatException
						// rather than ParseException.
						String expiresIn = bundle.getString("expires_in", "0");
						int expiresInInt = Integer.parseInt(expiresIn);
						if (expiresInInt <= 0) {
							throw new ParseException("Can not find expires_in in response", 0);
						} else {
							return new MRGSAuthInfo(
								MRGSAuthenticationNetwork.MY_GAMES,
								accessToken,
								refreshToken,
								TimeUtils.now() + expiresInInt
							);
						}
					}
				}
			}
		}
	}

	public static class LoginResultReceiver extends ResultReceiver {
		public final MRGSLoginCallback callback;

		public LoginResultReceiver(MyGamesImpl.MyGamesLoginCallback callback) {
			// The main-looper handler makes the callback run on the UI thread, whichever thread
			// calls send.
			super(new Handler(Looper.getMainLooper()));
			this.callback = callback;
		}

		@Override
		public final void onReceiveResult(int resultCode, Bundle bundle) {
			// Other result codes are ignored. A bundle with neither response nor error, or a null
			// error, is reported as a cancellation.
			if (resultCode == USER_ACTION_REQUEST_CODE) {
				MRGSAuthInfo authInfo = (MRGSAuthInfo) bundle.getParcelable("LOGIN_RESPONSE");
				AuthResult result = new AuthResult(MRGSAuthenticationNetwork.MY_GAMES);
				result.authInfo = authInfo;
				if (authInfo != null) {
					this.callback.onSuccess(result);
				} else {
					MRGSError error = (MRGSError) bundle.getParcelable("LOGIN_ERROR_KEY");
					this.callback.onError(error == null ? RecentReleasesKt.createCancelError() : error);
				}
			}
		}
	}
}

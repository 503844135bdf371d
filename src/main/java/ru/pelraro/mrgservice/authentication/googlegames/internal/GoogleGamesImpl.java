/*
 * Signs a user in to Google Games and exposes the account as auth info, the current user, an
 * avatar, achievements and leaderboards. login builds or reuses a cached sign-in client from
 * playGamesParams and scopes. It then takes a saved account from SignInStore, an immediate
 * sign-in-required result, or a queued silent sign-in call. The result is bridged into a Task, and
 * on success handleSignInResult stores the account, derives authInfo and fetches the current user
 * before the login callback is told. launchSignIn starts ResultReceiverActivity instead, and
 * LoginResultReceiver follows the same store-then-fetch-user path. Every method reads and writes
 * the mutable fields signInClient, signedInAccount, authInfo and scopes, and the Activity is held
 * weakly.
 */
package ru.pelraro.mrgservice.authentication.googlegames.internal;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import avatar.AvatarFetchTask;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

import common.Checks;
import common.Equality;
import common.PendingResultTaskBridge;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;
import live.boosty.presentation.dashboard.recommended.ArgumentChecks;

import opt.BaseOpt;
import opt.Opt;

import pending.ApiClientAdapter;
import pending.ImmediatePendingResult;
import pending.PendingResultWrapper;

import ru.pelraro.mrgservice.MRGSError;
import ru.pelraro.mrgservice.MRGSExternalSDKParams;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGService;
import ru.pelraro.mrgservice.authentication.MRGSAccessToken;
import ru.pelraro.mrgservice.authentication.MRGSAchievements;
import ru.pelraro.mrgservice.authentication.MRGSAuthInfo;
import ru.pelraro.mrgservice.authentication.MRGSAuthentication;
import ru.pelraro.mrgservice.authentication.MRGSAuthenticationNetwork;
import ru.pelraro.mrgservice.authentication.MRGSAvatarCallback;
import ru.pelraro.mrgservice.authentication.MRGSLeaderBoards;
import ru.pelraro.mrgservice.authentication.MRGSLoginCallback;
import ru.pelraro.mrgservice.authentication.MRGSUser;
import ru.pelraro.mrgservice.authentication.googlegames.MRGSGoogleGames;
import ru.pelraro.mrgservice.authentication.internal.AuthResult;
import ru.pelraro.mrgservice.authentication.internal.AuthUser;
import ru.pelraro.mrgservice.authentication.internal.ResultReceiverActivity;
import ru.pelraro.mrgservice.utils.optional.BiConsumer;

import signin.AccountSignInClient;
import signin.AccountSignInResult;

import signincore.SignInIntents;
import signincore.SignInStore;
import signincore.SilentSignInCall;

import strings.GeneratedStrings;

import tasks.Task;
import tasks.TaskFactory;
import tasks.TaskImpl;
import tasks.TaskSource;

import threading.Dispatcher;

final public class GoogleGamesImpl extends MRGSGoogleGames {
    public static final String GOOGLE_PLAY_GAMES_PACKAGE = "com.google.android.play.games";

    /**
     * Sets loginType (TOKEN puts the id token into authInfo, any other value the server auth code)
     * and signInOptions (SIGN_IN skips the Games players client). storeAccount, getCurrentUser and
     * getSignInClient all read these.
     */
    final public MRGSExternalSDKParams.GooglePlayGamesParams playGamesParams;
    /**
     * Cache filled lazily by getSignInClient and reused until login(List, ...) receives a
     * different scope list.
     */
    public Opt<AccountSignInClient> signInClient = Opt.EMPTY;
    /**
     * Set by storeAccount. Cleared by a scope change or when signOut completes. getCurrentUser
     * calls get() on it only after isLoggedIn has refreshed it.
     */
    public Opt<GoogleSignInAccount> signedInAccount = Opt.EMPTY;
    /**
     * Derived from the account in storeAccount. logout clears it at once, before signOut finishes.
     */
    public Opt<MRGSAuthInfo> authInfo = Opt.EMPTY;
    /**
     * Compared with List.equals in login(List, ...), so the same strings in the same order keep
     * the cached client.
     */
    public List<String> scopes = Collections.emptyList();


    /**
     * Starts empty; getActivity refills it from MRGService whenever the referent is gone, so a
     * finished Activity is not kept alive here.
     */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    public GoogleGamesImpl(MRGSExternalSDKParams.GooglePlayGamesParams googlePlayGamesParams) {
        this.playGamesParams = googlePlayGamesParams;
    }

    @Override
    public void login(MRGSLoginCallback callback) {
        MRGSLog.function();

        signInClient = getSignInClient();
        Activity activity = getActivity();
        final LoginCallbackHolder callbackHolder = new LoginCallbackHolder(this, callback);

        if (signInClient.isPresent() && activity != null) {
            // silent sign-in: a saved account is reused when it still fits the requested options
            AccountSignInClient client = signInClient.get();
            ApiClientAdapter apiClient = client.apiClient;
            Context context = client.context;
            GoogleSignInOptions options = (GoogleSignInOptions) client.apiOptions;
            // In mode 3 no silent call is made: if no saved result qualifies, an immediate result
            // with status code 4 is returned instead.
            boolean silentSignInUnavailable = client.signInMode() == 3;
            SignInIntents.LOGGER.log("silentSignIn()");
            SignInIntents.LOGGER.log("getEligibleSavedSignInResult()");
            Checks.requireNonNull(options);
            SignInStore optionsStore = SignInStore.getInstance(context);
            GoogleSignInOptions savedOptions;
            // The store is read under its own monitor, the same lock isLoggedIn takes for the
            // saved account.
            synchronized (optionsStore) {
                savedOptions = optionsStore.savedOptions;
            }
            AccountSignInResult savedResult = null;
            if (savedOptions != null) {
                Account savedAccount = savedOptions.account;
                Account requestedAccount = options.account;
                // A saved result qualifies only if the accounts match (two nulls count as a
                // match), no server auth code is requested, any requested id token was also saved
                // with an equal serverClientId, and the saved scopes contain every requested
                // scope. For example, saved {openid, games} with requested {openid} passes, but
                // requested {openid, drive} fails.
                if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                        && !options.serverAuthCodeRequested
                        && (!options.idTokenRequested || savedOptions.idTokenRequested
                                && Equality.equal(options.serverClientId, savedOptions.serverClientId))
                        && new HashSet<>(new ArrayList<>(savedOptions.scopes))
                                .containsAll(new HashSet<>(new ArrayList<>(options.scopes)))) {
                    SignInStore accountStore = SignInStore.getInstance(context);
                    GoogleSignInAccount saved;
                    synchronized (accountStore) {
                        saved = accountStore.savedAccount;
                    }
                    // the saved account must stay valid for at least five more minutes
                    if (saved != null && System.currentTimeMillis() / 1000L < saved.expirationTimeSecs - 300L) {
                        savedResult = new AccountSignInResult(saved, Status.RESULT_SUCCESS);
                    }
                }
            }
            PendingResultWrapper pendingResult;
            if (savedResult != null) {
                SignInIntents.LOGGER.log("Eligible saved sign in result found");
                // The result is set before anyone listens, so the bridge below completes without
                // any network call.
                BasePendingResult result = new ImmediatePendingResult(apiClient, 1);
                result.setResult(savedResult);
                pendingResult = new PendingResultWrapper<>(result);
            } else if (silentSignInUnavailable) {
                AccountSignInResult signInRequired = new AccountSignInResult(null, new Status(4, null));
                BasePendingResult result = new ImmediatePendingResult(apiClient, 1);
                result.setResult(signInRequired);
                pendingResult = new PendingResultWrapper<>(result);
            } else {
                SignInIntents.LOGGER.log("trySilentSignIn()");
                SilentSignInCall call = new SilentSignInCall(apiClient, context, options);
                // The silent call runs through the API client queue; its outcome reaches the same
                // bridge later.
                apiClient.enqueue(call);
                pendingResult = new PendingResultWrapper<>(call);
            }
            TaskSource<GoogleSignInAccount> source = new TaskSource<>();
            // The bridge turns the pending result's status into completion of source.task, using
            // RESULT_CONVERTER to pull out the account.
            pendingResult.addStatusListener(new PendingResultTaskBridge(pendingResult, source, AccountSignInClient.RESULT_CONVERTER));
            source.task.addOnCompleteListener(activity, task -> handleSignInResult(callbackHolder, task));
        } else {
            callback.onError(RecentReleasesKt.createError("MRGSGoogleGames#login failed - no client."));
        }
    }

    @Override
    public void loginWithScopes(List<String> list, MRGSLoginCallback callback) {
        MRGSLog.function();
        login(list, callback);
    }

    @Override
    public void login(List<String> list, MRGSLoginCallback callback) {
        MRGSLog.function();

        // A different list drops the cached client and account, so getSignInClient rebuilds the
        // options with the new scopes. For example, scopes [] and list ["x"] reset both, while an
        // equal list keeps them.
        if (!scopes.equals(list)) {
            signInClient = Opt.EMPTY;
            signedInAccount = Opt.EMPTY;
            scopes = list;
        }
        login(callback);
    }

    @Override
    public void logout() {
        MRGSLog.function();
        // isLoggedIn also refreshes signedInAccount and authInfo from the saved account, so a
        // logout that goes ahead acts on current state.
        if(!isLoggedIn()) {
            // no logout!
            return;
        }

        Activity activity = getActivity();
        BaseOpt<AccountSignInClient> googleSignInClient = getSignInClient();
        if(googleSignInClient.isPresent()) {
            authInfo = Opt.EMPTY;
            // signedInAccount is cleared only in the completion listener, so isLoggedIn may still
            // report true until signOut completes.
            googleSignInClient.value.signOut().addOnCompleteListener(activity, task -> signedInAccount = Opt.EMPTY);
        }
    }

    /**
     * Also derives authInfo: the token is the id token for TOKEN and the server auth code
     * otherwise, with an empty user id and expiry 0.
     */
    public final void storeAccount(GoogleSignInAccount account) {
        signedInAccount = Opt.of(account);
        final MRGSAuthInfo info;
        if (playGamesParams.loginType == MRGSExternalSDKParams.GooglePlayGamesParams.LoginType.TOKEN) {
            info = new MRGSAuthInfo(getNetwork(), account.idToken, "", 0);
        } else {
            info = new MRGSAuthInfo(getNetwork(), account.serverAuthCode, "", 0);
        }
        authInfo = Opt.of(info);
    }

    @Override
    public boolean isLoggedIn() {
        MRGSLog.function();

        final Activity activity = getActivity();
        if (activity == null) {
            MRGSLog.vp("MRGSGoogleGames isLoggedIn: no activity attached!!!");
            return false;
        }
        SignInStore store = SignInStore.getInstance(activity);
        GoogleSignInAccount opt_account;
        synchronized (store) {
            opt_account = store.savedAccount;
        }
        if(opt_account == null) {
            return false;
        }
        // Side effect: each successful check overwrites signedInAccount and authInfo from the
        // store.
        storeAccount(opt_account);
        return true;
    }

    @Override
    public void getAccessToken(BiConsumer<MRGSAccessToken, MRGSError> consumer) {
        MRGSLog.function();

        if(consumer == null) {
            throw new NullPointerException("callback cannot be null.");
        }
        // converts the auth info into an access token
        getAuthInfo((info, error) -> {
            final MRGSAccessToken token;
            if (info != null) {
                token = MRGSAccessToken.create(info.getNetwork(), info.getToken(), info.getUserId(), info.getAccessTokenExpiresDate());
            } else {
                token = null;
            }
            consumer.accept(token, error);
        });
    }

    @Override
    public void getAuthInfo(BiConsumer<MRGSAuthInfo, MRGSError> consumer) {
        MRGSLog.function();

        if(consumer == null) {
            throw new NullPointerException("callback cannot be null.");
        }
        if(isLoggedIn() && authInfo.isPresent()) {
            consumer.accept(authInfo.get(), null);
        } else {
            consumer.accept(null, RecentReleasesKt.notLoggedInError());
        }
    }

    @Override
    public MRGSAuthInfo getAuthInfo() {
        if(authInfo.isPresent()) {
            return authInfo.get();
        }

        if(isLoggedIn()) {
            return authInfo.get();
        }
        MRGSLog.error("Google games user not logged in but getAuthInfoCalled");
        return null;
    }

    @Override
    public MRGSAuthenticationNetwork getNetwork() {
        MRGSLog.function();
        return MRGSAuthenticationNetwork.GOOGLE_GAMES;
    }

    @Override
    public void getCurrentUser(MRGSAuthentication.UserCallback userCallback) {
        MRGSLog.function();

        if (!isLoggedIn()) {
            final MRGSError e = RecentReleasesKt.notLoggedInError();
            userCallback.onError(e);
            return;
        }

        final boolean isSignIn = playGamesParams.signInOptions == MRGSExternalSDKParams.GooglePlayGamesParams.SignInOptions.SIGN_IN;
        if (isSignIn) {
            AuthUser user = AuthUser.builder(signedInAccount.get().getId(), MRGSAuthenticationNetwork.GOOGLE_GAMES).build();
            userCallback.onSuccess(user);
        } else {
            final Activity activity = getActivity();
            if (activity != null) {
                Games.getPlayersClient(activity, signedInAccount.get()).getCurrentPlayer()
                        .addOnCompleteListener(task -> handlePlayerTask(userCallback, task));
            } else {
                final MRGSError e = RecentReleasesKt.createError("Activity is not attached.");
                userCallback.onError(e);
            }
        }
    }

    @Override
    public void getUserAvatar(MRGSUser mrgsUser, MRGSAvatarCallback callback) {
        // Passes 0 for both width and height.
        getUserAvatar(mrgsUser, callback, 0, 0);
    }

    @Override
    public void getUserAvatar(MRGSUser mrgsUser, MRGSAvatarCallback callback, int width, int height) {
        getUserAvatar(mrgsUser, width, height, callback);
    }

    @Override
    public void getUserAvatar(MRGSUser mrgsUser, int width, int height, MRGSAvatarCallback callback) {
        MRGSLog.function();

        if (mrgsUser == null) {
            throw new NullPointerException("MRGSUser cannot be null");
        }
        Dispatcher.runAsync(() -> fetchAvatar(mrgsUser, callback));
    }

    @Override
    public MRGSAchievements getAchievements() {
        MRGSLog.function();
        return new GoogleAchievements(signedInAccount);
    }

    @Override
    public MRGSLeaderBoards getLeaderBoards() {
        MRGSLog.function();
        return new GoogleLeaderBoards(this, signedInAccount);
    }

    @Override
    public void setOnExternalLogoutListener(MRGSAuthentication.ExternalLogoutListener externalLogoutListener) {
        MRGSLog.function();
        MRGSLog.d("MRGSGoogleGames#setOnExternalLogoutListener not supported.");
    }

    @Override
    public void setOnExternalLogoutCallback(MRGSAuthentication.ExternalLogoutCallback externalLogoutCallback) {
        MRGSLog.function();
        MRGSLog.d("MRGSGoogleGames#setOnExternalLogoutCallback not supported.");
    }

    // region *** PRIVATE ***

    private void fetchAvatar(MRGSUser mrgsUser, MRGSAvatarCallback callback) {
        final Bitmap bmp = new AvatarFetchTask(mrgsUser.getExternalIcon()).get();
        Dispatcher.runOnMainThread(() -> {
                    if (!mrgsUser.externalIconFilled) {
                        mrgsUser.externalIconFilled = true;
                    }
                    if (bmp != null) {
                        callback.onSuccess(bmp);
                    } else {
                        callback.onError(RecentReleasesKt.createError("Error getting external icon."));
                    }
                }
        );
    }

    /**
     * Success with a non-null player maps the player to an AuthUser, logs the user bundle merged
     * with authInfo, and calls onSuccess. A null player or a failed task ends in onError, and on
     * failure the caller sees only a generic message.
     */
    private void handlePlayerTask(MRGSAuthentication.UserCallback userCallback, Task<Player> task) {
        final Player player;
        final MRGSError error;
        if (task.isSuccessful()) {
            player = task.getResult();
            if (player != null) {
                MRGSLog.vp("Player stats loaded");
                // get player data
                final AuthUser googleUser = GooglePlayerMapper.toAuthUser(player);
                Bundle bundle = ArgumentChecks.createUserBundle(googleUser, "google_games");
                if (authInfo.isPresent()) {
                    bundle.putAll(authInfo.get().toBundle());
                }
                RecentReleasesKt.logUserBundle(bundle);

                userCallback.onSuccess(googleUser);
                return;
            } else {
                error = RecentReleasesKt.createError("Player is null.");
            }
        } else {
            final int statusCode;
            String errorMsg = "Failed to fetch Stats Data status: ";
            // The status code comes from an ApiException, with 10 used for any other exception;
            // the full detail goes only to the log line built below.
            if (task.getException() instanceof ApiException) {
                ApiException apiException = (ApiException) task.getException();
                statusCode = apiException.getStatusCode();
            } else {
                statusCode = 10;
            }
            errorMsg = GeneratedStrings.concat(errorMsg, statusCode, ": ").append(task.getException()).toString();
            MRGSLog.error(errorMsg);
            error = RecentReleasesKt.createError("Error getting current user");
        }
        userCallback.onError(error);
    }

    /**
     * Creates one Scope per requested string, in list order; an empty scopes list gives an empty
     * array.
     */
    public final Scope[] buildScopes() {
        final Scope[] scopeArray = new Scope[scopes.size()];
        for (int i = 0; i < scopes.size(); i++) {
            scopeArray[i] = new Scope(1, scopes.get(i));
        }
        return scopeArray;
    }

    /**
     * Returns the cached client if present. Otherwise it builds GoogleSignInOptions from the
     * defaults matching playGamesParams.signInOptions, caches the client, and returns it; it stays
     * empty when no Activity is found.
     */
    public final Opt<AccountSignInClient> getSignInClient() {
        if (signInClient.isPresent()) {
            return signInClient;
        }

        final Activity activity = getActivity();
        if (activity != null) {
            final GoogleSignInOptions signInOptions;
            final boolean isSignIn = playGamesParams.signInOptions == MRGSExternalSDKParams.GooglePlayGamesParams.SignInOptions.SIGN_IN;
            if (isSignIn) {
                signInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
            } else {
                signInOptions = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
            }

            // start from a copy of the default options
            Checks.requireNonNull(signInOptions);
            // The default scopes go into a new set, so later additions leave the shared default
            // options unchanged.
            HashSet<Scope> scopeSet = new HashSet<>(signInOptions.scopes);
            Account account = signInOptions.account;
            String hostedDomain = signInOptions.hostedDomain;
            HashMap extensions = GoogleSignInOptions.toExtensionMap(signInOptions.extensions);
            String logSessionId = signInOptions.logSessionId;
            scopeSet.add(GoogleSignInOptions.SCOPE_OPEN_ID);

            final boolean isToken = playGamesParams.loginType == MRGSExternalSDKParams.GooglePlayGamesParams.LoginType.TOKEN;
            final String serverClientId = playGamesParams.serverClientId;
            final String presetClientId = signInOptions.serverClientId;
            boolean idTokenRequested;
            boolean serverAuthCodeRequested;
            boolean forceCodeForRefreshToken;
            // Both branches require a non-empty serverClientId that agrees with any preset id.
            // TOKEN turns on the id token and keeps the default auth-code flags; the other type
            // turns on the server auth code with forceCodeForRefreshToken false.
            if (isToken) {
                MRGSLog.vp("MRGSGoogleGames getSignInClient for token");
                Checks.requireNonEmpty(serverClientId);
                Checks.requireArgument("two different server client ids provided",
                        presetClientId == null || presetClientId.equals(serverClientId));
                serverAuthCodeRequested = signInOptions.serverAuthCodeRequested;
                forceCodeForRefreshToken = signInOptions.forceCodeForRefreshToken;
                idTokenRequested = true;
            } else {
                MRGSLog.vp("MRGSGoogleGames getSignInClient for serverAuthCode");
                Checks.requireNonEmpty(serverClientId);
                Checks.requireArgument("two different server client ids provided",
                        presetClientId == null || presetClientId.equals(serverClientId));
                idTokenRequested = signInOptions.idTokenRequested;
                serverAuthCodeRequested = true;
                forceCodeForRefreshToken = false;
            }

            // Add Scopes
            if (scopes.size() > 0) {
                Scope scope = buildScopes()[0];
                Scope[] scopeArray = buildScopes();
                scopeSet.add(scope);
                scopeSet.addAll(Arrays.asList(scopeArray));
            }

            // the games scope replaces the games lite scope
            if (scopeSet.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                Scope gamesLiteScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                if (scopeSet.contains(gamesLiteScope)) {
                    scopeSet.remove(gamesLiteScope);
                }
            }
            if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
                scopeSet.add(GoogleSignInOptions.SCOPE_OPEN_ID);
            }
            // Everything gathered above is packed into new options, and the client that wraps them
            // becomes the cache consulted by login, logout and launchSignIn.
            final GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<Scope>(scopeSet), account,
                    idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
                    extensions, logSessionId);
            signInClient = Opt.of(new AccountSignInClient(activity, options));
        } else {
            // With no Activity the cache stays empty, and login then reports "no client".
            MRGSLog.error("MRGSGoogleGames getSignInClient no activity attached!!!");
        }
        return signInClient;
    }


    /**
     * getResult(ApiException.class) rethrows a failed task's ApiException, which becomes an error
     * through reportError. A non-null account is stored, and the current user is fetched through
     * gamesNetwork, which is this instance when called from login. LoginUserCallback then reports
     * the result to the login callback.
     */
    private void handleSignInResult(final LoginCallbackHolder loginCallbackHolder, final Task<GoogleSignInAccount> completedTask) {
        if (completedTask.isComplete()) {
            try {
                final GoogleSignInAccount signInAccount = completedTask.getResult(ApiException.class);
                if (signInAccount != null) {
                    // only store actual signIn event
                    storeAccount(signInAccount);
                    // Reads the field that storeAccount has just set, so get() finds a value here.
                    final MRGSAuthInfo authInfo = this.authInfo.get();
                    final LoginUserCallback loginCallback = new LoginUserCallback(loginCallbackHolder.loginCallback, authInfo);
                    loginCallbackHolder.gamesNetwork.getCurrentUser(loginCallback);
                } else {
                    loginCallbackHolder.reportError(RecentReleasesKt.createError("MRGSGoogleGames auth returns unknown error"));
                }
            } catch (ApiException e) {
                loginCallbackHolder.reportError(RecentReleasesKt.createError("MRGSGoogleGames auth api exception; " + e.getMessage()));
            }
        } else {
            loginCallbackHolder.reportError(RecentReleasesKt.createError("MRGSGoogleGames developer error"));
        }
    }

    /**
     * Interactive sign-in. modeIndex is signInMode() - 1: mode 3 (index 2) uses the
     * APPAUTH_SIGN_IN action, mode 4 (index 3) the plain intent, and any other mode the NO_IMPL
     * action.
     */
    public final void launchSignIn(final LoginCallbackHolder loginCallbackHolder) {
        final Opt<AccountSignInClient> client = getSignInClient();
        final Activity activity = getActivity();

        if (client.isPresent() && activity != null) {
            final AccountSignInClient googleSignInClient = client.get();
            final int modeIndex = googleSignInClient.signInMode() - 1;
            final GoogleSignInOptions options = (GoogleSignInOptions) googleSignInClient.apiOptions;
            final Context context = googleSignInClient.context;
            final Intent intent;
            if (modeIndex != 2) {
                if (modeIndex != 3) {
                    SignInIntents.LOGGER.log("getNoImplementationSignInIntent()");
                    intent = SignInIntents.createSignInIntent(context, options);
                    intent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    intent = SignInIntents.createSignInIntent(context, options);
                }
            } else {
                SignInIntents.LOGGER.log("getFallbackSignInIntent()");
                intent = SignInIntents.createSignInIntent(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            }
            final LoginResultReceiver loginResultReceiver = new LoginResultReceiver(loginCallbackHolder);
            final Intent launchIntent = new Intent(activity, ResultReceiverActivity.class);
            final Bundle extras = new Bundle();
            // ResultReceiverActivity gets the sign-in intent under DST_INTENT and the receiver
            // under SRC_RESULT. The outcome comes back through
            // LoginResultReceiver.onReceiveResult.
            extras.putParcelable("DST_INTENT", intent);
            extras.putParcelable("SRC_RESULT", loginResultReceiver);
            launchIntent.putExtras(extras);
            activity.startActivity(launchIntent);
        } else {
            // The error goes through the holder, which schedules the callback again through
            // Dispatcher.
            Dispatcher.runAsync(() -> loginCallbackHolder.reportError(RecentReleasesKt.createError("MRGSGoogleGames auth cant create SignInClient")));
        }
    }


    /**
     * If the weak reference is empty, it asks MRGService for the current Activity and caches it
     * weakly; the result can still be null.
     */
    public final Activity getActivity() {
        Activity activity = activityRef.get();
        if (activity == null) {
            activityRef = new WeakReference<Activity>(MRGService.getInstance().getCurrentActivity());
            activity = activityRef.get();
        }
        return activity;
    }

    // region *** internal classes ***

    // region *** LoginCallbackHolder ***
    public final class LoginCallbackHolder {
        final public MRGSGoogleGames gamesNetwork;
        final public MRGSLoginCallback loginCallback;

        public LoginCallbackHolder(MRGSGoogleGames gamesNetwork, MRGSLoginCallback loginCallback) {
            this.gamesNetwork = gamesNetwork;
            this.loginCallback = loginCallback;
        }

        public final void reportError(MRGSError re) {
            Dispatcher.runAsync(() -> loginCallback.onError(re));
        }
    }
    // endregion

    // region *** LoginResultReceiver ***
    public final class LoginResultReceiver extends ResultReceiver {
        final public LoginCallbackHolder callbackHolder;

        public LoginResultReceiver(LoginCallbackHolder callbackHolder) {
            super(new Handler(Looper.getMainLooper()));
            this.callbackHolder = callbackHolder;
        }

        @Override
        public final void onReceiveResult(int resultCode, Bundle resultData) {
            String errorMessage;
            if (resultCode == Activity.RESULT_OK) {
                // A missing ACTIVITY_RESULT intent is treated as an internal-error status.
                Intent intent = (Intent) resultData.getParcelable("ACTIVITY_RESULT");

                final AccountSignInResult signInResult;
                if (intent == null) {
                    signInResult = new AccountSignInResult(null, Status.RESULT_INTERNAL_ERROR);
                } else {
                    Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                    GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                    // Without an account, the returned status is kept, or an internal error is
                    // used if the status is also missing.
                    if (account == null) {
                        signInResult = new AccountSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                    } else {
                        signInResult = new AccountSignInResult(account, Status.RESULT_SUCCESS);
                    }
                }

                final Status resultStatus = signInResult.status;
                final GoogleSignInAccount resultAccount;
                final TaskImpl<GoogleSignInAccount> task;
                // Success requires both a status code of 0 or below and a non-null account;
                // anything else becomes an exception task built from the status.
                if (resultStatus.statusCode <= 0 && (resultAccount = signInResult.account) != null) {
                    task = TaskFactory.forResult(resultAccount);
                } else {
                    task = TaskFactory.forException(ArgumentChecks.toApiException(resultStatus));
                }

                if (!task.isComplete()) {
                    return;
                }
                try {
                    final GoogleSignInAccount signInAccount = task.getResult(ApiException.class);
                    if (signInAccount != null) {
                        storeAccount(signInAccount);
                        GoogleGamesImpl.this.storeAccount(signInAccount);
                        // The inner class has no authInfo field, so this reads the outer field
                        // that storeAccount just set.
                        final MRGSAuthInfo info = authInfo.get();
                        final LoginUserCallback loginCallback = new LoginUserCallback(callbackHolder.loginCallback, info);
                        callbackHolder.gamesNetwork.getCurrentUser(loginCallback);
                        return;
                    }
                    callbackHolder.reportError(RecentReleasesKt.createError("MRGSGoogleGames auth returns unknown error"));
                    return;
                } catch (ApiException e) {
                    errorMessage = "MRGSGoogleGames auth api exception; " + e.getMessage();
                }
            } else {
                // Any result code other than RESULT_OK, such as RESULT_CANCELED, is reported with
                // this message.
                errorMessage = "MRGSGoogleGames developer error";
            }
            final MRGSError error = RecentReleasesKt.createError(errorMessage);
            callbackHolder.reportError(error);

        }
    }
    // endregion

    // endregion

    // region *** LoginUserCallback ***
    public final class LoginUserCallback implements MRGSAuthentication.UserCallback {
        public final MRGSLoginCallback callback;
        public final MRGSAuthInfo authInfo;

        public LoginUserCallback(MRGSLoginCallback mrgsLoginCallback, MRGSAuthInfo authInfo) {
            this.callback = mrgsLoginCallback;
            this.authInfo = authInfo;
        }

        @Override
        public final void onSuccess(MRGSUser user) {
            final AuthResult authResult = new AuthResult(MRGSAuthenticationNetwork.GOOGLE_GAMES);
            authResult.authInfo = authInfo;
            authResult.userId = user.getUserId();
            authResult.user = user;

            Bundle bundle = ArgumentChecks.createUserBundle(user, "google_games");
            if (GoogleGamesImpl.this.authInfo.isPresent()) {
                bundle.putAll(GoogleGamesImpl.this.authInfo.get().toBundle());
            }
            RecentReleasesKt.logUserBundle(bundle);

            Dispatcher.runAsync(() -> callback.onSuccess(authResult));
        }

        @Override
        public final void onError(final MRGSError error) {
            Dispatcher.runAsync(() -> {
                callback.onError(error);
            });
        }
    }
    // endregion

}

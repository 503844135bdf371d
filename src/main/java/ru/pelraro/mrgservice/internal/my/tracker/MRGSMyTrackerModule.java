/*
 * Sets up the MyTracker SDK as a lifecycle module. initialize checks for MyTracker params, sets
 * the metrics flags, and gets or creates the shared ConfigRegistry holder, which supplies the
 * intent handler for a new ActionDelegate. It then configures and starts MyTracker, requests the
 * open UDID, and attaches the delegate to the MRGSMyTracker singleton. onLaunch and
 * onIntentHandlerChanged later reach that singleton through casts. When myTrackerParams is null,
 * initialize returns false and changes no global state.
 */
package ru.pelraro.mrgservice.internal.my.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerConfig;
import com.my.tracker.MyTrackerParams;

import config.ConfigHolder;
import config.ConfigIntentHandler;
import config.ConfigRegistry;
import core.AppInfoHolder;
import metrics.MetricsSettings;
import ru.pelraro.mrgservice.MRGSDevice;
import ru.pelraro.mrgservice.MRGSExternalSDKParams;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGSMyTracker;
import ru.pelraro.mrgservice.MRGSUsers;
import ru.pelraro.mrgservice.MRGService;
import ru.pelraro.mrgservice.MRGServiceParams;
import ru.pelraro.mrgservice.internal.MRGSLifecycleModule;
import ru.pelraro.mrgservice.internal.MRGSModules;
import util.OptionalValue;

final class MRGSMyTrackerModule extends MRGSLifecycleModule implements ConfigRegistry.Listener {

    public MRGSMyTrackerModule() {}

    @Override
    public String getName() {
        return MRGSModules.MY_TRACKER.moduleName;
    }

    @Override
    public String getVersion() {
        // Always yields "5.2.1:11354".
        return "5.2.1:" + String.valueOf(11354);
    }

    @Override
    public void onLaunch(final Activity activity) {
        MRGSMyTracker tracker = MRGSMyTracker.getInstance();
        // The singleton must implement BackClickListener, or this cast throws ClassCastException.
        BackClickListener backClickListener = (BackClickListener)tracker;
        backClickListener.trackLaunchManually(activity);
    }

    @Override
    public boolean initialize(final MRGServiceParams service, final MRGSExternalSDKParams params) {
        if (params.myTrackerParams != null) {

            final ActionDelegate actionDelegate = new ActionDelegate();
            final Context appContext = MRGService.getAppContext();
            final MRGSExternalSDKParams.MyTrackerParams2 myTrackerParams = params.myTrackerParams;

            actionDelegate.params = myTrackerParams;

            // Metrics usage is switched on whenever MyTracker params exist. Forwarding is only
            // ever switched on here, never back off, when the params ask for it.
            MetricsSettings.getInstance().metricsModuleUsageAllowed = true;

            if (myTrackerParams.isForwardMetricsEnabled) {
                MetricsSettings.getInstance().forwardMetricsUsageAllowed = true;
            }

            // Setup intents: the shared config holder is created lazily
            ConfigHolder configHolder = ConfigRegistry.holder;
            if (ConfigRegistry.holder == null) {
                synchronized (ConfigRegistry.class) {
                    // Re-reading the holder under the lock stops two threads that both saw null
                    // from each creating and publishing their own ConfigHolder.
                    configHolder = ConfigRegistry.holder;
                    if (configHolder == null) {
                        configHolder = new ConfigHolder();
                        ConfigRegistry.holder = configHolder;
                    }
                }
            }
            actionDelegate.setIntentHandler(configHolder.getIntentHandler());

            MyTracker.setDebugMode(myTrackerParams.isDebuggable);

            final MyTrackerParams trackerParams = MyTracker.getTrackerParams();

            OptionalValue<String> currentUserId = MRGSUsers.getInstance().getCurrentUserIdOptional();

            // All tracker params are filled before initTracker runs. The MRGS user id is set only
            // when MRGSUsers already has a current user, and the custom user id also needs
            // USE_CUSTOM_USER_ID to be true.
            trackerParams.setMrgsAppId(AppInfoHolder.getInstance().getAppId());
            if (currentUserId.isPresent()) {
                MRGSLog.d("MRGSMyTracker.init setMrgsUserId: " + currentUserId.get());
                trackerParams.setMrgsUserId(currentUserId.get());
                if (MRGSMyTracker.USE_CUSTOM_USER_ID)  {
                    MRGSLog.d("MRGSMyTracker.init setCustomUserId: " + currentUserId.get());
                    trackerParams.setCustomUserId(currentUserId.get());
                }
            }

            final MyTrackerConfig trackerConfig = MyTracker.getTrackerConfig();
            trackerConfig.setDefaultVendorAppPackage();
            trackerConfig.setTrackingLocationEnabled(myTrackerParams.isTrackingLocationEnabled);
            // Purchase autotracking is always disabled, whatever the caller's params hold.
            trackerConfig.setAutotrackingPurchaseEnabled(false);

            // Like every setting above, the attribution listener is registered before initTracker
            // is called.
            MyTracker.setAttributionListener(actionDelegate.attributionListener);

            // The cast assumes the application context is an Application instance.
            Application application = (Application) appContext.getApplicationContext();
            MyTracker.initTracker(myTrackerParams.appId, application);
            // initialized becomes true only after initTracker returns, so onInitComplete below
            // runs against a started tracker.
            actionDelegate.initialized = true;

            MRGSMyTracker.MRGSMyTrackerListener listener = actionDelegate.listener;
            if (listener != null) {
                listener.onInitComplete(actionDelegate);
            }

            // fetch open udid
            MRGSDevice.getInstance().getOpenUDID(new OpenUDIDCallback(actionDelegate));

            // The delegate is attached to the singleton last, after the open UDID request has been
            // issued.
            BackClickListener backClickListener = (BackClickListener)MRGSMyTracker.getInstance();
            backClickListener.actionDelegate = actionDelegate;

            return true;
        }
        return false;
    }

    @Override
    public void onIntentHandlerChanged(final ConfigIntentHandler intentHandler) {
        final MRGSMyTracker tracker = MRGSMyTracker.getInstance();
        // Only a singleton that is an ActionDelegate receives the new handler; any other type
        // ignores the change.
        if (tracker instanceof ActionDelegate) {
            ActionDelegate actionDelegate = (ActionDelegate) tracker;
            actionDelegate.setIntentHandler(intentHandler);
        }
    }
}

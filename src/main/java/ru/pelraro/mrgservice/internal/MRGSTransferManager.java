/*
 * Collects outgoing requests, fills them with device, app and user fields, and sends them in
 * passes. Callers hand a request to sendOrBatch, which groups addMetric calls into fives before
 * prepareAndEnqueue wraps the request as a ready object with status 1 and puts it in
 * sendingBuffer. A send pass in sendPending moves the whole buffer into sendingQueue and hands
 * each head to a UdidCallback; on error the failure handler removes it from the queue and puts it
 * back in the buffer unless DONT_RESEND is set. saveBuffer writes both collections to disk. init
 * must run first, since it sets the listener and handler that later calls use.
 */
package ru.pelraro.mrgservice.internal;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.x0_2;

import common.CrashReportHandler;
import common.ServiceSettings;
import common.Utils;

import core.TokenStorage;
import core.TransferHandlerCallback;
import core.TransferHelper;
import core.StreamEvent;
import core.StreamEventsChannel;

import files.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import live.boosty.presentation.dashboard.recentReleases.CommonUtils;

import optional.OptionalString;
import optional.OptionalValue;

import platform.EventBus;
import platform.Preferences;

import ru.pelraro.mrgservice.MRGSDevice;
import ru.pelraro.mrgservice.MRGSList;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGSMap;
import ru.pelraro.mrgservice.MRGSUsers;
import ru.pelraro.mrgservice.MRGService;

public final class MRGSTransferManager {

    /**
     * Checked error whose message becomes the error text given to the listener and the
     * previousRequestFailReason of the retried request.
     */
    public static class MRGSTransferException extends Exception {

        public MRGSTransferException(String message) {
            super(message);
        }
    }

    /**
     * Called when a queued object cannot be sent; the implementation in sendPending decides
     * whether and where it is buffered again.
     */
    public interface SendFailureHandler {
        void onFailure(MRGSMap sendObj, MRGSTransferException ex);
    }

    public static final TransferHelper helper = new TransferHelper();

    /**
     * Ready objects waiting for the next send pass; also the monitor that guards the buffer, the
     * move into the queue and the snapshot in saveBuffer.
     */
    public static final ArrayList<MRGSMap> sendingBuffer = new ArrayList<>();
    /**
     * Objects taken into the current send pass; each stays here until it is removed after a result
     * or failure.
     */
    public static final LinkedBlockingQueue<MRGSMap> sendingQueue = new LinkedBlockingQueue<>();

    /**
     * Receives the outcome of each request together with the params map that was sent.
     */
    public interface TransferListener {
        void onSuccess(final String requestUrl, final MRGSMap params);

        void onFailure(final MRGSMap sendObj, final String errorInfo, final MRGSMap params);
    }
    /**
     * Set only by init; the failure handler calls it without a null check.
     */
    public static TransferListener listener;
    /**
     * Pending addMetric requests, replaced by a fresh list each time a batch is collected.
     */
    public static ArrayList<MRGSMap> metricsBuffer = new ArrayList<>();

    public static Thread transferThread;
    public static Handler handler = null;

    /**
     * Created together with the transfer thread in init, so these are null until init has run.
     */
    public static ReentrantLock lock;
    public static Condition condition;
    public static int sendingCount;
    /**
     * When false, requestSend also posts a message with arg1 1000 to the handler on every call.
     */
    public static volatile boolean referrerChecked;
    /**
     * Compared with the current time in seconds by requestSend to allow sends within 15 seconds of
     * it.
     */
    public static long lastFlushTime;
    public static volatile boolean sendScheduled;
    /**
     * Seconds of the last send pass that had connectivity; 0 means none yet, which disables the
     * online ping.
     */
    public static long lastOnlineTime = 0;

    /**
     * Synchronized so concurrent calls create one thread; the listener and referrer flag are set
     * on every call, the thread, handler, lock and condition only on the first.
     */
    public static synchronized void init(TransferListenerImpl transferListener) {
        listener = transferListener;
        boolean isRefferChecked;
        try {
            // A failed preference read counts as not checked, so the referrer message is sent
            // rather than skipped.
            isRefferChecked = Preferences.get("UserDefaultsKey")
                    .getBoolean("MRGSIsRefferChecked", false);
        } catch (Throwable ex) {
            MRGSLog.error("Exception ", ex);
            isRefferChecked = false;
        }
        referrerChecked = isRefferChecked;
        // Test devices never keep the stored flag, so the referrer message goes out on every
        // requestSend.
        if (MRGService.getInstance().isTestDevice()) {
            referrerChecked = false;
        }
        if(transferThread == null) {
            handler = new Handler(new TransferHandlerCallback());
            Runnable runnable = new TransferRunnable();

            transferThread = new Thread(runnable, "MRGSTransferManagerThread");
            lock = new ReentrantLock();
            condition = lock.newCondition();
            transferThread.setPriority(Thread.MIN_PRIORITY);
            transferThread.start();
            // The crash handler wraps the current default handler so exceptions on this thread can
            // still reach it.
            if (MRGService.getInstance().isCrashReportEnabled()) {
                transferThread.setUncaughtExceptionHandler(
                        new CrashReportHandler(
                                Thread.getDefaultUncaughtExceptionHandler()
                        )
                );
            }
        }
    }

    /**
     * Carries the request, its params and the failure handler to subclasses that implement the
     * openUDID result.
     */
    @SuppressWarnings({"SameParameterValue", "UnusedReturnValue"})
    public abstract static class UdidCallbackBase implements MRGSDevice.CallbackOpenUDID {
        public final MRGSMap request;
        public final MRGSMap requestParams;
        public final SendFailureHandler failureCallback;

        public UdidCallbackBase(MRGSMap request, MRGSMap requestParams, SendFailureHandler failureCallback) {
            this.request = request;
            this.requestParams = requestParams;
            this.failureCallback = failureCallback;
        }
    }

    /**
     * Copies the queue first and the buffer after, so in-flight objects are written before waiting
     * ones; entries marked NOT_STORE are dropped, the list is serialized, encrypted and written to
     * sendBuf.buf. Stream and write errors propagate as IOException.
     */
    public static void saveBuffer() throws IOException {
        @SuppressWarnings("UnnecessaryLocalVariable") final String path = FileUtils.getStoragePath() + "sendBuf.buf";

        final byte[] buffer;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

        // Holding the monitor keeps the buffer from changing between the copy and the
        // serialization.
        synchronized (sendingBuffer) {
            ArrayList<MRGSMap> restoredBuffer = new ArrayList<>(sendingBuffer.size() + sendingQueue.size());
            restoredBuffer.addAll(sendingQueue);
            restoredBuffer.addAll(sendingBuffer);
            ArrayList<MRGSMap> resultBuffer = new ArrayList<>(restoredBuffer.size());
            for (MRGSMap buffSendingObj : restoredBuffer) {
                final MRGSMap params = (MRGSMap) buffSendingObj.get("params");

                // Only the presence of the NOT_STORE key under params.SENDING_PARAMS matters; its
                // value is never read, so even false excludes the entry.
                if (  (params != null)
                        &&(params.get("SENDING_PARAMS") != null)
                        &&( ((MRGSMap)(params.get("SENDING_PARAMS"))).containsKey("NOT_STORE"))){
                    continue;
                } else {
                    resultBuffer.add(buffSendingObj);
                }
            }
            objectOutputStream.writeObject(resultBuffer);
            buffer = byteArrayOutputStream.toByteArray();
        }

        // Encryption and the file write run after the monitor is released, so other threads can
        // add to the buffer meanwhile.
        final byte[] encryptedBuffer = Utils.encrypt(buffer, x0_2.G0(x0_2.D).getBytes());
        FileUtils.writeToFile(encryptedBuffer, new File(path));
    }

    /**
     * Sends when no send is scheduled, or when one is scheduled but less than 15 seconds have
     * passed since lastFlushTime; e.g. lastFlushTime 100 allows a send at 110 (10 < 15) but not at
     * 120.
     */
    public static void requestSend() {
        if(!sendScheduled || sendScheduled && Utils.currentTimeSeconds() - lastFlushTime < 15) {
            if(!referrerChecked) {
                Message msg = new Message();
                msg.arg1 = 1000;
                // handler is created in init, so calling this before init fails here whenever the
                // referrer flag is false.
                handler.sendMessage(msg);
            }
            sendPending();
        }
    }

    // Sending
    public static void sendPending() {
        ((TokenStorage) ServiceSettings.getInstance()).refresh();

        // A pass runs only if the buffer holds objects or an online ping was just queued; with no
        // connectivity the buffer is left untouched for a later pass.
        boolean isBufferEmpty;
        synchronized (sendingBuffer) {
            isBufferEmpty = sendingBuffer.isEmpty();
            if (isBufferEmpty) {
                // With an empty buffer and more than 180 seconds since the last pass, an online
                // action is queued; e.g. lastOnlineTime 1000 and now 1200 gives 200 > 180, so a
                // ping goes out.
                if (lastOnlineTime > 0 && Utils.currentTimeSeconds() - lastOnlineTime > 3*60) {
                    // отправка пингов:
                    MRGSMap oneMetricData = new MRGSMap();
                    oneMetricData.put("GET", new MRGSMap("action", "online"));
                    sendOrBatch(oneMetricData);
                    //болванка оджекта
                    isBufferEmpty = false;
                }
            }
        }

        if (!isBufferEmpty) {
            // A reachability of 0 or below means no connection; nothing is moved out of the
            // buffer.
            if (MRGSDevice.getInstance().getReachability() > 0) {
                // Removes the failed original from the queue, reports it, and re-buffers it unless
                // DONT_RESEND is true; SEND_NOW puts it at the front instead of the back.
                final SendFailureHandler failureHandler = new SendFailureHandler() {
                    @Override
                    public void onFailure(MRGSMap sendObj, MRGSTransferException ex) {
                        sendingQueue.remove(sendObj);
                        listener.onFailure(sendObj, ex.getMessage(), (MRGSMap)sendObj.get("params"));
                        MRGSLog.d("exception = " + ex.getLocalizedMessage());

                        synchronized (sendingBuffer) {
                            boolean shouldSendNow = false;
                            boolean dontResend = false;
                            final MRGSMap sendingParams = (MRGSMap)sendObj.get("params");
                            if ( sendingParams != null) {
                                final MRGSMap sendingParameters = (MRGSMap) sendingParams.get("SENDING_PARAMS");
                                if (sendingParameters != null) {
                                    final Object shouldSend = sendingParameters.get("SEND_NOW");
                                    final Object doNotResent = sendingParameters.get("DONT_RESEND");
                                    // Both flags are cast to boolean, so they must be stored as
                                    // Boolean values when present.
                                    if (shouldSend != null && (boolean) shouldSend) {
                                        shouldSendNow = true;
                                    }
                                    if (doNotResent != null && (boolean) doNotResent) {
                                        dontResend = true;
                                    }
                                }
                            }

                            // Before a retry the POST ids are rotated: the old requestUniqueId (or
                            // an empty string) becomes previousRequestIdentifier, the error text
                            // is recorded and a new id is built from the prefix and the current
                            // milliseconds.
                            if (!dontResend) {
                                if (sendingParams != null) {
                                    final MRGSMap currParams = (MRGSMap) sendingParams.get("POST");
                                    if (currParams != null) {
                                        currParams.addObject("previousRequestIdentifier", (String) currParams.get("requestUniqueId", ""));
                                        currParams.addObject("previousRequestFailReason", ex.getMessage());
                                        currParams.addObject("requestUniqueId", Utils.getUniqueIdPrefix() + Long.toString(System.currentTimeMillis()));
                                    }
                                }
                                if (shouldSendNow) {
                                    sendingBuffer.add(0, sendObj);
                                } else {
                                    sendingBuffer.add(sendObj);
                                }
                            }
                        }
                    }
                };

                // The whole buffer is moved at once under the monitor; objects added during the
                // pass wait for the next pass.
                synchronized (sendingBuffer) {
                    sendingQueue.addAll(sendingBuffer);
                    sendingBuffer.clear();
                }

                // peek leaves the head in place, so the loop only moves on once the head is taken
                // off the queue; the failure handler does this on errors.
                while (true) {
                    MRGSMap sendObj = sendingQueue.peek();
                    if (sendObj == null) {
                        break;
                    }

                    // Failure status is marked on the copy, while the original sendObj is what the
                    // failure handler removes and re-buffers.
                    final MRGSMap current = (MRGSMap)sendObj.clone();
                    // Every queued object must carry a status; prepareAndEnqueue sets it to 1.
                    final int status = Integer.parseInt(current.get("status").toString());
                    if (status > 1) {
                        MRGSLog.d("status > 1");
                    }
                    final MRGSMap sendingParams = (MRGSMap)current.get("params");

                    MRGSTransferException ex;
                    // Runs once as a breakable block: ex is set when params or GET is missing, and
                    // left null when the callback takes over the object.
                    do {
                        if (sendingParams == null) {
                            current.put("status", 3); // status FAILED
                            ex = new MRGSTransferException("Send object hasn't params");
                            break;
                        }
                        final MRGSMap requestParams = (MRGSMap)sendingParams.get("GET");
                        if (requestParams == null) {
                            current.put("status", 3); // status FAILED
                            ex = new MRGSTransferException("Send object hasn't in params GET");
                            break;
                        }
                        MRGSDevice.CallbackOpenUDID openUDIDCallback =
                                new UdidCallback(sendingParams, sendObj, failureHandler);
                        // Without an openUDID in GET, the device supplies one to the callback;
                        // otherwise the callback is invoked directly with null.
                        if (null == requestParams.valueForKey("openUDID")) {
                            MRGSDevice.getInstance().getOpenUDID(openUDIDCallback);
                            ex = null;
                            break;
                        }

                        ex = null;
                        openUDIDCallback.result(null);
                    } while (false);

                    if (ex != null) {
                        failureHandler.onFailure(sendObj, ex);
                    }
                }

                // обновляем время последней отправки
                lastOnlineTime = Utils.currentTimeSeconds(); // секунды с 1jan1970
            } else {
                MRGSLog.function();
                MRGSLog.d("can`t send, no internet connection");
            }
        }
        // A scheduled send also posts a stream channel event after every pass, including passes
        // that sent nothing.
        if (sendScheduled) {
            EventBus.post(new StreamEventsChannel());
        }
    }

    /**
     * Builds the ready object inside the openUDID callback; request must hold a GET map, as fields
     * are put into it without a null check, while a missing POST map is replaced by a new one.
     */
    public static void prepareAndEnqueue(MRGSMap sendObj) {
        final MRGSMap request = sendObj;
        MRGSDevice.CallbackOpenUDID callback = new MRGSDevice.CallbackOpenUDID() {
            @Override 
            public void result(String openUDID) {
                MRGSMap readyObj = new MRGSMap();
                readyObj.put("status", 1); // status ready

                MRGSMap params = (MRGSMap) request.get("GET");
                MRGSMap postParams = (MRGSMap) request.get("POST", new MRGSMap());
                boolean immediately = false;
                // SEND_NOW is read from the request's own SENDING_PARAMS, and a true value puts
                // the ready object at the front of the buffer.
                Object readySendingObj = request.getFromPath("SENDING_PARAMS", "SEND_NOW");
                if (readySendingObj != null) {
                    immediately = (boolean) readySendingObj;
                }
                //GDPR
                OptionalString hash = OptionalString.of(Preferences
                        .get("mrgsgdpr")
                        .getString("gdpr_hash_key", null));
                // The GDPR hash is added only once one has been stored in preferences.
                if (hash.isPresent()) {
                    params.put("gdprHash", hash.get());
                }

                // Присылаем текущий сессионный токен
                params.put("sessionId", ((TokenStorage) ServiceSettings.getInstance()).sessionId);

                postParams.put("openUDID", openUDID);
                postParams.put("udid", MRGSDevice.getInstance().getAndroidId());
                params.put("deviceName", MRGSDevice.getInstance().getName());
                postParams.put("localizedModel", MRGSDevice.getInstance().getModel());
                params.put("platform", MRGSDevice.getInstance().getPlatform());
                params.put("currentTime", Utils.currentTimeSeconds());
                params.put("libVersion", "5.2.1:11354");
                params.put("protocol", "5.0");
                params.put("appId", ServiceSettings.getInstance().getAppId());

                if (CommonUtils.hasIdfa()) {
                    postParams.put("idfa", CommonUtils.getIdfa());
                }
                if (CommonUtils.hasIdfv()) {
                    postParams.put("idfv", CommonUtils.getIdfv());
                }

                params.put("appVersion", ServiceSettings.getInstance().getAppVersion());
                params.put("appBuild", ServiceSettings.getInstance().getAppBuild());
                params.put("systemVersion", MRGSDevice.getInstance().getSystemVersion());
                params.put("country", MRGSDevice.getInstance().getCountry());
                params.put("language", MRGSDevice.getInstance().getLanguage());
                // A userId already supplied in POST is kept; otherwise the current user is used
                // when one exists.
                if (null == postParams.objectForKey("userId")) {
                    OptionalValue currUserId = MRGSUsers.getInstance().getCurrentUserIdOptional();
                    if (currUserId.isPresent()) {
                        postParams.put("userId", (String) currUserId.value);
                    }
                }
                postParams.put("memoryMax", MRGSDevice.getInstance().getHwMemoryMax());
                postParams.put("memoryUse", MRGSDevice.getInstance().getHwMemoryUse());
                boolean isTestDevice;
                // If the test-device check throws, the device is treated as a regular one and
                // testDevice is left out.
                try {
                    isTestDevice = MRGService.getInstance().isTestDevice();
                } catch (Exception ignored) {
                    isTestDevice = false;
                }
                if (isTestDevice) {
                    postParams.put("testDevice", 1);
                }
                postParams.put("reachability", MRGSDevice.getInstance().getReachability());
                // A fresh request gets a new unique id and empty previous-request fields; the
                // failure handler fills these in on a retry.
                postParams.put("requestUniqueId", Utils.getUniqueIdPrefix() + Long.toString(System.currentTimeMillis()));
                postParams.put("previousRequestIdentifier","");
                postParams.put("previousRequestFailReason", "");
                String utmSource = Utils.getStringValue("MRGSUtmSource", "");
                // Tracking is sent only when a non-empty utm source is stored.
                if (utmSource.length() > 0) {
                    postParams.put("tracking", new MRGSMap("utm_source",utmSource));
                }
                request.put("POST", postParams);
                request.put("GET", params);
                // The request goes under params, the key that sendPending, the failure handler and
                // saveBuffer read.
                readyObj.put("params", request);

                synchronized (sendingBuffer) {
                    if (immediately) {
                        sendingBuffer.add(0, readyObj);

                    } else {
                        sendingBuffer.add(readyObj);
                    }
                    MRGSLog.d("addToSendingBufferReadyObject: " + sendingBuffer.size());
                }
                // An immediate request also posts a stream event after it is buffered.
                if (immediately){
                    EventBus.post(new StreamEvent());
                }
            }
        };
        // The ready object reaches the buffer only when the device delivers the openUDID to the
        // callback.
        MRGSDevice.getInstance().getOpenUDID(callback);
    }

    // For online
    // Metrics are collected and sent in batches of five.
    public static void sendOrBatch(MRGSMap sendObj) {
        // Only GET requests whose action is addMetric are batched; e.g. the first four such calls
        // just return, and the fifth sends all five as one request.
        boolean isMetric = false;
        MRGSMap get = (MRGSMap) sendObj.get("GET");
        if (get != null) {
            String action = (String) get.get("action");
            isMetric = !CommonUtils.isEmpty(action) && action.equals("addMetric");
        }

        if (isMetric) {
            metricsBuffer.add(sendObj);

            boolean doSend = (metricsBuffer != null) && (metricsBuffer.size() >= 5);
            if (!doSend) {
                return;
            }
            sendObj = collectMetricsBatch();
        }
        prepareAndEnqueue(sendObj);
    }

    /**
     * Swaps in a new metrics list, then merges the old entries into one request: GET carries
     * action addMetric with multimetrics 1, POST carries the metrics list; an empty buffer yields
     * an empty map.
     */
    public static MRGSMap collectMetricsBatch() {
        ArrayList<MRGSMap> toSend = metricsBuffer;
        metricsBuffer = new ArrayList<>();
        MRGSMap reqParams;
        MRGSMap postData;
        reqParams = new MRGSMap();
        if (toSend.size() > 0) {
            postData = new MRGSMap();
            MRGSList metrics = new MRGSList();
            for (MRGSMap data : toSend) {
                // Entries that are null or lack a GET map are skipped and do not appear in the
                // batch.
                if(data == null) continue;
                @SuppressWarnings("UnnecessaryLocalVariable") final MRGSMap currParams = (MRGSMap) data.get("GET");
                if (currParams == null) continue;
                // The per-metric action is removed from the caller's own GET map, since the batch
                // GET carries it once.
                currParams.remove("action");
                metrics.add(currParams);
            }
            postData.addObject("metrics", metrics);
            MRGSMap getData = new MRGSMap();
            getData.put("action", "addMetric");
            getData.put("multimetrics", 1);
            reqParams.put("GET", getData);
            reqParams.put("POST", postData);
        }
        return reqParams;
    }
}

/*
 * Validates tracker events and user profiles, then hands them to the TrackerStorage singleton.
 * trackEvent does not store directly: it waits for the device's open UDID through a
 * TrackEventCallback, which forwards to a StorageSaveCallback bound to that storage.
 * trackUserProfile skips the wait. It stamps the profile with the current MRGSUsers id and time,
 * wraps the profile's JSON in an event, and appends it to that endpoint's queue under a lock on
 * storage.queues. Validation failures, and exceptions caught while storing a profile, are only
 * logged.
 */
package ru.pelraro.mrgservice.tracker;

import java.util.ArrayList;
import java.util.List;

import core.TimeSource;
import live.boosty.presentation.dashboard.recentReleases.RecentReleasesKt;
import ru.pelraro.mrgservice.MRGSDevice;
import ru.pelraro.mrgservice.MRGSLog;
import ru.pelraro.mrgservice.MRGSUsers;

public final class MRGSTracker {

    /**
     * The constructor is private because the class offers only static methods.
     */
    private MRGSTracker() {
        // do nothing
    }

    /**
     * Tracks an event once the device's open UDID is received
     * @param event MRGSTrackerEvent instance
     */
    public static void trackEvent(final MRGSTrackerEvent event) {
        final TrackerStorage storage = TrackerStorage.getInstance();
        MRGSLog.vp("MRGSTracker trackEvent: " + event);

        String errorMessage;
        // A null event or empty endpoint ends in one verbose log line, and nothing is queued.
        if (event == null) {
            errorMessage = "MRGSTracker trackEvent, failed: event cannot be null";
        } else if (RecentReleasesKt.isNullOrEmpty(event.endpoint)) {
            errorMessage = "MRGSTracker trackEvent, failed: event's endpoint cannot be null or empty";
        } else {

            // This returns at once; the event reaches storage later, when the open UDID callback
            // runs.
            MRGSDevice.getInstance().getOpenUDID(new TrackEventCallback(event, new StorageSaveCallback(storage)));

            return;
        }

        MRGSLog.vp(errorMessage);
    }

    public static void trackUserProfile(final MRGSTrackerUserProfile profile) {
        final TrackerStorage storage = TrackerStorage.getInstance();
        MRGSLog.vp("MRGSTracker trackUserProfile: " + profile);

        String errorMessage;
        if (profile == null) {
            errorMessage = "MRGSTracker trackUserProfile, failed: profile cannot be null";
        } else {
            //noinspection ConstantConditions
            final String userId = MRGSUsers.getInstance().getCurrentUserId();
            // Without a current user id the profile is left unmodified and only the error is
            // logged.
            if (RecentReleasesKt.isNullOrEmpty(userId)) {
                errorMessage = "MRGSTracker trackUserProfile, failed: user id wasn't set with MRGSUsers";
            } else {
                profile.setUserId(userId);
                profile.setUpdateTime(TimeSource.now());
                try {
                    final String json = profile.toJson().toString();
                    final MRGSTrackerEvent event = new MRGSTrackerEvent("/event/custom/profile/", json);
                    // An event that accept rejects is dropped without any log message.
                    if (TrackerStorage.accept(event)) {
                        // Holding the queues lock makes the get-or-create of the queue, the append
                        // and persist one step against other code that locks the same map.
                        synchronized (storage.queues) {
                            String key = MapUtils.keyFor(event.endpoint);
                            List<MRGSTrackerEvent> queue = storage.queues.get(key);
                            if (queue == null) {
                                queue = new ArrayList<MRGSTrackerEvent>();
                                storage.queues.put(key, queue);
                            }
                            queue.add(event);
                            storage.persist(queue);
                        }
                    }
                    return;
                } catch (Exception e) {
                    errorMessage = "MRGSTracker trackUserProfile, failed: " + e;
                }
            }
        }

        MRGSLog.vp(errorMessage);
    }
}

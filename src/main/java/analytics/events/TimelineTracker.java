/*
 * Keeps Entry objects for the window indexes and media period ids seen in event times, stored in
 * entries under string keys from keyFactory, with currentKey naming the entry in focus.
 * getOrCreateEntry is the shared lookup: it first fills in missing timestamps, then returns the
 * matching entry with the lowest timestamp, or creates one. updateFromPlaybackInfo moves
 * currentKey to the event's entry before it runs onPlaybackInfo, which marks each entry prepared
 * and started at most once. markCommitted raises lastCommittedTime, which sets the floor for event
 * timestamps, and clears currentKey.
 */
package analytics.events;

import java.util.HashMap;
import java.util.Random;

/**
 * Tracks playback updates based on timeline changes.
 */
public final class TimelineTracker {
    public static final i2.y_2 keyFactory = new i2.y_2();

    public static final Random random = new Random();
    public final x1.j0_2.c_2 window = new x1.j0_2.c_2();
    public final x1.j0_2.b_2 period = new x1.j0_2.b_2();
    public final HashMap<String, Entry> entries = new HashMap<>();
    public i2.n0_2 listener;
    public x1.j0_2 timeline = x1.j0_2.a;
    /**
     * Starts at -1, so before any commit the floor lastCommittedTime + 1 is 0.
     */
    public long lastCommittedTime = -1L;
    public String currentKey;

    /**
     * Finds the window index of mediaPeriodId.a through timeline.h, then returns the matching
     * entry's key, creating and storing an entry if none matches.
     */
    public final synchronized String getEntryKey(x1.j0_2 timeline, w2.w_2.b_2 mediaPeriodId) {
        return getOrCreateEntry(timeline.h(mediaPeriodId.a, period).c, mediaPeriodId).key;
    }

    public final synchronized void onPlaybackInfo(i2.b_2.a_2 eventTime) {
        // listener must be set first, because getClass() throws NullPointerException when it is
        // null.
        listener.getClass();
        if (eventTime.b.q()) {
            return;
        }
        w2.w_2.b_2 mediaPeriod = eventTime.d;
        if (mediaPeriod != null) {
            long mediaPeriodTime = mediaPeriod.d;
            Entry currentEntry = entries.get(currentKey);
            // This is the floor for accepted events: the current entry's timestamp if it is known,
            // else lastCommittedTime + 1. Example: with no current entry and lastCommittedTime 4
            // the floor is 5, so an event with d = 3 is dropped and one with d = 5 goes on.
            long committedTime = currentEntry == null || currentEntry.timestamp == -1L ? lastCommittedTime + 1L : currentEntry.timestamp;
            if (mediaPeriodTime < committedTime) {
                return;
            }
            currentEntry = entries.get(currentKey);
            // A current entry that has no timestamp yet and belongs to another window also blocks
            // the event.
            if (currentEntry != null && currentEntry.timestamp == -1L && currentEntry.windowIndex != eventTime.c) {
                return;
            }
        }

        Entry entry = getOrCreateEntry(eventTime.c, eventTime.d);
        if (currentKey == null) {
            currentKey = entry.key;
        }

        if (eventTime.d != null && eventTime.d.b()) {
            w2.w_2.b_2 mediaPeriodIdWithId = new w2.w_2.b_2(
                    eventTime.d.b,
                    eventTime.d.d,
                    eventTime.d.a
            );
            Entry adEntry = getOrCreateEntry(eventTime.c, mediaPeriodIdWithId);
            if (!adEntry.hasPrepared) {
                adEntry.hasPrepared = true;
                eventTime.b.h(eventTime.d.a, period);
                long adjustedContentPosition = Math.max(0L, a2.m0_2.e0(period.e(eventTime.d.b)) + a2.m0_2.e0(period.e));
                listener.getClass();
            }
        }

        if (!entry.hasPrepared) {
            entry.hasPrepared = true;
            listener.getClass();
        }

        // Only the current entry is started, and only once. The listener must be an i2.m0_2 for
        // this cast, and it is updated only when the event's id is null or its b() is false.
        if (entry.key.equals(currentKey) && !entry.hasStarted) {
            entry.hasStarted = true;
            i2.m0_2 metricsListener = (i2.m0_2) this.listener;
            metricsListener.getClass();
            w2.w_2.b_2 mediaPeriodId = eventTime.d;
            if (mediaPeriodId == null || !mediaPeriodId.b()) {
                metricsListener.n();
                metricsListener.i = entry.key;
                metricsListener.j = a2.k0_2.d(ec.f_2.e(i2.j0_2.a()));
                metricsListener.o(eventTime.b, eventTime.d);
            }
        }
    }

    /**
     * A timestamp of -1 leaves the floor unchanged, but currentKey is cleared either way. Example:
     * committing an entry with timestamp 7 sets lastCommittedTime to 7, so later events need a d
     * of at least 8 until a current entry has a timestamp.
     */
    public final void markCommitted(Entry entry) {
        if (entry.timestamp != -1L) {
            this.lastCommittedTime = entry.timestamp;
        }

        this.currentKey = null;
    }

    public final class Entry {
        public final String key;
        public int windowIndex;
        public long timestamp;
        public w2.w_2.b_2 position;
        public boolean hasStarted;
        public boolean hasPrepared;

        public Entry(String key, int windowIndex, w2.w_2.b_2 position) {
            this.key = key;
            this.windowIndex = windowIndex;
            this.timestamp = position == null ? -1L : position.d;
            if (position != null && position.b()) {
                this.position = position;
            }
        }

        /**
         * Compares the event's id with this entry. A null id gives true only for another window
         * index. Otherwise an unknown timestamp gives false, a larger d gives true, and a missing
         * position gives false. With a position, the timeline's b indexes of both a fields decide
         * first, then b and c, or e when the id's b() is false. Example: position b = 1, c = 0
         * against an id with b() true, equal d and the same period, and b = 1, c = 2 gives true; b
         * = 0 gives false.
         */
        public final boolean shouldRetain(i2.b_2.a_2 eventTime) {
            w2.w_2.b_2 mediaPeriodId = eventTime.d;
            if (mediaPeriodId == null) {
                return this.windowIndex != eventTime.c;
            } else if (this.timestamp == -1L) {
                return false;
            } else if (mediaPeriodId.d > this.timestamp) {
                return true;
            } else if (this.position == null) {
                return false;
            } else {
                x1.j0_2 timeline = eventTime.b;
                int mediaPeriodIndex = timeline.b(mediaPeriodId.a);
                int currentPeriodIndex = timeline.b(this.position.a);
                if (mediaPeriodId.d < this.position.d || mediaPeriodIndex < currentPeriodIndex) {
                    return false;
                } else if (mediaPeriodIndex > currentPeriodIndex) {
                    return true;
                } else if (mediaPeriodId.b()) {
                    int periodIndex = mediaPeriodId.b;
                    int currentPeriodIndex1 = this.position.b;
                    return periodIndex > currentPeriodIndex1 || (periodIndex == currentPeriodIndex1 && mediaPeriodId.c > this.position.c);
                } else {
                    return mediaPeriodId.e == -1 || mediaPeriodId.e > this.position.b;
                }
            }
        }

        /**
         * Moves windowIndex from oldTimeline to newTimeline and returns whether the entry still
         * applies. An index at or above oldTimeline.p() is kept only if it is below
         * newTimeline.p(). Otherwise the old window's periods are searched and the window of the
         * first one found is used; if none is found the index is -1, which gives false. Once a
         * window is found, a null position gives true, and a position needs its a field to be
         * found in newTimeline.
         */
        public final boolean updatePeriodIndex(x1.j0_2 oldTimeline, x1.j0_2 newTimeline) {
            int windowIndex = this.windowIndex;
            if (windowIndex >= oldTimeline.p()) {
                if (windowIndex >= newTimeline.p()) {
                    windowIndex = -1;
                }
            } else {
                x1.j0_2.c_2 window = TimelineTracker.this.window;
                oldTimeline.o(windowIndex, window);
                windowIndex = -1;

                // Find the first period of the old window that still exists in the new timeline.
                for (int oldPeriodIndex = window.o; oldPeriodIndex <= window.p; ++oldPeriodIndex) {
                    int newPeriodIndex = newTimeline.b(oldTimeline.m(oldPeriodIndex));
                    if (newPeriodIndex != -1) {
                        windowIndex = newTimeline.g(newPeriodIndex, TimelineTracker.this.period, false).c;
                        break;
                    }
                }
            }

            this.windowIndex = windowIndex;
            if (windowIndex == -1) {
                return false;
            } else if (this.position == null) {
                return true;
            } else {
                int periodIndexWithContent = newTimeline.b(this.position.a);
                return periodIndexWithContent != -1;
            }
        }
    }

    /**
     * When eventTime.b.q() is true, only the current entry is committed, and entry.getClass()
     * throws NullPointerException if currentKey has no entry.
     */
    public final void updateFromPlaybackInfo(i2.b_2.a_2 eventTime) {
        boolean isTimelineEmpty = eventTime.b.q();
        if (isTimelineEmpty) {
            if (this.currentKey != null) {
                Entry entry = entries.get(this.currentKey);
                entry.getClass();
                markCommitted(entry);
            }
        } else {
            Entry oldEntry = entries.get(this.currentKey);
            int windowIndex = eventTime.c;
            w2.w_2.b_2 mediaPeriodId = eventTime.d;
            this.currentKey = getOrCreateEntry(windowIndex, mediaPeriodId).key;
            onPlaybackInfo(eventTime);
            if (mediaPeriodId != null && mediaPeriodId.b()) {
                long timestamp = mediaPeriodId.d;
                // An entry for an id built from d and a is made only when the previous current
                // entry differs in timestamp or in its position's b or c. Example: an old
                // timestamp 3 with b = 0, c = 1 against d = 3, b = 0, c = 2 differs in c, so the
                // entry is made.
                if (oldEntry == null || oldEntry.timestamp != timestamp || oldEntry.position == null || oldEntry.position.b != mediaPeriodId.b || oldEntry.position.c != mediaPeriodId.c) {
                    w2.w_2.b_2 mediaPeriodIdWithId = new w2.w_2.b_2(timestamp, mediaPeriodId.a);
                    getOrCreateEntry(windowIndex, mediaPeriodIdWithId);
                    listener.getClass();
                }
            }
        }
    }

    /**
     * Returns the best match among entries for a window index and an optional media period id,
     * creating one when none matches. The timestamp fill below uses the same floor as
     * onPlaybackInfo and needs a non-null id.
     */
    public final Entry getOrCreateEntry(int windowIndex, w2.w_2.b_2 mediaPeriodId) {
        Entry bestEntry = null;
        long bestEntryTimestamp = Long.MAX_VALUE;
        for (Entry entry : entries.values()) {
            // Entries without a timestamp take the one of the first media period in their window.
            if (entry.timestamp == -1L && windowIndex == entry.windowIndex && mediaPeriodId != null) {
                Entry currentEntry = entries.get(currentKey);
                long minTimestamp;
                if (currentEntry == null || (minTimestamp = currentEntry.timestamp) == -1L) {
                    minTimestamp = 1L + lastCommittedTime;
                }
                long mediaPeriodTimestamp = mediaPeriodId.d;
                if (mediaPeriodTimestamp >= minTimestamp) {
                    entry.timestamp = mediaPeriodTimestamp;
                }
            }

            // A null id matches on window index alone. Otherwise an entry without a position needs
            // an id whose b() is false and whose d equals its timestamp, and an entry with a
            // position needs equal d, b and c.
            w2.w_2.b_2 entryMediaPeriodId = entry.position;
            if (mediaPeriodId == null) {
                if (windowIndex != entry.windowIndex) {
                    continue;
                }
            } else {
                long mediaPeriodSequenceNumber = mediaPeriodId.d;
                boolean sameMediaPeriodId = entryMediaPeriodId == null
                        ? !mediaPeriodId.b() && mediaPeriodSequenceNumber == entry.timestamp
                        : mediaPeriodSequenceNumber == entryMediaPeriodId.d && mediaPeriodId.b == entryMediaPeriodId.b && mediaPeriodId.c == entryMediaPeriodId.c;
                if (!sameMediaPeriodId) {
                    continue;
                }
            }

            long entryTimestamp = entry.timestamp;
            // An entry with timestamp -1 always replaces the best so far, a smaller timestamp
            // replaces it, a larger one is skipped, and an equal one wins only when both entries
            // have positions. Example: matches with timestamps 9 then 4 return the entry with 4.
            if (entryTimestamp != -1L && entryTimestamp >= bestEntryTimestamp) {
                if (entryTimestamp == bestEntryTimestamp) {
                    int staticValue = a2.m0_2.a_6;
                    if (bestEntry.position != null && entryMediaPeriodId != null) {
                        bestEntry = entry;
                    }
                }
                continue;
            }
            bestEntry = entry;
            bestEntryTimestamp = entryTimestamp;
        }

        // With no match, a new entry gets a key from keyFactory and takes the id's d as its
        // timestamp, or -1 for a null id.
        if (bestEntry == null) {
            String key = (String) keyFactory.get();
            bestEntry = new Entry(key, windowIndex, mediaPeriodId);
            entries.put(key, bestEntry);
        }

        return bestEntry;
    }
}

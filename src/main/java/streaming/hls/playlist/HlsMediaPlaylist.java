/*
 * Immutable snapshot of one media playlist: timing and sequence values, segments with their parts,
 * trailing parts, server-control options and rendition reports keyed by URI. The constructor first
 * works out durationUs from the end of the trailing parts, or else from the end of the segments,
 * and only then clamps the requested start offset against it, so those steps must stay in that
 * order. Segments and parts share their fields and time ordering through SegmentBase, whose
 * compareTo lets an element be matched against a start time in microseconds. Stream-key filtering
 * returns the same instance.
 */
package streaming.hls.playlist;

import android.net.Uri;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.StreamKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import uc.k0_2;
import uc.s_2;
import uc.t_2;

public final class HlsMediaPlaylist extends HlsPlaylist {

    public final int playlistType;

    /**
     * The requested start offset, clamped to {@link #durationUs}. A negative request counts back
     * from the end of the playlist.
     */
    public final long startOffsetUs;

    /**
     * Stored as given; unlike startOffsetUs it is neither clamped nor counted back from the end.
     */
    public final long startTimeUs;

    /** Whether the requested start offset was not negative. */
    public final boolean preciseStart;

    public final boolean hasEndTag;

    public final boolean hasDiscontinuitySequence;

    public final int discontinuitySequence;

    public final long mediaSequence;

    public final int version;

    public final long targetDurationUs;

    public final long partTargetDurationUs;

    public final boolean hasProgramDateTime;

    public final boolean hasPlaylistEnded;

    public final DrmInitData drmInitData;

    public final s_2 segments;

    public final s_2 trailingParts;

    public final ServerControl serverControl;

    public final t_2 renditionReports;

    /** End time of the last trailing part, or else of the last segment; 0 if there are none. */
    public final long durationUs;

    public HlsMediaPlaylist(
            int playlistType,
            String baseUri,
            List<String> tags,
            long startOffsetUs,
            boolean hasEndTag,
            long startTimeUs,
            boolean hasDiscontinuitySequence,
            int discontinuitySequence,
            long mediaSequence,
            int version,
            long targetDurationUs,
            long partTargetDurationUs,
            boolean hasIndependentSegments,
            boolean hasProgramDateTime,
            boolean hasPlaylistEnded,
            DrmInitData drmInitData,
            List<Segment> segments,
            List<Part> trailingParts,
            ServerControl serverControl,
            Map<Uri, RenditionReport> renditionReports) {
        // Passes the shared fields up; HlsPlaylist keeps the tags as an unmodifiable view.
        super(baseUri, tags, hasIndependentSegments);
        this.playlistType = playlistType;
        this.startTimeUs = startTimeUs;
        this.hasEndTag = hasEndTag;
        this.hasDiscontinuitySequence = hasDiscontinuitySequence;
        this.discontinuitySequence = discontinuitySequence;
        this.mediaSequence = mediaSequence;
        this.version = version;
        this.targetDurationUs = targetDurationUs;
        this.partTargetDurationUs = partTargetDurationUs;
        this.hasProgramDateTime = hasProgramDateTime;
        this.hasPlaylistEnded = hasPlaylistEnded;
        this.drmInitData = drmInitData;
        this.segments = s_2.D(segments);
        this.trailingParts = s_2.D(trailingParts);
        this.renditionReports = t_2.b(renditionReports);
        // Tests the constructor arguments rather than the fields, so trailing parts take
        // precedence whenever any are given, even when segments are also present.
        if (!trailingParts.isEmpty()) {
            Part last = (Part) ra.a_2.z(trailingParts);
            // The end time is start plus length: a last part starting at 12_000_000 with
            // durationUs 2_000_000 gives 14_000_000.
            durationUs = last.relativeStartTimeUs + last.durationUs;
        }
        else if (!segments.isEmpty()) {
            Segment last = (Segment) ra.a_2.z(segments);
            durationUs = last.relativeStartTimeUs + last.durationUs;
        }
        else {
            // With neither parts nor segments the playlist has zero length, so any non-negative
            // offset below clamps to 0.
            durationUs = 0;
        }
        // The sentinel -9223372036854775807L passes through untouched. Otherwise, with durationUs
        // 30_000_000, a request of 45_000_000 clamps to 30_000_000, -10_000_000 counts back to
        // 20_000_000, and -50_000_000 stops at 0.
        this.startOffsetUs =
                startOffsetUs != -9223372036854775807L
                        ? (startOffsetUs >= 0
                        ? Math.min(durationUs, startOffsetUs)
                        : Math.max(0, durationUs + startOffsetUs))
                        : -9223372036854775807L;
        // Read from the raw argument, not the clamped field, so the negative sentinel also gives
        // false, while a positive request that was clamped stays true.
        this.preciseStart = startOffsetUs >= 0;
        this.serverControl = serverControl;
    }

    /**
     * Media playlists have nothing that a stream key selects, so the keys are ignored and this
     * same instance is returned.
     */
    @Override
    public final HlsMediaPlaylist a(List<StreamKey> streamKeys) {
        return this;
    }

    /**
     * A segment adds a title and its own list of parts to the fields it shares with parts through
     * SegmentBase.
     */
    public static final class Segment extends SegmentBase {

        public final String title;

        public final s_2 parts;

        /** Creates a segment with an empty title, no duration and no parts. */
        public Segment(
                long byteRangeOffset, long byteRangeLength,
                String url, String fullSegmentEncryptionKeyUri, String encryptionIV)
        {
            // Delegates with relativeDiscontinuitySequence -1, the start-time sentinel, null DRM
            // data and hasGapTag false; the byte-range arguments, which come first here, move to
            // their later slots in the full constructor.
            this(
                    url,
                    /* initSegment= */ null,
                    "",
                    /* durationUs= */ 0,
                    /* relativeDiscontinuitySequence= */ -1,
                    /* relativeStartTimeUs= */ -9223372036854775807L,
                    null,
                    fullSegmentEncryptionKeyUri,
                    encryptionIV,
                    /* byteRangeOffset= */ byteRangeOffset,
                    /* byteRangeLength= */ byteRangeLength,
                    false,
                    k0_2.x);
        }

        public Segment(
                String url,
                Segment initSegment,
                String title,
                long durationUs,
                int relativeDiscontinuitySequence,
                long relativeStartTimeUs,
                DrmInitData drmInitData,
                String fullSegmentEncryptionKeyUri,
                String encryptionIv,
                long byteRangeOffset,
                long byteRangeLength,
                boolean hasGapTag,
                List<Part> parts) {
            super(
                    url,
                    initSegment,
                    durationUs,
                    relativeDiscontinuitySequence,
                    relativeStartTimeUs,
                    drmInitData,
                    fullSegmentEncryptionKeyUri,
                    encryptionIv,
                    byteRangeOffset,
                    byteRangeLength,
                    hasGapTag);
            this.title = title;
            this.parts = s_2.D(parts);
        }

        /**
         * Returns a copy with the given discontinuity sequence and start time. The parts get the same
         * discontinuity sequence and start one after another from the given start time.
         */
        public Segment copyWithDiscontinuitySequence(
                int discontinuitySequence, long relativeStartTimeUs) {
            // Each part is rebuilt rather than changed, since all fields are final; every part
            // field except the sequence and start time is carried over.
            List<Part> updatedParts = new ArrayList<>();
            // Example: a start of 10_000_000 with parts lasting 2_000_000 and 3_000_000 gives part
            // starts of 10_000_000 and 12_000_000, in the parts' original order.
            long partStartTimeUs = relativeStartTimeUs;
            for (int i = 0; i < parts.size(); i++) {
                Part part = (Part) parts.get(i);
                updatedParts.add(
                        new Part(
                                part.url,
                                part.initSegment,
                                part.durationUs,
                                discontinuitySequence,
                                partStartTimeUs,
                                part.drmInitData,
                                part.fullSegmentEncryptionKeyUri,
                                part.encryptionIv,
                                part.byteRangeOffset,
                                part.byteRangeLength,
                                part.hasGapTag,
                                part.independent,
                                part.preload));
                // Running total: each part starts where the previous one ended, whatever its old
                // relativeStartTimeUs was.
                partStartTimeUs += part.durationUs;
            }
            // The segment's own durationUs is kept as is and not recomputed from its parts, so the
            // two totals can differ.
            return new Segment(
                    url,
                    initSegment,
                    title,
                    durationUs,
                    discontinuitySequence,
                    relativeStartTimeUs,
                    drmInitData,
                    fullSegmentEncryptionKeyUri,
                    encryptionIv,
                    byteRangeOffset,
                    byteRangeLength,
                    hasGapTag,
                    updatedParts);
        }
    }

    /**
     * A part adds the independent and preload flags to the SegmentBase fields; Segment copies both
     * flags unchanged when it rebuilds its parts.
     */
    public static final class Part extends SegmentBase {

        public final boolean independent;

        public final boolean preload;

        public Part(
                String url,
                Segment initSegment,
                long durationUs,
                int relativeDiscontinuitySequence,
                long relativeStartTimeUs,
                DrmInitData drmInitData,
                String fullSegmentEncryptionKeyUri,
                String encryptionIv,
                long byteRangeOffset,
                long byteRangeLength,
                boolean hasGapTag,
                boolean independent,
                boolean preload) {
            super(
                    url,
                    initSegment,
                    durationUs,
                    relativeDiscontinuitySequence,
                    relativeStartTimeUs,
                    drmInitData,
                    fullSegmentEncryptionKeyUri,
                    encryptionIv,
                    byteRangeOffset,
                    byteRangeLength,
                    hasGapTag);
            this.independent = independent;
            this.preload = preload;
        }
    }

    /** Common base of segments and parts, ordered by their start time. */
    public static class SegmentBase implements Comparable<Long> {

        public final int relativeDiscontinuitySequence;

        /** The start time, relative to the start of the playlist. */
        public final long relativeStartTimeUs;

        public final Segment initSegment;

        public final long durationUs;

        public final String url;

        public final DrmInitData drmInitData;

        public final String fullSegmentEncryptionKeyUri;

        public final String encryptionIv;

        public final long byteRangeOffset;

        public final long byteRangeLength;

        public final boolean hasGapTag;

        public SegmentBase(
                String url,
                Segment initSegment,
                long durationUs,
                int relativeDiscontinuitySequence,
                long relativeStartTimeUs,
                DrmInitData drmInitData,
                String fullSegmentEncryptionKeyUri,
                String encryptionIv,
                long byteRangeOffset,
                long byteRangeLength,
                boolean hasGapTag) {
            this.url = url;
            this.initSegment = initSegment;
            this.durationUs = durationUs;
            this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
            this.relativeStartTimeUs = relativeStartTimeUs;
            this.drmInitData = drmInitData;
            this.fullSegmentEncryptionKeyUri = fullSegmentEncryptionKeyUri;
            this.encryptionIv = encryptionIv;
            this.byteRangeOffset = byteRangeOffset;
            this.byteRangeLength = byteRangeLength;
            this.hasGapTag = hasGapTag;
        }

        /**
         * Compares this element's start with a given start time, so a list ordered by start time
         * can be searched by time. Example: an element starting at 4_000_000 gives -1 against
         * 6_000_000, 0 against 4_000_000 and 1 against 2_000_000. Explicit comparisons avoid
         * casting a long difference to int, which could overflow. A null argument fails on
         * unboxing.
         */
        @Override
        public final int compareTo(Long relativeStartTimeUs) {
            return this.relativeStartTimeUs > relativeStartTimeUs
                    ? 1
                    : (this.relativeStartTimeUs < relativeStartTimeUs ? -1 : 0);
        }
    }

    /**
     * Server-control settings held as given. The constructor takes canSkipDateRanges fourth, after
     * the three durations rather than in field order, so callers must watch the argument
     * positions.
     */
    public static final class ServerControl {

        public final long skipUntilUs;
        public final boolean canSkipDateRanges;
        public final long holdBackUs;
        public final long partHoldBackUs;
        public final boolean canBlockReload;

        public ServerControl(
                long skipUntilUs,
                long holdBackUs,
                long partHoldBackUs,
                boolean canSkipDateRanges,
                boolean canBlockReload) {
            this.skipUntilUs = skipUntilUs;
            this.canSkipDateRanges = canSkipDateRanges;
            this.holdBackUs = holdBackUs;
            this.partHoldBackUs = partHoldBackUs;
            this.canBlockReload = canBlockReload;
        }
    }

    /**
     * Report for another rendition, holding as given its URI, its last media sequence number and
     * its last part index.
     */
    public static final class RenditionReport {

        public final Uri uri;
        public final long lastMediaSequence;
        public final int lastPartIndex;

        public RenditionReport(Uri uri, long lastMediaSequence, int lastPartIndex) {
            this.uri = uri;
            this.lastMediaSequence = lastMediaSequence;
            this.lastPartIndex = lastPartIndex;
        }
    }
}

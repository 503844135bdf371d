/*
 * Immutable multivariant playlist: variants, renditions grouped by kind, muxed formats, variable
 * definitions and session DRM data, plus a list of distinct URIs built once in the constructor.
 * The constructor gathers URIs from the variants first and then from the audio, subtitle,
 * closed-caption and muxed-audio renditions in that order, and stores every list as an
 * unmodifiable view. Stream-key filtering builds a new playlist from the kept variants, subtitles
 * and closed captions and drops all audio and muxed-audio renditions.
 */
package streaming.hls.playlist;

import android.net.Uri;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Format;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HlsMultivariantPlaylist extends HlsPlaylist {

    /**
     * Shared empty instance; its muxedCaptionFormats is an empty list rather than null.
     */
    public static final HlsMultivariantPlaylist EMPTY = new HlsMultivariantPlaylist(
            /* baseUri= */ "",
            Collections.emptyList(),
            Collections.emptyList(),
            Collections.emptyList(),
            Collections.emptyList(),
            Collections.emptyList(),
            Collections.emptyList(),
            /* muxedAudioFormat= */ null,
            Collections.emptyList(),
            /* hasIndependentSegments= */ false,
            Collections.emptyMap(),
            Collections.emptyList());

    public static final class Variant {

        public final Uri uri;

        public final Format format;

        public final String videoGroupId;

        public final String audioGroupId;

        public final String subtitleGroupId;

        public final String closedCaptionGroupId;

        public Variant(
                Uri url,
                Format format,
                String videoGroupId,
                String audioGroupId,
                String subtitleGroupId,
                String closedCaptionGroupId) {
            this.uri = url;
            this.format = format;
            this.videoGroupId = videoGroupId;
            this.audioGroupId = audioGroupId;
            this.subtitleGroupId = subtitleGroupId;
            this.closedCaptionGroupId = closedCaptionGroupId;
        }
    }

    public static final class Rendition {

        /** May be null. */
        public final Uri uri;

        public final Format format;

        public final String groupId;

        public Rendition(Uri url, Format format, String groupId) {
            this.uri = url;
            this.format = format;
            this.groupId = groupId;
        }
    }

    public final List<Variant> variants;

    public final List<Rendition> audios;

    public final List<Rendition> subtitles;

    public final List<Rendition> closedCaptions;

    public final List<Rendition> muxedAudios;

    public final Format muxedAudioFormat;

    /** Null if no list was given. */
    public final List<Format> muxedCaptionFormats;

    public final Map<String, String> variableDefinitions;

    /** The distinct URIs of all variants and renditions. */
    public final List<Uri> variantUrls;

    public final List<DrmInitData> sessionKeyDrmInitData;

    public HlsMultivariantPlaylist(
            String baseUri,
            List<String> tags,
            List<Variant> variants,
            List<Rendition> audios,
            List<Rendition> subtitles,
            List<Rendition> closedCaptions,
            List<Rendition> muxedAudios,
            Format muxedAudioFormat,
            List<Format> muxedCaptionFormats,
            boolean hasIndependentSegments,
            Map<String, String> variableDefinitions,
            List<DrmInitData> sessionKeyDrmInitData) {
        super(baseUri, tags, hasIndependentSegments);
        // An ArrayList checked with contains keeps the first-seen order while skipping repeats.
        // Example: variants a, b, a and audio renditions b, c give a, b, c.
        ArrayList<Uri> urlSet = new ArrayList<>();
        for (int i = 0; i < variants.size(); i++) {
            Uri url = variants.get(i).uri;
            if (!urlSet.contains(url)) {
                urlSet.add(url);
            }
        }
        // Null rendition URIs are skipped, so a rendition without a URI adds nothing.
        addUniqueUris(audios, urlSet);
        addUniqueUris(subtitles, urlSet);
        addUniqueUris(closedCaptions, urlSet);
        addUniqueUris(muxedAudios, urlSet);

        // Collections.unmodifiableList wraps without copying, so later changes to a caller's list
        // would still show through here.
        this.variantUrls = Collections.unmodifiableList(urlSet);
        this.variants = Collections.unmodifiableList(variants);
        this.audios = Collections.unmodifiableList(audios);
        this.subtitles = Collections.unmodifiableList(subtitles);
        this.closedCaptions = Collections.unmodifiableList(closedCaptions);
        this.muxedAudios = Collections.unmodifiableList(muxedAudios);
        this.muxedAudioFormat = muxedAudioFormat;
        // Only this list may be null; a null for any other list or for the map would make
        // Collections.unmodifiable* throw NullPointerException.
        this.muxedCaptionFormats =
                muxedCaptionFormats != null ? Collections.unmodifiableList(muxedCaptionFormats) : null;
        this.variableDefinitions = Collections.unmodifiableMap(variableDefinitions);
        this.sessionKeyDrmInitData = Collections.unmodifiableList(sessionKeyDrmInitData);
    }

    public static void addUniqueUris(List<Rendition> renditions, ArrayList<Uri> output) {
        for (int i = 0; i < renditions.size(); i++) {
            Uri uri = renditions.get(i).uri;
            if (uri != null && !output.contains(uri)) {
                output.add(uri);
            }
        }
    }

    @Override
    public final HlsMultivariantPlaylist a(List<StreamKey> streamKeys) {
        // Stream-key group 0 selects variants, group 1 subtitles and group 2 closed captions; no
        // group selects audio renditions.
        List<Variant> variants = filterByStreamKeys(0, this.variants, streamKeys);
        List<Rendition> subtitles = filterByStreamKeys(1, this.subtitles, streamKeys);
        List<Rendition> closedCaptions = filterByStreamKeys(2, this.closedCaptions, streamKeys);
        // Audio and muxed-audio renditions become empty lists whatever the keys are. All other
        // values are carried over, and variantUrls is rebuilt from the kept lists only.
        return new HlsMultivariantPlaylist(
                baseUri,
                tags,
                variants,
                Collections.emptyList(),
                subtitles,
                closedCaptions,
                Collections.emptyList(),
                muxedAudioFormat,
                muxedCaptionFormats,
                hasIndependentSegments,
                variableDefinitions,
                sessionKeyDrmInitData);
    }

    // Keeps the elements whose index is selected by a stream key of the given group.
    public static <T> ArrayList<T> filterByStreamKeys(
            int groupIndex, List<T> elements, List<StreamKey> streamKeys) {
        // An element at index i is kept when some key has b equal to groupIndex and c equal to i;
        // the break keeps it only once even with duplicate keys. Example: keys (0,2), (0,2), (1,0)
        // over variants v0, v1, v2 with groupIndex 0 give just v2.
        ArrayList<T> filteredElements = new ArrayList<>(streamKeys.size());
        for (int i = 0; i < elements.size(); i++) {
            T element = elements.get(i);
            for (int j = 0; j < streamKeys.size(); j++) {
                StreamKey streamKey = streamKeys.get(j);
                if (streamKey.b == groupIndex && streamKey.c == i) {
                    filteredElements.add(element);
                    break;
                }
            }
        }
        return filteredElements;
    }
}

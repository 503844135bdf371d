/*
 * Builds the download list for an HLS manifest. The media playlist URIs are taken from an e_2's d
 * list, or from the manifest's own a otherwise. Each playlist is then fetched and parsed, and
 * entries are added for the playlist, each changed init segment, each new key and each segment.
 */
package app.media.playlist;

import a2.i0_2;

import android.net.Uri;

import d2.i_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import streaming.hls.playlist.d_2;
import streaming.hls.playlist.e_2;
import streaming.hls.playlist.f_2;
import streaming.hls.playlist.g_2;

import u2.l_2;
import u2.o_2;
import u2.p_2;

import x1.t_2;

public final class HlsSegmentDownloader extends p_2<f_2> {
    
    public HlsSegmentDownloader() {
        super(null, null, null, null);
        // This constructor always throws via throw null, so usable instances come only from the
        // three-argument form.
        throw null;
    }
    
    public HlsSegmentDownloader(t_2 mediaItem, e2.c_2.a_2 cacheDataSourceFactory, Executor executor) {
        super(mediaItem, new g_2(), cacheDataSourceFactory, executor);
    }
    
    @Override
    public final ArrayList<p_2.b_2> e(e2.c_2 dataSource, l_2 manifest,
            boolean removing) throws IOException, InterruptedException, ExecutionException {
        f_2 playlist = (f_2) manifest;
        ArrayList<i_2> mediaPlaylistUris = new ArrayList<>();
        if (playlist instanceof e_2) {
            for (Uri v : ((e_2) playlist).d) {
                mediaPlaylistUris.add(d(v));
            }
        } else {
            mediaPlaylistUris.add(d(Uri.parse(playlist.a)));
        }
        ArrayList<p_2.b_2> streamKeys = new ArrayList<>();
        HashSet<Uri> seenEncryptionKeyUris = new HashSet<>();
        for (i_2 mediaPlaylistUri : mediaPlaylistUris) {
            // The playlist entry is keyed at time 0 and added before parsing, so it stays in the
            // list even when a failed parse is skipped during removal.
            streamKeys.add(new p_2.b_2(0, mediaPlaylistUri));
            
            d_2 mediaPlaylist;
            try {
                mediaPlaylist = (d_2) c(new o_2(this, dataSource, mediaPlaylistUri), removing);
            } catch (IOException e) {
                // While removing, an unreadable playlist is skipped so the rest can still be
                // removed; otherwise the IOException propagates.
                if (!removing) {
                    throw e;
                } else {
                    continue;
                }
            }
            
            List<d_2.c_2> segments = mediaPlaylist.r;
            d_2.c_2 lastInitSegment = null;
            for (int i = 0; i < segments.size(); i++) {
                d_2.c_2 segment = segments.get(i);
                // The comparison is by reference, so a run of segments sharing one init segment
                // adds it once, and an init segment that reappears after a different one is added
                // again.
                if (segment.b != null && segment.b != lastInitSegment) {
                    lastInitSegment = segment.b;
                    addSegment(mediaPlaylist, lastInitSegment, seenEncryptionKeyUris, streamKeys);
                }
                addSegment(mediaPlaylist, segment, seenEncryptionKeyUris, streamKeys);
            }
        }
        return streamKeys;
    }
    
    public static void addSegment(d_2 mediaPlaylist, d_2.c_2 segment,
            HashSet<Uri> seenEncryptionKeyUris, ArrayList<p_2.b_2> out) {
        // For example, an h of 10 and an x of 4 give 14 for both the key and the segment entry.
        long startTimeUs = mediaPlaylist.h + segment.x;
        String baseUri = mediaPlaylist.a;
        String keyUri = segment.z;
        if (keyUri != null) {
            Uri encryptionKeyUri = i0_2.d(baseUri, keyUri);
            // HashSet.add returns false for a key URI already seen anywhere in this manifest, so
            // each key is listed once, just before the first segment that uses it.
            if (seenEncryptionKeyUris.add(encryptionKeyUri)) {
                out.add(new p_2.b_2(startTimeUs, d(encryptionKeyUri)));
            }
        }
        Uri segmentUri = i0_2.d(baseUri, segment.a);
        i_2 dataSpec = new i_2(segmentUri, segment.B, segment.C);
        out.add(new p_2.b_2(startTimeUs, dataSpec));
    }
}

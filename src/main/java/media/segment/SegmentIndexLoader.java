/*
 * Turns a parsed manifest into a flat list of p_2.b_2 entries, each pairing a long time value with
 * a d2.i_2 built by e_2.a. It walks every period, every adaptation set in that period and every
 * representation in that set. A segment index comes from the representation or, failing that, from
 * a SegmentFetchTask passed to c. The k2.b_2 made in the constructor is reused for every
 * representation this loader visits.
 */
package media.segment;

import a2.m0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import k2.e_2;
import k2.f_2;

import dash.segment.d_2;
import dash.segment.g_2;
import dash.segment.i_2;
import dash.segment.j_2;

import u2.l_2;
import u2.p_2;

import uc.l0;

import x1.t_2;

public final class SegmentIndexLoader extends p_2<l2.c_2> {
    public final k2.b_2 indexCache;

    public SegmentIndexLoader(t_2 mediaItem, e2.c_2.a_2 listener, Executor executor) {
        super(mediaItem, new d_2(), listener, executor);
        this.indexCache = new k2.b_2();
    }

    @Override
    public final ArrayList e(e2.c_2 dashFetcher, l_2 manifest, boolean z) throws IOException, InterruptedException, ExecutionException {
        l2.b_2 baseUrl;
        l2.c_2 dashManifest2 = (l2.c_2) manifest;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < dashManifest2.m.size(); i++) {
            g_2 period = dashManifest2.b(i);
            long periodStartUs = m0_2.Q(period.b);
            long periodDurationUs = dashManifest2.d(i);
            for (int i2 = 0; i2 < period.c.size(); i2++) {
                l2.a_2 adaptationSet = period.c.get(i2);
                for (int i3 = 0; i3 < adaptationSet.c.size(); i3++) {
                    j_2 representation = adaptationSet.c.get(i3);
                    k2.d_2 segmentIndex;
                    try {
                        int type = adaptationSet.b;
                        segmentIndex = representation.l();
                        if (segmentIndex == null) {
                            // No index in the manifest: load the chunk index from the media itself
                            f3.g_2 chunkIndex = (f3.g_2) c(new SegmentFetchTask(dashFetcher, type, representation), z);
                            // A null result leaves segmentIndex null, which the next check turns
                            // into the "Missing segment index" error.
                            if (chunkIndex != null) {
                                segmentIndex = new f_2(chunkIndex, representation.c);
                            }
                        }
                        if (segmentIndex == null) {
                            throw new u2.d_2("Missing segment index");
                        }
                    } catch (IOException e) {
                        if (!z) {
                            throw e;
                        }
                        continue;
                    }
                    // j's result for the period duration is used as the segment count; -1 stops
                    // the whole load instead of skipping this representation.
                    long segmentCount = segmentIndex.j(periodDurationUs);
                    if (segmentCount == -1) {
                        throw new u2.d_2("Unbounded segment index");
                    }
                    baseUrl = this.indexCache.c(representation.b);
                    i_2 rangedUri = representation.g;
                    // Up to two entries precede the segments, both at periodStartUs: one for
                    // representation.g and one for m(), each added only when non-null.
                    if (rangedUri != null) {
                        d2.i_2 buildDataSpec = e_2.a(representation, baseUrl.a, rangedUri, 0, l0.z);
                        arrayList.add(new p_2.b_2(periodStartUs, buildDataSpec));
                    }
                    i_2 indexUri = representation.m();
                    if (indexUri != null) {
                        d2.i_2 buildDataSpec2 = e_2.a(representation, baseUrl.a, indexUri, 0, l0.z);
                        arrayList.add(new p_2.b_2(periodStartUs, buildDataSpec2));
                    }
                    long firstSegmentNum = segmentIndex.i();
                    // Last segment number, inclusive. With firstSegmentNum 5 and segmentCount 3 it
                    // is 7, so numbers 5, 6 and 7 each get an entry; a count of 0 gives none.
                    long j = (segmentCount + firstSegmentNum) - 1;
                    while (firstSegmentNum <= j) {
                        long segmentTimeUs = segmentIndex.b(firstSegmentNum);
                        d2.i_2 buildDataSpec3 = e_2.a(representation, baseUrl.a, segmentIndex.f(firstSegmentNum), 0, l0.z);
                        // Each entry's time is b(n) plus periodStartUs, the same offset the two
                        // leading entries use.
                        arrayList.add(new p_2.b_2(segmentTimeUs + periodStartUs, buildDataSpec3));
                        firstSegmentNum++;
                    }
                }
            }
        }
        return arrayList;
    }

    public SegmentIndexLoader() {
        if (true) {
            throw null;
        }
        super(null, null, null, null);
    }
}

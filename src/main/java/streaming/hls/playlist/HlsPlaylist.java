/*
 * Base for both playlist kinds: holds the base URI, an unmodifiable view of the tags and the
 * independent-segments flag, which subclasses pass up through this constructor.
 */
package streaming.hls.playlist;

import java.util.Collections;
import java.util.List;

import u2.l_2;

public abstract class HlsPlaylist
        implements l_2<HlsPlaylist>
{
    public final String baseUri;
    public final List<String> tags;
    public final boolean hasIndependentSegments;

    public HlsPlaylist(String baseUri, List<String> tags, boolean hasIndependentSegments) {
        this.baseUri = baseUri;
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegments = hasIndependentSegments;
    }
}

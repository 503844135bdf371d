/*
 * Creates playlist parsers: one for the first load, and one that is given the multivariant
 * playlist and the previous media playlist.
 */
package streaming.hls.playlist;

import b3.m_2;

public interface PlaylistParserFactory {

    m_2.a_2<HlsPlaylist> createPlaylistParser(
            HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist oldPlaylist);

    m_2.a_2<HlsPlaylist> createInitialPlaylistParser();
}

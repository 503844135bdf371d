package live.sollevel.models.data.playlist

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2
import V9.c_2

public class PlaylistResponseDtoJsonAdapter(
  moshi: z_2,
) : l_2<PlaylistResponseDto>() {
  /**
   * Index 0 here matches branch 0 below.
   */
  private val options: q_2.b = q_2.b.a("playlist")

  private val playlistAdapter: l_2<PlaylistDto> = moshi.b(PlaylistDto::class.java,
      emptySet(), "playlist")

  /**
   * 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for "PlaylistResponseDto" and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PlaylistResponseDto").append(')') }

  public override fun a(reader: q_2): PlaylistResponseDto {
    var playlist: PlaylistDto? = null
    reader.n()
    while (reader.J()) {
      when (reader.y0(options)) {
        -1 -> {
          reader.F0()
          reader.H0()
        }
        // An explicit null fails here at once. A repeated key keeps the later value.
        0 -> playlist = playlistAdapter.a(reader) ?: throw c_2.l("playlist", "playlist",
            reader)
        else -> Unit
      }
    }
    reader.p()
    // This throws if the key never appeared.
    return PlaylistResponseDto(
        playlist = playlist ?: throw c_2.g("playlist", "playlist", reader)
    )
  }

  public override fun e(writer: v_2, value_: PlaylistResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.n()
    writer.M("playlist")
    playlistAdapter.e(writer, value_.playlist)
    writer.F()
  }
}

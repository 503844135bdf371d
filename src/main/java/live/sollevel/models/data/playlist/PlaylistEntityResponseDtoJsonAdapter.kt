package live.sollevel.models.data.playlist

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2
import V9.c_2

public class PlaylistEntityResponseDtoJsonAdapter(
  moshi: z_2,
) : l_2<PlaylistEntityResponseDto>() {
  /**
   * Index 0 here matches branch 0 below.
   */
  private val options: q_2.b = q_2.b.a("playlistEntity")

  private val playlistEntityAdapter: l_2<PlaylistVideoDto> =
      moshi.b(PlaylistVideoDto::class.java, emptySet(), "playlistEntity")

  /**
   * 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for "PlaylistEntityResponseDto" and
   * 1 for ")".
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PlaylistEntityResponseDto").append(')') }

  public override fun a(reader: q_2): PlaylistEntityResponseDto {
    var playlistEntity: PlaylistVideoDto? = null
    reader.n()
    while (reader.J()) {
      when (reader.y0(options)) {
        -1 -> {
          reader.F0()
          reader.H0()
        }
        // An explicit null fails here at once. A repeated key keeps the later value.
        0 -> playlistEntity = playlistEntityAdapter.a(reader) ?: throw
            c_2.l("playlistEntity", "playlistEntity", reader)
        else -> Unit
      }
    }
    reader.p()
    // This throws if the key never appeared.
    return PlaylistEntityResponseDto(
        playlistEntity = playlistEntity ?: throw c_2.g("playlistEntity", "playlistEntity",
            reader)
    )
  }

  public override fun e(writer: v_2, value_: PlaylistEntityResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.n()
    writer.M("playlistEntity")
    playlistEntityAdapter.e(writer, value_.playlistEntity)
    writer.F()
  }
}

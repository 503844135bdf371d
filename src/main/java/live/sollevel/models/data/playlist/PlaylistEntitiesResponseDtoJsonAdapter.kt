package live.sollevel.models.data.playlist

import T9.C_2
import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2
import V9.c_2

public class PlaylistEntitiesResponseDtoJsonAdapter(
  moshi: z_2,
) : l_2<PlaylistEntitiesResponseDto>() {
  /**
   * Index 0 here matches branch 0 below.
   */
  private val options: q_2.b = q_2.b.a("playlistEntities")

  private val playlistEntitiesAdapter: l_2<List<PlaylistVideoDto>> =
      moshi.b(C_2.d(List::class.java, PlaylistVideoDto::class.java),
      emptySet(), "playlistEntities")

  /**
   * 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for "PlaylistEntitiesResponseDto"
   * and 1 for ")".
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PlaylistEntitiesResponseDto").append(')') }

  public override fun a(reader: q_2): PlaylistEntitiesResponseDto {
    var playlistEntities: List<PlaylistVideoDto>? = null
    reader.n()
    while (reader.J()) {
      when (reader.y0(options)) {
        -1 -> {
          reader.F0()
          reader.H0()
        }
        // An explicit null fails at once. A repeated key keeps the later list.
        0 -> playlistEntities = playlistEntitiesAdapter.a(reader) ?: throw
            c_2.l("playlistEntities", "playlistEntities", reader)
        else -> Unit
      }
    }
    reader.p()
    // This throws if the key never appeared, so the result always holds a list.
    return PlaylistEntitiesResponseDto(
        playlistEntities = playlistEntities ?: throw c_2.g("playlistEntities", "playlistEntities",
            reader)
    )
  }

  public override fun e(writer: v_2, value_: PlaylistEntitiesResponseDto?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.n()
    writer.M("playlistEntities")
    playlistEntitiesAdapter.e(writer, value_.playlistEntities)
    writer.F()
  }
}

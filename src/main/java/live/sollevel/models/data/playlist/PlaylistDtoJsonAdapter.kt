package live.sollevel.models.data.playlist

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2
import V9.c_2
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.channel.SmallChannelDto

public class PlaylistDtoJsonAdapter(
  moshi: z_2,
) : l_2<PlaylistDto>() {
  /**
   * The branch numbers in the when below follow this order. Reordering names here without
   * renumbering the branches would put values into the wrong fields.
   */
  private val options: q_2.b = q_2.b.a(
      "id",
      "isCustomCover",
      "channel",
      "title",
      "isHidden",
      "orderNum",
      "entityCount",
      "coverUrl",
      "category",
      "createdAt",
      )

  /**
   * This string adapter also serves title and coverUrl, and the int adapter serves both orderNum
   * and entityCount.
   */
  private val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: l_2<Boolean> = moshi.b(Boolean::class.java, emptySet(),
      "isCustomCover")

  private val channelAdapter: l_2<SmallChannelDto> = moshi.b(SmallChannelDto::class.java,
      emptySet(), "channel")

  private val intAdapter: l_2<Int> = moshi.b(Int::class.java, emptySet(), "orderNum")

  private val categoryAdapter: l_2<Category?> = moshi.b(Category::class.java, emptySet(),
      "category")

  private val longAdapter: l_2<Long> = moshi.b(Long::class.java, emptySet(), "createdAt")

  /**
   * 33 is the exact length: 21 for "GeneratedJsonAdapter(", 11 for "PlaylistDto" and 1 for ")".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PlaylistDto").append(')') }

  public override fun a(reader: q_2): PlaylistDto {
    // Every field starts as null, so after the loop a key that never appeared can be told apart
    // from one that did.
    var id: String? = null
    var isCustomCover: Boolean? = null
    var channel: SmallChannelDto? = null
    var title: String? = null
    var isHidden: Boolean? = null
    var orderNum: Int? = null
    var entityCount: Int? = null
    var coverUrl: String? = null
    var category: Category? = null
    var createdAt: Long? = null
    reader.n()
    while (reader.J()) {
      when (reader.y0(options)) {
        -1 -> {
          reader.F0()
          reader.H0()
        }
        // An explicit JSON null for a required field throws here at once. A key seen twice keeps
        // its later value.
        0 -> id = stringAdapter.a(reader) ?: throw c_2.l("id", "id", reader)
        1 -> isCustomCover = booleanAdapter.a(reader) ?: throw c_2.l("isCustomCover",
            "isCustomCover", reader)
        2 -> channel = channelAdapter.a(reader) ?: throw c_2.l("channel", "channel", reader)
        3 -> title = stringAdapter.a(reader) ?: throw c_2.l("title", "title", reader)
        4 -> isHidden = booleanAdapter.a(reader) ?: throw c_2.l("isHidden", "isHidden",
            reader)
        5 -> orderNum = intAdapter.a(reader) ?: throw c_2.l("orderNum", "orderNum", reader)
        6 -> entityCount = intAdapter.a(reader) ?: throw c_2.l("entityCount", "entityCount",
            reader)
        7 -> coverUrl = stringAdapter.a(reader) ?: throw c_2.l("coverUrl", "coverUrl",
            reader)
        // This branch has no throw, so a null category is kept and an absent one stays null.
        8 -> category = categoryAdapter.a(reader)
        9 -> createdAt = longAdapter.a(reader) ?: throw c_2.l("createdAt", "createdAt",
            reader)
        else -> Unit
      }
    }
    reader.p()
    // A required field still null here never appeared in the object, and it throws with its name.
    return PlaylistDto(
        id = id ?: throw c_2.g("id", "id", reader),
        isCustomCover = isCustomCover ?: throw c_2.g("isCustomCover", "isCustomCover", reader),
        channel = channel ?: throw c_2.g("channel", "channel", reader),
        title = title ?: throw c_2.g("title", "title", reader),
        isHidden = isHidden ?: throw c_2.g("isHidden", "isHidden", reader),
        orderNum = orderNum ?: throw c_2.g("orderNum", "orderNum", reader),
        entityCount = entityCount ?: throw c_2.g("entityCount", "entityCount", reader),
        coverUrl = coverUrl ?: throw c_2.g("coverUrl", "coverUrl", reader),
        category = category,
        createdAt = createdAt ?: throw c_2.g("createdAt", "createdAt", reader)
    )
  }

  public override fun e(writer: v_2, value_: PlaylistDto?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.n()
    writer.M("id")
    stringAdapter.e(writer, value_.id)
    writer.M("isCustomCover")
    booleanAdapter.e(writer, value_.isCustomCover)
    writer.M("channel")
    channelAdapter.e(writer, value_.channel)
    writer.M("title")
    stringAdapter.e(writer, value_.title)
    writer.M("isHidden")
    booleanAdapter.e(writer, value_.isHidden)
    writer.M("orderNum")
    intAdapter.e(writer, value_.orderNum)
    writer.M("entityCount")
    intAdapter.e(writer, value_.entityCount)
    writer.M("coverUrl")
    stringAdapter.e(writer, value_.coverUrl)
    writer.M("category")
    categoryAdapter.e(writer, value_.category)
    writer.M("createdAt")
    longAdapter.e(writer, value_.createdAt)
    writer.F()
  }
}

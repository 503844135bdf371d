package live.sollevel.commonapi.user

import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2

import yf.b_2

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class UserApi_AvatarResponseJsonAdapter(
  moshi: z_2,
) : n_2<UserApi.AvatarResponse>() {
  /**
   * 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for "UserApi.AvatarResponse", 1 for
   * ')'.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserApi.AvatarResponse").append(')')
  }

  private val options: r_2.a_2 = r_2.a_2.a("url")

  private val urlAdapter: n_2<String> = moshi.c(String::class.java, emptySet(), "url")

  public override fun b(reader: r_2): UserApi.AvatarResponse {
    var url: String? = null

    reader.b()
    while (reader.j()) {
      when (reader.K(options)) {
        // A url key present with a null value fails here.
        0 -> url = urlAdapter.b(reader) ?: throw b_2.l("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.T()
          reader.V()
        }
      }
    }
    reader.d()
    // url is still null here only if the key never appeared, which also fails.
    return UserApi.AvatarResponse(
        url = url ?: throw b_2.g("url", "url", reader)
    )
  }

  public override fun f(writer: v_2, value_: UserApi.AvatarResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.c()
    writer.u("url")
    urlAdapter.f(writer, value_.url)
    writer.j()
  }
}

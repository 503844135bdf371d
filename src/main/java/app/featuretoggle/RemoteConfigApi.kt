package app.featuretoggle

import app.network.Result
import live.sollevel.remoteconfig.data.RemoteConfig
import s70.f_2
import s70.s_2

internal interface RemoteConfigApi {

  /**
   * The parameter names match the path placeholders; ConfigManagerImpl passes "tv" and "android".
   */
  @f_2("mob/system/{project}/{os}/config")
  suspend fun fetch(
      @s_2("project") project: String,
      @s_2("os") os: String) : Result<RemoteConfig, Unit>

}

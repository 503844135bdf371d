/*
 * Retrofit endpoint that puts project and os into the path; ConfigManagerImpl calls it with "tv"
 * and "android".
 */
package app.featuretoggle

import result.Result
import live.sollevel.remoteconfig.data.RemoteConfig
import retrofit2.http.GET
import retrofit2.http.Path

internal interface RemoteConfigApi {

  @GET("mob/system/{project}/{os}/config")
  suspend fun fetch(
      @Path("project") project: String,
      @Path("os") os: String) : Result<RemoteConfig, Unit>

}

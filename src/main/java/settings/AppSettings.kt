package settings

import app.config.AppConfig

/**
 * The build facts the statistic payloads carry, read from [AppConfig].
 */
object AppSettings {

    fun getVersionCode(): Int = AppConfig.INSTANCE.versionCode

    val buildId: String
        get() = AppConfig.buildId.getValue(AppConfig.INSTANCE, AppConfig.`$$delegatedProperties`[7]) as String

    val channel: String
        get() = AppConfig.applicationId.getValue(AppConfig.INSTANCE, AppConfig.`$$delegatedProperties`[13]) as String
}

/*
 * Supplies the Google Cast framework with its options: the receiver application id from AppConfig,
 * media options with a default notification, and no extra session providers.
 */
package live.sollevel.stream.domain.stream.service

import android.content.Context
import app.config.AppConfig
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        // Reads the receiver id through AppConfig's delegated property accessor and casts it to
        // String, so a null or non-String value fails with an exception.
        return CastOptions.Builder()
            .setReceiverApplicationId(AppConfig.chromecastApplicationId.getValue(AppConfig.INSTANCE, AppConfig.`$$delegatedProperties`[40]) as String)
            .setCastMediaOptions(
                CastMediaOptions.Builder()
                    .setNotificationOptions(
                        NotificationOptions.Builder()
                            .build()
                    )
                    .build()
            ).build()
    }

    /**
     * Null means no session providers beyond the framework's own.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}

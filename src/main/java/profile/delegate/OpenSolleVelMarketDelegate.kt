/*
 * Turns the open-market intent into an effect that carries the market link. The link is read as a
 * string from remote config and parsed into a Uri only if it is not blank. Other intents pass
 * through untouched, and a missing link produces no effect.
 */
package profile.delegate

import android.net.Uri
import app.remoteconfig.flags.RemoteMarketUrl
import app.profile2.OpenSolleVelMarketAction
import app.profile2.OpenSolleVelMarketEffect
import app.profile2.ProfileComponent
import app.profile2.ProfileContract
import app.remoteconfig.ConfigValueReader
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class OpenSolleVelMarketDelegate(
    private val featureManager: ConfigValueReader,
) : mvi.Bootstrapper<
    ProfileContract.ProfileAction,
    ProfileContract.State,
    ProfileComponent.ProfileAction,
    ProfileContract.ProfileEffect,
    > {

    override suspend fun executeIntent(
        context: StoreContext<in ProfileContract.ProfileAction, *, ProfileContract.State, ProfileComponent.ProfileAction, ProfileContract.ProfileEffect>,
        intent: ProfileContract.ProfileAction,
    ) = context.handleIntent(intent)

    suspend fun StoreContext<in ProfileContract.ProfileAction, *, ProfileContract.State, ProfileComponent.ProfileAction, ProfileContract.ProfileEffect>.handleIntent(
        action: ProfileContract.ProfileAction,
    ) {
        // The check is by type, so any OpenSolleVelMarketAction instance matches.
        if (action !is OpenSolleVelMarketAction) return
        // A link made only of whitespace, such as "   ", fails isNotBlank, becomes null and is
        // never parsed.
        val uri = featureManager.readStringValue(
            RemoteMarketUrl.MarketUrl.Instance,
            false
        ).takeIf(String::isNotBlank)?.let { Uri.parse(it) }
        // The effect is published only when a Uri exists. Otherwise the intent ends silently.
        if (uri != null) {
            publish(OpenSolleVelMarketEffect(uri))
        } else return
    }
}

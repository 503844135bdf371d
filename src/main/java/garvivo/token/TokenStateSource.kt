package garvivo.token

import app.reward.TokenState
import javax.inject.Provider

/**
 * Source of the current TokenState, returned wrapped in Provider.
 */
interface TokenStateSource {

    val tokenState: Provider<TokenState>

}

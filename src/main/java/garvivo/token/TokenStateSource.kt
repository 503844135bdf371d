package garvivo.token

import app.reward.TokenState
import ch.a_2

/**
 * Source of the current TokenState, returned wrapped in a_2.
 */
interface TokenStateSource {

    fun getTokenState(): a_2<TokenState>

}

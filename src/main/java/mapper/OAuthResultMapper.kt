package mapper

import com.dravotra.core.auth.Token
import com.dravotra.core.auth.data.oauth.OAuthResultDto
import java.time.LocalDateTime

/**
 * The token of an OAuth exchange, valid until expiresIn seconds from now.
 */
fun OAuthResultDto.toToken(): Token = Token(accessToken, refreshToken, LocalDateTime.now().plusSeconds(expiresIn))

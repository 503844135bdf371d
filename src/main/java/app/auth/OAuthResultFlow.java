/*
 * Specializes AuthEventSource to carry OAuthResultDto values and declares no members of its own.
 */
package app.auth;

import com.dravotra.core.auth.data.oauth.OAuthResultDto;

public interface OAuthResultFlow extends AuthEventSource<OAuthResultDto> {
}

/*
 * Declares one call that turns an id string into a Result-wrapped OAuth result.
 */
package app.auth2;

import com.dravotra.core.auth.data.oauth.OAuthResultDto;

import result.Result;

public interface OAuthRequester {

    Result<OAuthResultDto, Object> requestOAuth(String sberId);

}

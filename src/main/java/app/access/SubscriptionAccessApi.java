/*
 * Declares the access operations for a blog in Kotlin suspend-function form: each method takes its
 * continuation last and returns Object, which by Kotlin's convention is either the result or the
 * suspension marker.
 */
package app.access;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import result.Result;

import java.util.List;

import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;

public interface SubscriptionAccessApi {

    Object getSubscriptionLevels(String blogUrl, Continuation<? super Result<? extends List<SubscriptionLevelForContent>, Unit>> continuation);

    Object updateAccessRestriction(String blogUrl, String accessRestriction, AccessRestrictionContinuation continuation);

    Object fetchAccessRestriction(String blogUrl, AccessRestrictionContinuation continuation);

    /**
     * Two request forms: this one names the requester by first and last name, requestAccess below
     * by email and nick.
     */
    Object submitAccessRequest(String askAccessBlogUrl, String firstName, String lastName, String comment, AccessRequestContinuation continuation);

    Object requestAccess(String blogUrl, String email, String nick, String comment, AccessRequestContinuation continuation);

}

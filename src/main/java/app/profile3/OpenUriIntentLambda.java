/*
 * Zero-argument function that builds a new ACTION_VIEW Intent for the held Uri on each invoke, so
 * the platform's intent resolution picks the handler.
 */
package app.profile3;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenUriIntentLambda extends Lambda<Intent> implements Function0<Intent> {

    public final Uri uri;

    public OpenUriIntentLambda(Uri uri) {
        super(0);
        this.uri = uri;
    }

    @Override
    public final Intent invoke() {
        return new Intent("android.intent.action.VIEW", this.uri);
    }
}

/*
 * Builds, on each invoke, an Intent from a default CustomTabsIntent with the URI stored at
 * construction set as its data.
 */
package app.intent;

import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UriIntentAction extends Lambda implements Function0 {
    public final Uri uri;

    public UriIntentAction(Uri uri) {
        super(0);
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        Intent intent = builder.build().intent;
        // checkNotNullExpressionValue throws if the built CustomTabsIntent carries no intent.
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        intent.setData(this.uri);
        return intent;
    }
}

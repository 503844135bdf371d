package app.intent;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new Intent from the builder, with this URI set as its data.
 */
public final class UriIntentAction extends Lambda implements Function0 {
    public final Uri uri;

    public UriIntentAction(Uri uri) {
        super(0);
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        q.a_2.d_2 builder = new q.a_2.d_2();
        Intent intent = builder.a().a;
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // The URI is set after building, so it replaces any data the builder set.
        intent.setData(this.uri);
        return intent;
    }
}

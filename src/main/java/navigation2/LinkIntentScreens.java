package navigation2;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import y7.x_2;

/**
 * Turns a URI into a screen whose intent is created only when x_2 calls the factory.
 */
public final class LinkIntentScreens {


    @NonNull

    public static final x_2 buildLinkScreen(@NonNull Uri link) {
        Intrinsics.checkNotNullParameter(link, "link");

        // A new builder and intent are made on every invoke, so repeated calls never share one
        // Intent.
        final class IntentFactory extends Lambda implements Function0 {

            IntentFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                q.a_2.d_2 builder = new q.a_2.d_2();
                Intent intent = builder.a().a;
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                // setFlags replaces any flags the builder set, so only this value remains.
                intent.setFlags(268435456);
                // The captured link was null-checked when the screen was built.
                intent.setData(link);
                return intent;
            }
        }

        return new x_2(new IntentFactory());
    }
}

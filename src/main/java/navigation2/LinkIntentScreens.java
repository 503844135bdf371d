/*
 * Wraps a link in an IntentScreen whose intent is built lazily by a Function0. Each invocation
 * builds a Custom Tabs intent, sets its flags and puts the link in as its data.
 */
package navigation2;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.browser.customtabs.CustomTabsIntent;
import com.github.terrakok.modo.android.IntentScreen;

public final class LinkIntentScreens {


    @NonNull

    public static final IntentScreen buildLinkScreen(@NonNull Uri link) {
        // A null link throws here, before any screen or factory is created.
        Intrinsics.checkNotNullParameter(link, "link");

        // The local class captures link, so each screen's factory is bound to its own Uri, and
        // invoke builds a fresh intent on every call.
        final class IntentFactory extends Lambda implements Function0 {

            IntentFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                Intent intent = builder.build().intent;
                Intrinsics.checkNotNullExpressionValue(intent, "intent");
                // setFlags replaces any flags the builder set rather than adding to them.
                intent.setFlags(268435456);
                intent.setData(link);
                return intent;
            }
        }

        return new IntentScreen(new IntentFactory());
    }
}

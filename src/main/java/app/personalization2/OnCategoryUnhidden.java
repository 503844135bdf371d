/*
 * Two-argument callback handed to the hidden-category delegate: it dispatches
 * DeleteFromHiddenClicked carrying the numeric first argument, the serverId string and the message
 * resource saying the category is no longer hidden.
 */
package app.personalization2;

import com.dravotra.core.strings.ResourceString;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnCategoryUnhidden extends Lambda implements Function2 {
    public final ZentaTraViewImpl view;
    
    public OnCategoryUnhidden(final ZentaTraViewImpl view) {
        super(2);
        this.view = view;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any Number is accepted and converted to long; the second argument must be a non-null
        // String or the cast or null check throws.
        final long longValue = ((Number)o).longValue();
        final String s = (String)o2;
        Intrinsics.checkNotNullParameter(s, "serverId");
        this.view.dispatchEvent(new ZentaTraStore.ZentaTraIntent.DeleteFromHiddenClicked(longValue, s, new ResourceString.Res(live.sollevel.app.R.string.you_no_longer_hide_the_category)));
        return Unit.INSTANCE;
    }
}

/*
 * Switches a tablet stream card into restream style when the delegate's current stream has a
 * restream URL. In that case it sets a restream avatar background, sets the viewers counter to the
 * restream type and makes it visible, and clears the category title. If the stream or its URL is
 * null, the binding is not touched.
 */
package dashboard2;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.binding.items.TabletStreamBinding;
import app.evlario.BlogDelegate;

import app.binding.BindingExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;
import live.sollevel.models.domain.dashboard.Stream;

public final class RestreamBadgeBinder extends Lambda<Unit> implements Function1<TabletStreamBinding, Unit> {
    public final BlogDelegate<TabletStreamBinding> binding;

    public RestreamBadgeBinder(BlogDelegate<TabletStreamBinding> blogDelegate) {
        super(1);
        this.binding = blogDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TabletStreamBinding tabletStreamBinding) {
        TabletStreamBinding $this$notNullApply = tabletStreamBinding;
        Intrinsics.checkNotNullParameter($this$notNullApply, "$this$notNullApply");
        Stream stream = this.binding.provider.invoke().stream;
        // A null stream and a stream without restreamUrl are both handled by this single null
        // check.
        if ((stream != null ? stream.restreamUrl : null) != null) {
            View avatar = $this$notNullApply.avatar;
            Context context = BindingExtensions.getContext($this$notNullApply);
            avatar.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_avatar_background_restream));
            $this$notNullApply.viewers.setStartContentType(ViewersCounter.ContentType.RESTREAM);
            View viewers = $this$notNullApply.viewers;
            Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
            // Zero is View.VISIBLE, so the counter shows even if earlier binding had hidden it.
            viewers.setVisibility(0);
            // The category title is blanked because restream cards show no category.
            $this$notNullApply.categoryTitle.setText("");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click handler for a mention span: on click it passes the mention's blog URL to the callback.
 * TextBlockRenderer creates one for each mention that has a URL.
 */
package ui.textblock;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.textblock.TextBlock;

public final class MentionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final Function1<String, Unit> $callback;
    public final TextBlock $this_asSpannableString;

    public MentionClickListener(TextBlock textBlock, Function1<? super String, Unit> function1) {
        super(1);
        this.$this_asSpannableString = textBlock;
        this.$callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The stored block must be a TextBlock.Mention, or this cast throws; the clicked view is
        // used only for its null check.
        String url = ((TextBlock.Mention) this.$this_asSpannableString).getBlogUrl();
        this.$callback.invoke(url);
        return Unit.INSTANCE;
    }
}

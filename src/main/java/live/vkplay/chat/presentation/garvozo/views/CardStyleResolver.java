/*
 * Reads the card style set in XML for an ItemInfoStatisticsCard and returns the matching Style
 * enum entry. It reads an int from the styled attributes, recycles the TypedArray, and uses that
 * int as an index into Style.entries. When the attribute is not set, the default of 0 selects the
 * first entry.
 */
package live.vkplay.chat.presentation.garvozo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chat.screens.ChatThemeAttrs;

public final class CardStyleResolver extends Lambda implements Function0 {
    public final AttributeSet $attrs;
    public final Context $context;

    public CardStyleResolver(Context context, AttributeSet attributeSet) {
        super(0);
        this.$context = context;
        this.$attrs = attributeSet;
    }

    @Override
    public final Object invoke() {
        EnumEntries<ItemInfoStatisticsCard.Style> entries = ItemInfoStatisticsCard.Style.entries;
        int[] styleAttrs = ChatThemeAttrs.styleAttrs;
        // Resolves the attributes in styleAttrs against the XML attribute set and the context's
        // theme.
        TypedArray typedArray = this.$context.obtainStyledAttributes(this.$attrs, styleAttrs);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        // index 1 of the styleable array holds the ordinal of the card style
        int styleIndex = typedArray.getInt(1, 0);
        // The int has already been copied out, so the array can be recycled before it is used as
        // an index.
        typedArray.recycle();
        // The value is used directly as an index, so it must lie between 0 and the number of
        // entries minus 1. A larger value makes get throw.
        return entries.get(styleIndex);
    }
}

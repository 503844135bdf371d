/*
 * Builds the card view holder for one row of the mention users popup. It inflates
 * item_mention_users_popup into the given parent without attaching it, then looks up each required
 * child view in turn. Only when all five are found does it wrap the root and the image and text
 * views in a CardViewHolder. Otherwise it throws a NullPointerException naming the first view that
 * is missing.
 */
package chat.viewers.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.holders.CardViewHolder;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

/**
 * Биндер пользователей чата
 */
public final class MentionUserBinder extends kotlin.jvm.internal.Lambda<CardViewHolder> implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, CardViewHolder> {

    /**
     * Синглтон
     */
    public static final MentionUserBinder INSTANCE = new MentionUserBinder(2);

    /**
     * Конструктор
     */
    public MentionUserBinder(int arity) {
        super(arity);
    }

    @Override
    public CardViewHolder invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot leaves adding the row to the list to the caller; the
        // parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.item_mention_users_popup, parent, false);
        // i always holds the id being looked up, so when a lookup fails, the code after the checks
        // reports that exact id by its resource name.
        int i = R.id.mention_author_chat_image;
        ImageView mentionAuthorChatImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.mention_author_chat_image);
        if (mentionAuthorChatImage != null) {
            i = R.id.mention_author_chat_text;
            TextView mentionAuthorChatText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.mention_author_chat_text);
            if (mentionAuthorChatText != null) {
                i = R.id.shimmer;
                // The shimmer views are only checked for presence; the holder keeps just the root,
                // the image and the text.
                ShimmerLayout shimmer = (ShimmerLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.shimmer);
                if (shimmer != null) {
                    i = R.id.shimmer_view_image;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, i) != null) {
                        i = R.id.shimmer_view_text;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, i) != null) {
                            return new CardViewHolder((LinearLayout) inflate, mentionAuthorChatImage, mentionAuthorChatText);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

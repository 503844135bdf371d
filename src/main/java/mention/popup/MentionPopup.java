/*
 * Connects a mention suggestion drop-down to an auto-complete text view. A listener in the
 * listener list receives each new mentions model. When the list differs from the last one, it
 * replaces the filter's candidates and the adapter's rows and resizes the drop-down. The adapter
 * receives three callbacks: one resizes the drop-down from a filter result count, one reads the
 * cursor position, and one closes the drop-down and passes on a picked mention. A null view is
 * tolerated throughout; the adapter is then left unattached.
 */
package mention.popup;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import app.mentions.MentionItemsProvider;
import app.ui.DimenUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import model.loader.ModelListener;

import java.util.List;

public final class MentionPopup {

    public final MentionAutoCompleteTextView textView;

    public final MentionsAdapter adapter;
    public final MentionListenerList listeners;

    public MentionPopup(Context context, final Function1<? super MentionItem.Mention, Unit> onMentionClick, MentionAutoCompleteTextView view) {
        this.textView = view;
        MentionListenerList listenerList = new MentionListenerList();
        listenerList.loaders.add(new ModelListener<MentionItemsProvider>() {
            // Last mention list seen. It is null until the first model arrives, so the first model
            // always triggers a refresh.
            public List<? extends MentionItem> lastItems;

            @Override
            public final void onModelReady(MentionItemsProvider model) {
                Intrinsics.checkNotNullParameter(model, "model");
                List<MentionItem> mentions = model.getMentions();
                List<? extends MentionItem> listAsList = this.lastItems;
                this.lastItems = mentions;
                // Equal lists are skipped so rows are not rebuilt. The lists are compared with
                // equals, so a new list with the same contents also counts as unchanged.
                if (listAsList == null || !Intrinsics.areEqual(mentions, listAsList)) {
                    MentionPopup mentionPopup = MentionPopup.this;
                    MentionsAdapter mentionsAdapter = mentionPopup.adapter;
                    mentionsAdapter.getClass();
                    Intrinsics.checkNotNullParameter(mentions, "items");
                    MentionFilter mentionFilter = mentionsAdapter.filter;
                    mentionFilter.getClass();
                    // The filter's candidates and the adapter's rows are updated together, so
                    // later filtering returns the new list.
                    mentionFilter.items = mentions;
                    mentionsAdapter.clear();
                    mentionsAdapter.addAll(mentions);
                    int size = mentions.size();
                    AutoCompleteTextView autoCompleteTextView = mentionPopup.textView;
                    if (autoCompleteTextView != null) {
                        // The drop-down shows at most five rows of 30dp each.
                        int i2 = DimenUtils.dpToPx(30);
                        // For example, 3 mentions give the pixel size of 90dp, 8 mentions are
                        // capped at 150dp, and an empty list gives a height of 0.
                        if (size < 5) {
                            i2 = size * i2;
                        } else {
                            i2 *= 5;
                        }
                        autoCompleteTextView.setDropDownHeight(i2);
                    }
                }
            }
        });
        this.listeners = listenerList;
        // Receives the filter's result count and applies the same capped height as the model
        // listener.
        final class DropDownHeightUpdater extends Lambda implements Function1 {
            DropDownHeightUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                int iIntValue = ((Number) obj).intValue();
                AutoCompleteTextView autoCompleteTextView = MentionPopup.this.textView;
                if (autoCompleteTextView != null) {
                    int i2 = DimenUtils.dpToPx(30);
                    if (iIntValue < 5) {
                        i2 = iIntValue * i2;
                    } else {
                        i2 *= 5;
                    }
                    autoCompleteTextView.setDropDownHeight(i2);
                }
                return Unit.INSTANCE;
            }
        }
        final class SelectionStartProvider extends Lambda implements Function0 {
            SelectionStartProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                TextView textView = MentionPopup.this.textView;
                // Falls back to position 0 when there is no view.
                return Integer.valueOf(textView != null ? textView.getSelectionStart() : 0);
            }
        }
        final class MentionClickHandler extends Lambda implements Function1 {
            MentionClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                MentionItem.Mention mention = (MentionItem.Mention) obj;
                Intrinsics.checkNotNullParameter(mention, "mention");
                // With no view, the click is dropped and onMentionClick is never called.
                AutoCompleteTextView autoCompleteTextView = MentionPopup.this.textView;
                if (autoCompleteTextView != null) {
                    // The drop-down is closed before the callback runs.
                    autoCompleteTextView.dismissDropDown();
                    onMentionClick.invoke(mention);
                }
                return Unit.INSTANCE;
            }
        }
        MentionsAdapter mentionsAdapter = new MentionsAdapter(
                context,
                new DropDownHeightUpdater(),
                new SelectionStartProvider(),
                new MentionClickHandler());
        // Automatic notification is off, so clear and addAll do not notify on their own;
        // MentionFilter calls notifyDataSetChanged after it refills the adapter.
        mentionsAdapter.setNotifyOnChange(false);
        this.adapter = mentionsAdapter;
        if (view != null) {
            // Only when a view exists are the drop-down background set and the adapter attached.
            view.setDropDownBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.mention_popup_rectangle));
            view.setAdapter(this.adapter);
        }
    }
}

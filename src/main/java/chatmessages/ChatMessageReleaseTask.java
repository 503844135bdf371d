/*
 * Cleanup task for one chat row. It cancels every Glide bitmap and file load held in the two
 * lists, empties both lists, stops the WebP animations in the message text and cancels the row's
 * download jobs. The lists and job map are the objects passed in, so the emptying and removal are
 * seen by the code that passed them.
 */
package chatmessages;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import binding.ChatMessageBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;
import com.bumptech.glide.request.target.Target;
import live.boosty.presentation.stream.pelreza.chat.message.types.CharSequenceAnimatedSmilesUtilsKt;

public final class ChatMessageReleaseTask extends Lambda<Object> implements Function0<Object> {
    public final Context context;
    public final List<Target<Bitmap>> bitmapRequests;
    public final List<Target<File>> fileRequests;
    public final AdapterDelegateViewBindingViewHolder<ChatStream.ChatMessage, ChatMessageBinding> holder;
    /**
     * Jobs are keyed by the hashCode of the row's root view, so whoever adds jobs must use the
     * same key for this task to find them.
     */
    public final Map<Integer, List<Job>> downloadRequests;

    public ChatMessageReleaseTask(ArrayList bitmapRequests, ArrayList fileRequests, AdapterDelegateViewBindingViewHolder holder, Map downloadRequests, Context context) {
        super(0);
        this.bitmapRequests = bitmapRequests;
        this.fileRequests = fileRequests;
        this.holder = holder;
        this.downloadRequests = downloadRequests;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Iterator<Target<Bitmap>> iterator = this.bitmapRequests.iterator();
        while (iterator.hasNext()) {
            // Clearing a target through Glide cancels its pending load and releases what it holds.
            Glide.with(this.context).clear(iterator.next());
        }
        // The list is emptied after clearing so a later run does not clear the same targets again.
        this.bitmapRequests.clear();
        Iterator<Target<File>> iterator2 = this.fileRequests.iterator();
        while (iterator2.hasNext()) {
            Glide.with(this.context).clear(iterator2.next());
        }
        this.fileRequests.clear();
        CharSequence messageText = this.holder.getBinding().message.getText();
        Intrinsics.checkNotNullExpressionValue(messageText, "getText(...)");
        CharSequenceAnimatedSmilesUtilsKt.stopWebpAnimations(messageText);
        // remove both returns the jobs and drops the map entry, so a second run finds null and
        // cancels nothing.
        List<Job> removed = this.downloadRequests.remove(Integer.valueOf(this.holder.getBinding().rootView.hashCode()));
        if (removed != null) {
            Iterator<Job> iterator3 = removed.iterator();
            while (iterator3.hasNext()) {
                // Each job is cancelled with no specific cause.
                iterator3.next().cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shared function that returns a LayoutInflater for a parent view's context, the form list
 * delegates use to inflate rows inside that parent.
 */
package chatmessages;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageParentFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * Arity 1 matches invoke's single parameter.
     */
    public static final ChatMessageParentFactory INSTANCE = new ChatMessageParentFactory(1);
    public ChatMessageParentFactory(int arity) {
        super(arity);
    }
    @Override
    public LayoutInflater invoke(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}

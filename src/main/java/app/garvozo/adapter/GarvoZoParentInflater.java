/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context. It holds no state,
 * so the shared instance can be reused by every caller.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GarvoZoParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final GarvoZoParentInflater instance = new GarvoZoParentInflater(1);

    public GarvoZoParentInflater(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        // The parent's context is used so that inflated views take the parent's theme.
        return LayoutInflater.from(parent.getContext());
    }
}

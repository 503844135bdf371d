/*
 * Renderer factory whose audio sink runs the SampleProcessor list given at construction, and which
 * adds one DecodingRenderer built on a DecoderProvider.
 */
package app.media2;

import android.content.Context;
import android.os.Looper;

import app.callback.RendererFactory;
import app.callback.RendererOutputs;
import app.tracing.task.PlaybackSink;

import audio.SampleProcessor;

import decoders.DecoderProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import renderers.DecodingRenderer;

public final class CustomRenderersFactory extends RendererFactory {
    /**
     * Processors placed into the audio sink's chain in list order.
     */
    public final List<SampleProcessor> renderers;

    public CustomRenderersFactory(Context context, ArrayList renderers) {
        super(context);
        this.renderers = renderers;
    }

    @Override
    public final PlaybackSink buildAudioSink(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlaybackSink.Builder builder = new PlaybackSink.Builder(context);
        // Both builder options are switched off before the sink is built.
        builder.primaryOptionEnabled = false;
        builder.secondaryOptionEnabled = false;
        List<SampleProcessor> list = this.renderers;
        // The list is turned into an array, which Arrays.copyOf copies at the same length for the
        // chain.
        SampleProcessor[] toArray = (SampleProcessor[]) list.toArray(new SampleProcessor[0]);
        builder.processorChain = new PlaybackSink.ProcessorChain(Arrays.copyOf(toArray, toArray.length));
        return builder.build();
    }

    @Override
    public final void buildRenderers(Context context, RendererOutputs.Listener eventListener, Looper looper, ArrayList list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(looper, "outputLooper");
        // Only this one renderer is added; the event listener and looper are passed through
        // unchanged.
        list.add(new DecodingRenderer(eventListener, looper, new DecoderProvider()));
    }
}

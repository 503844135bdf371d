/*
 * Base for subtitle decoders that reuse a fixed pool of ten input buffers and two output buffers.
 * Callers take one input at a time, fill it and hand it back, and queued inputs wait in a priority
 * queue ordered by time. After setPositionUs, dequeueOutputBuffer drains due inputs through the
 * subclass hooks decodeInput, shouldDecode and createSubtitle, returning at most one output per
 * call.
 */
package media.decoder;

import app.transition.FlowBinder;
import app.di.MultiCallback;

import base.Buffer;
import base.DecoderOutput;
import base.SubtitleDecoder;
import store.Flow;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class PacketDecoder implements SubtitleDecoder {

    public static final class InputBuffer extends Buffer implements Comparable {
        public long sequenceNumber;

        /**
         * Buffers without flag 4 sort first; buffers with equal flag 4 are ordered by
         * {@code timeUs} and then by {@link #sequenceNumber}.
         */
        @Override
        public int compareTo(Object o) {
            InputBuffer other = (InputBuffer) o;
            if (hasFlag(4) != other.hasFlag(4)) {
                return hasFlag(4) ? 1 : -1;
            }

            // Only the sign of the long difference is returned; for two buffers at timeUs 1000
            // with sequence numbers 0 and 1 the result is -1, so the earlier queued buffer comes
            // first.
            long delta = this.timeUs - other.timeUs;
            if (delta == 0) {
                delta = this.sequenceNumber - other.sequenceNumber;
                if (delta == 0) {
                    return 0;
                }
            }
            return delta > 0 ? 1 : -1;
        }
    }

    public static final class OutputBuffer extends DecoderOutput {

        public Flow.Callback<OutputBuffer> outputOwner;

        @Override
        public void releaseOutput() {
            // The owner is the MultiCallback the PacketDecoder constructor built with itself as
            // argument; its target is cast back to that decoder, and the cleared buffer rejoins
            // its availableOutputs.
            PacketDecoder decoder = (PacketDecoder) ((MultiCallback) outputOwner).target;
            clear();
            decoder.availableOutputs.add(this);
        }
    }

    /**
     * An input is idle in availableInputs, handed out as pendingInput, or queued in pendingOutputs
     * in compareTo order; availableOutputs holds only the outputs the caller does not hold.
     */
    public final ArrayDeque<InputBuffer> availableInputs;
    public final ArrayDeque<DecoderOutput> availableOutputs;
    public final PriorityQueue<InputBuffer> pendingOutputs;
    public InputBuffer pendingInput;
    public long sequenceCounter;

    public long currentTimeUs;

    public PacketDecoder() {
        availableInputs = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            availableInputs.add(new InputBuffer());
        }
        availableOutputs = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            MultiCallback category = new MultiCallback(3, this);
            OutputBuffer output = new OutputBuffer();
            output.outputOwner = category;
            availableOutputs.add(output);
        }
        pendingOutputs = new PriorityQueue<>();
    }

    @Override
    public void release() {}

    @Override
    public final void setPositionUs(long positionUs) {
        currentTimeUs = positionUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Only one input may be outstanding at a time; null is returned when all ten are queued or
        // held, and pendingInput then stays null.
        FlowBinder.checkState(pendingInput == null);
        return availableInputs.isEmpty() ? null : (pendingInput = availableInputs.pollFirst());
    }

    @Override
    public final void queueInputBuffer(Buffer inputBuffer) {
        FlowBinder.checkArgument(inputBuffer == pendingInput);
        InputBuffer buffer = (InputBuffer) inputBuffer;
        // Buffers flagged with Integer.MIN_VALUE go back to the pool without decoding.
        if (buffer.hasFlag(Integer.MIN_VALUE)) {
            buffer.clear();
            availableInputs.add(buffer);
        } else {
            // The increasing sequence number breaks ties between buffers with equal timeUs, so
            // those leave pendingOutputs in the order they were queued.
            buffer.sequenceNumber = sequenceCounter++;
            pendingOutputs.add(buffer);
        }
        pendingInput = null;
    }

    @Override
    public void flush() {
        // Queued and outstanding inputs return to the pool and numbering and position restart at
        // 0; outputs already handed out are untouched and come back only through releaseOutput.
        sequenceCounter = 0;
        currentTimeUs = 0;
        while (!pendingOutputs.isEmpty()) {
            InputBuffer buffer = pendingOutputs.poll();
            buffer.clear();
            availableInputs.add(buffer);
        }
        if (pendingInput != null) {
            pendingInput.clear();
            availableInputs.add(pendingInput);
            pendingInput = null;
        }
    }

    @Override
    public DecoderOutput dequeueOutputBuffer() {
        // With both outputs held by the caller nothing is decoded, even if inputs are due, until
        // an output is released.
        if (availableOutputs.isEmpty()) {
            return null;
        }
        while (!pendingOutputs.isEmpty()) {
            InputBuffer inputBuffer = pendingOutputs.peek();
            // The head is the earliest buffer, so if it is not due none is; at currentTimeUs 5000
            // a buffer at 3000 is processed while one at 7000 waits for a later setPositionUs.
            if (inputBuffer.timeUs > currentTimeUs) {
                return null;
            }
            pendingOutputs.poll();
            // A flag 4 buffer yields an output carrying only that flag and never reaches
            // decodeInput; since such buffers sort after all others, this happens only once no
            // other buffer is queued.
            if (inputBuffer.hasFlag(4)) {
                DecoderOutput output = availableOutputs.pollFirst();
                output.addFlag(4);
                inputBuffer.clear();
                availableInputs.add(inputBuffer);
                return output;
            }
            decodeInput(inputBuffer);
            // When shouldDecode is false the input is recycled and the loop moves on, so one call
            // may consume several inputs.
            if (shouldDecode()) {
                StaticSubtitle subtitle = createSubtitle();
                DecoderOutput output = availableOutputs.pollFirst();
                output.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
                inputBuffer.clear();
                availableInputs.add(inputBuffer);
                return output;
            }
            inputBuffer.clear();
            availableInputs.add(inputBuffer);
        }
        return null;
    }

    /**
     * Runs for each due buffer without flag 4, before shouldDecode; the buffer is cleared right
     * afterwards, so it must not be kept.
     */
    public abstract void decodeInput(InputBuffer inputBuffer);

    public abstract boolean shouldDecode();

    public abstract StaticSubtitle createSubtitle();
}

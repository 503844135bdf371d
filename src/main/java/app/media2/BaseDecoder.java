/*
 * Runs a decoder whose work happens on its own background thread, with buffers passed back and
 * forth under one lock. The caller takes a free input buffer with dequeueInputBuffer, fills it and
 * hands it back with queueInputBuffer. The thread started in the constructor loops over
 * decodeNext, which pairs the oldest queued input with a free output buffer, calls the abstract
 * decode and appends the output to a queue that dequeueOutputBuffer drains. The buffer pools,
 * queues, counts, flags and the stored failure are all guarded by lock. A failure stored by the
 * thread is rethrown by the next dequeue or queue call.
 */
package app.media2;

import app.transition.FlowBinder;

import buffers.DecoderFailure;
import buffers.InputBufferImpl;

import codec.Decoder;
import androidx.media3.decoder.DecoderException;
import codec.InputBuffer;
import codec.OutputBuffer;

import decoders.CustomDecoder;
import decoders.OutputBufferImpl;

import java.util.ArrayDeque;

public abstract class BaseDecoder<I extends InputBuffer, O extends OutputBuffer, E extends DecoderException> implements Decoder {
    public final DecodeThread decodeThread;

    /**
     * Free input buffers form a stack: slots below availableInputBufferCount are free, a buffer is
     * popped from the top and pushed back at the count.
     */
    public final I[] availableInputBuffers;
    /**
     * Free output buffers, kept as a stack in the same way as the input pool.
     */
    public final O[] availableOutputBuffers;
    public final ArrayDeque<I> queuedInputBuffers;
    public final ArrayDeque<O> queuedOutputBuffers;

    public int availableInputBufferCount;
    public int availableOutputBufferCount;
    /**
     * The single input buffer handed out and not yet queued, or null when none is out.
     */
    public I inputBuffer;

    public final Object lock;

    /**
     * Set by flush and cleared by decodeNext when it takes the next input, so only the first input
     * after a flush is decoded with true as decode's third argument.
     */
    public boolean flushed;
    public boolean released;

    /**
     * The first failure from the decode thread; once it is set, the dequeue and queue calls
     * rethrow it.
     */
    public DecoderFailure exception;

    /**
     * Returns null on success or the failure to store; decodeNext stops the thread on a non-null
     * result.
     */
    public abstract E decode(I input, O output, boolean parseError);

    /**
     * Both arrays are refilled with new buffer objects, so only their lengths matter to the
     * caller; the thread starts last, after every field is set.
     */
    public BaseDecoder(I[] inputBuffers, O[] outputBuffers) {
        lock = new Object();
        queuedInputBuffers = new ArrayDeque<>();
        queuedOutputBuffers = new ArrayDeque<>();
        availableInputBuffers = inputBuffers;
        availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < availableInputBufferCount; i++) {
            availableInputBuffers[i] = (I) new InputBufferImpl();
        }
        availableOutputBuffers = outputBuffers;
        availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < availableOutputBufferCount; i++) {
            availableOutputBuffers[i] = (O) new OutputBufferImpl((CustomDecoder) this);
        }
        decodeThread = new DecodeThread((CustomDecoder) this);
        decodeThread.start();
    }

    @Override
    public final Object dequeueInputBuffer() throws DecoderException {
        int count;
        I buffer = null;
        synchronized (lock) {
            DecoderFailure failure = exception;
            if (failure != null) {
                throw failure;
            }
            // Only one input buffer may be out at a time; a second dequeue before queueing fails
            // this check.
            FlowBinder.checkState(inputBuffer == null);
            count = availableInputBufferCount;
            // Returns null when the pool is empty; with count 3, the count drops to 2 and the
            // buffer in slot 2 is returned.
            if (count != 0) {
                buffer = availableInputBuffers[availableInputBufferCount = count - 1];
            }
            inputBuffer = buffer;
        }
        return buffer;
    }

    @Override
    public final void queueInputBuffer(InputBufferImpl buffer) throws DecoderException {

        synchronized (lock) {
            if (exception != null) throw exception;
            // Only the buffer most recently dequeued may be queued.
            FlowBinder.checkArgument(buffer == inputBuffer);
            ((ArrayDeque) queuedInputBuffers).addLast(buffer);
            // The decode thread waits for both a queued input and a free output, so it is woken
            // only when both hold.
            if (!queuedInputBuffers.isEmpty() && availableOutputBufferCount > 0) {
                lock.notify();
            }
            inputBuffer = null;
        }
    }

    @Override
    public final Object dequeueOutputBuffer() throws DecoderException {
        synchronized (lock) {
            if (exception != null) {
                throw exception;
            }
            // Non-blocking: null means no decoded output is ready yet.
            if (queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            flushed = true;
            // An input the caller still holds goes back to the free stack, so the next dequeue
            // succeeds.
            if (inputBuffer != null) {
                inputBuffer.clear();
                int i = availableInputBufferCount;
                availableInputBufferCount = i + 1;
                availableInputBuffers[i] = inputBuffer;
                inputBuffer = null;
            }
            // Inputs not yet taken by the thread are cleared and returned to the pool. An input
            // being decoded right now is left alone; decodeNext sees flushed and drops its output.
            while (!queuedInputBuffers.isEmpty()) {
                InputBuffer removed = queuedInputBuffers.removeFirst();
                removed.clear();
                int i = availableInputBufferCount;
                availableInputBufferCount = i + 1;
                availableInputBuffers[i] = (I) removed;
            }
            // Each pending output has release called on it and leaves the queue, so no stale
            // output is dequeued after a flush.
            while (!queuedOutputBuffers.isEmpty()) {
                queuedOutputBuffers.removeFirst().release();
            }
        }
    }

    @Override
    public final void release() {
        synchronized (lock) {
            // The notify wakes a waiting decodeNext so it sees released and returns false, ending
            // the thread.
            released = true;
            lock.notify();
        }
        decodeThread.interrupt();
        // Blocks until the decode thread exits; if this caller is interrupted while waiting, its
        // interrupt status is restored and it returns without waiting further.
        try {
            decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns true to keep the decode thread looping and false to stop it, either after release or
     * after a stored failure.
     */
    public final boolean decodeNext() throws InterruptedException {
        I input;
        O output;
        boolean cryptoInfo;
        synchronized (lock) {
            // Looping rechecks the condition after each wakeup, including spurious ones.
            while (!released && (queuedInputBuffers.isEmpty() || availableOutputBufferCount <= 0)) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            input = queuedInputBuffers.removeFirst();
            output = availableOutputBuffers[--availableOutputBufferCount];
            // Captures and clears the flush flag together, so a flush made after this point is
            // seen at the later check.
            cryptoInfo = flushed;
            flushed = false;
        }
        // An input carrying flag 4 is not decoded; only that flag is copied to the output.
        if (input.hasFlag(4)) {
            output.addFlag(4);
        } else {
            output.timeUs = input.timeUs;


            synchronized (lock) {

            }

            // Flags Integer.MIN_VALUE and 134217728 are copied from input to output before
            // decoding.
            if (input.hasFlag(Integer.MIN_VALUE)) {
                output.addFlag(Integer.MIN_VALUE);
            }

            if (input.hasFlag(134217728)) {
                output.addFlag(134217728);
            }

            E exception;
            // Runtime errors and out-of-memory errors are wrapped in a DecoderFailure, so they
            // reach the caller the same way as a failure returned by decode.
            try {
                exception = decode(input, output, cryptoInfo);
            } catch (RuntimeException e) {
                exception = (E) new DecoderFailure("Unexpected decode error", e);
            } catch (OutOfMemoryError e) {
                exception = (E) new DecoderFailure("Unexpected decode error", e);
            }
            // The failure is stored under the lock and the thread stops.
            if (exception != null) {
                synchronized (lock) {
                    this.exception = (DecoderFailure) exception;
                }
                return false;
            }
        }
        synchronized (lock) {
            // If a flush happened while decoding ran, the output belongs to pre-flush input and is
            // released instead of queued.
            if (flushed) {
                output.release();
            } else {
                if (!output.hasFlag(4)) {
                    synchronized (lock) {
                    }
                }
                // An output carrying flag Integer.MIN_VALUE is released rather than queued for the
                // caller.
                if (output.hasFlag(Integer.MIN_VALUE)) {
                    output.release();
                } else {
                    queuedOutputBuffers.addLast(output);
                }
            }

            // The input is cleared and pushed back onto the free stack once it has been used.
            input.clear();
            int i = availableInputBufferCount;
            availableInputBufferCount = i + 1;
            availableInputBuffers[i] = input;
        }
        return true;
    }
}

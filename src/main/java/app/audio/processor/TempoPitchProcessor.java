/*
 * Changes the speed, pitch and sample rate of encoding-2 PCM by passing samples through a Sonic
 * instance and returning its output as byte buffers. configure records the formats and marks a
 * pending setup. flush then either builds a fresh Sonic or zeroes the existing one. queueInput
 * pushes samples in, getOutput drains them, and queueEndOfStream pads and trims the tail. speed,
 * pitch and outputSampleRate are read when flush builds the Sonic, and reset restores them to
 * their defaults.
 */
package app.audio.processor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class TempoPitchProcessor implements AudioProcessor {
   public AudioFormat inputFormat;
   /**
    * Byte count of consumed input; flush and reset set it back to zero, as they do for
    * outputBytes.
    */
   public long inputBytes;
   public ShortBuffer shortBuffer;
   public Sonic sonic;
   public boolean inputEnded;
   public long outputBytes;
   public boolean pendingConfigure;
   public float speed;
   public float pitch;
   /**
    * The value -1 means configure uses the input sample rate as the output rate.
    */
   public int outputSampleRate;
   public AudioFormat outputFormat;
   public AudioFormat flushInputFormat;
   public AudioFormat flushOutputFormat;
   /**
    * Despite its name, this is the staging buffer that getOutput fills. shortBuffer is a short
    * view over it and is always replaced together with it.
    */
   public ByteBuffer inputBuffer;
   /**
    * Holds output for a single getOutput call and is set back to EMPTY_BUFFER once returned.
    */
   public ByteBuffer outputBuffer;

   @Override
   public final AudioFormat configure(AudioFormat format) throws UnhandledAudioFormatException {
      if (format.encoding == 2) {
         int sampleRate = this.outputSampleRate;
         // With outputSampleRate at -1 and a 44100 input, the output rate is 44100. Any other
         // value overrides the input rate.
         int outputRate = sampleRate == -1 ? format.sampleRate : sampleRate;
         this.inputFormat = format;
         this.outputFormat = new AudioFormat(outputRate, format.channelCount, 2);
         // The new formats only take effect when flush builds a Sonic from them.
         this.pendingConfigure = true;
         return this.outputFormat;
      } else {
         throw new UnhandledAudioFormatException(format);
      }
   }

   @Override
   public final void queueInput(ByteBuffer buffer) {
      if (buffer.hasRemaining()) {
         Sonic sonic = this.sonic;
         ShortBuffer samples = buffer.asShortBuffer();
         int remaining = buffer.remaining();
         this.inputBytes += (long)remaining;
         // The short view counts samples across all channels. For example, 8 bytes of stereo input
         // give 4 samples and therefore 2 frames.
         int frameCount = samples.remaining();
         int channelCount = sonic.channelCount;
         frameCount /= channelCount;
         // Grows Sonic's input array so the new frames fit after the numInputFrames already
         // buffered.
         sonic.inputBuffer = sonic.ensureCapacity(sonic.inputBuffer, sonic.numInputFrames, frameCount);
         // The length argument works out to the sample count, which is channelCount times
         // frameCount.
         samples.get(sonic.inputBuffer, sonic.numInputFrames * channelCount, channelCount * frameCount * 2 / 2);
         sonic.numInputFrames += frameCount;
         sonic.processInput();
         ((Buffer)buffer).position(buffer.position() + remaining);
      }

   }

   @Override
   public final void queueEndOfStream() {
      Sonic sonic = this.sonic;
      if (sonic != null) {
         int inputFrames = sonic.numInputFrames;
         float speed = sonic.speed;
         float pitch = sonic.pitch;
         float rate = sonic.rate * pitch;
         // Computes the length the stream should have: input frames scaled by pitch over speed,
         // plus the carried remainder, divided by rate times pitch and rounded. For 1000 frames at
         // speed 2, pitch 1, rate 1 and no remainder, this adds 500 frames.
         int expectedOutputFrames = sonic.numOutputFrames + (int)(((float)inputFrames / (speed / pitch) + sonic.inputRemainder) / rate + 0.5F);
         short[] input = sonic.inputBuffer;
         // Twice pitchFrames of silent frames are appended so that Sonic can process the buffered
         // tail.
         int padFrames = sonic.pitchFrames * 2;
         sonic.inputBuffer = sonic.ensureCapacity(input, inputFrames, padFrames + inputFrames);

         // Pad with silence so the remaining input gets processed.
         for(int i = 0; i < padFrames * sonic.channelCount; ++i) {
            sonic.inputBuffer[sonic.channelCount * inputFrames + i] = 0;
         }

         sonic.numInputFrames += padFrames;
         sonic.processInput();
         // Output is trimmed to the expected length so the padding does not lengthen it.
         if (sonic.numOutputFrames > expectedOutputFrames) {
            sonic.numOutputFrames = expectedOutputFrames;
         }

         // Input state is cleared so the padding is not processed again.
         sonic.numInputFrames = 0;
         sonic.skipFrames = 0;
         sonic.inputRemainder = 0;
      }

      this.inputEnded = true;
   }

   @Override
   public final ByteBuffer getOutput() {
      Sonic sonic = this.sonic;
      if (sonic != null) {
         int frameCount = sonic.numOutputFrames;
         int channelCount = sonic.channelCount;
         // Output uses 2 bytes per sample, so 100 stereo frames need 400 bytes.
         int outputSize = frameCount * channelCount * 2;
         if (outputSize > 0) {
            if (this.inputBuffer.capacity() < outputSize) {
               // A larger direct buffer in native byte order replaces the staging buffer only when
               // the current one is too small. Otherwise both views are cleared and reused.
               ByteBuffer buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
               this.inputBuffer = buffer;
               this.shortBuffer = buffer.asShortBuffer();
            } else {
               ((Buffer)this.inputBuffer).clear();
               ((Buffer)this.shortBuffer).clear();
            }

            ShortBuffer samples = this.shortBuffer;
            // Only as many whole frames as the short view can hold are copied. Any frames left
            // over stay in Sonic for the next call.
            frameCount = Math.min(samples.remaining() / channelCount, sonic.numOutputFrames);
            short[] output = sonic.outputBuffer;
            int sampleCount = frameCount * channelCount;
            samples.put(output, 0, sampleCount);
            sonic.numOutputFrames -= frameCount;
            int remainingSamples = sonic.numOutputFrames * channelCount;
            short[] remainingOutput = sonic.outputBuffer;
            // Move the samples that did not fit to the front.
            System.arraycopy(remainingOutput, sampleCount, remainingOutput, 0, remainingSamples);
            this.outputBytes += (long)outputSize;
            ((Buffer)this.inputBuffer).limit(outputSize);
            this.outputBuffer = this.inputBuffer;
         }
      }

      ByteBuffer result = this.outputBuffer;
      // Each output is handed out once. The next call returns EMPTY_BUFFER unless Sonic has
      // produced more in the meantime.
      this.outputBuffer = EMPTY_BUFFER;
      return result;
   }

   @Override
   public final boolean isEnded() {
      if (this.inputEnded) {
         Sonic sonic = this.sonic;
         // Reports ended only after queueEndOfStream, and only once there is no Sonic or Sonic
         // holds no output frames.
         if (sonic == null || sonic.numOutputFrames * sonic.channelCount * 2 == 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void flush() {
      // When inactive, the Sonic is left untouched, but the buffer, counters and ended flag below
      // are still cleared.
      if (this.isActive()) {
         AudioFormat input = this.inputFormat;
         this.flushInputFormat = input;
         AudioFormat output = this.outputFormat;
         this.flushOutputFormat = output;
         if (this.pendingConfigure) {
            // After configure, a new Sonic is built from the current speed and pitch and from both
            // sample rates.
            this.sonic = new Sonic(this.speed, this.pitch, input.sampleRate, input.channelCount, output.sampleRate);
         } else {
            Sonic sonic = this.sonic;
            if (sonic != null) {
               // Without a pending configure, the existing Sonic is kept and only its counters and
               // carries are zeroed, which drops any audio it had buffered.
               sonic.numInputFrames = 0;
               sonic.numOutputFrames = 0;
               sonic.inputRemainder = 0;
               sonic.pitchCarry = 0;
               sonic.periodCarry = 0;
               sonic.skipFrames = 0;
               sonic.silenceCarry = 0;
               sonic.inputPitch = 0;
               sonic.outputPitch = 0;
               sonic.outputIndex = 0;
            }
         }
      }

      this.outputBuffer = EMPTY_BUFFER;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }

   @Override
   public final void reset() {
      this.speed = 1.0F;
      this.pitch = 1.0F;
      AudioFormat notSet = AudioFormat.NOT_SET;
      this.inputFormat = notSet;
      this.outputFormat = notSet;
      this.flushInputFormat = notSet;
      this.flushOutputFormat = notSet;
      this.inputBuffer = EMPTY_BUFFER;
      // shortBuffer must view the same buffer as inputBuffer, so it is rebuilt here.
      ShortBuffer samples = this.inputBuffer.asShortBuffer();
      this.shortBuffer = samples;
      this.outputBuffer = EMPTY_BUFFER;
      // Restores the default of taking the output rate from the input.
      this.outputSampleRate = -1;
      this.pendingConfigure = false;
      this.sonic = null;
      this.inputBytes = 0L;
      this.outputBytes = 0L;
      this.inputEnded = false;
   }

   @Override
   public final boolean isActive() {
      // Active only when the output rate is set and speed or pitch differs from 1 by at least
      // 1e-4, or the two sample rates differ. For example, speed 1.00005 with equal rates stays
      // inactive.
      return this.outputFormat.sampleRate != -1 && (Math.abs(this.speed - 1.0F) >= 1.0E-4F || Math.abs(1.0F - this.pitch) >= 1.0E-4F || this.outputFormat.sampleRate != this.inputFormat.sampleRate);
   }
}

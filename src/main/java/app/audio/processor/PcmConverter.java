/*
 * Converts incoming PCM from several source encodings to encoding 2, the 16-bit output that the
 * existing comment describes. onConfigure accepts only the eight encodings it lists and chooses
 * the output format. Each queueInput call then reads inputAudioFormat.encoding to size an output
 * buffer and writes two bytes per sample into it. The whole input buffer is consumed on every
 * call.
 */
package app.audio.processor;

import util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmConverter extends BaseAudioProcessor {
   @Override
   public final AudioFormat onConfigure(AudioFormat format) throws UnhandledAudioFormatException {
      int encoding = format.encoding;
      // Any encoding outside these eight throws here, so queueInput only sees one of them or
      // reaches its own IllegalStateException.
      if (encoding != 3 && encoding != 2 && encoding != 268435456 && encoding != 21 && encoding != 1342177280 && encoding != 22 && encoding != 1610612736 && encoding != 4) {
         throw new UnhandledAudioFormatException(format);
      } else {
         // Input that is already encoding 2 yields NOT_SET. Any other input keeps its sample rate
         // and channel count and is switched to encoding 2.
         format = encoding != 2 ? new AudioFormat(format.sampleRate, format.channelCount, 2) : AudioFormat.NOT_SET;
         return format;
      }
   }

   @Override
   public final void queueInput(ByteBuffer buffer) {
      int position = buffer.position();
      int limit = buffer.limit();
      int size = limit - position;
      // The output is 16-bit PCM, so its size depends on the input encoding.
      int encoding = this.inputAudioFormat.encoding;
      // One-byte samples double in size (size*2). Three-byte samples become size/3*2, so 6 bytes
      // give 4. Four-byte samples halve. Encoding 268435456 reads two bytes per sample and keeps
      // its size.
      if (encoding != 3) {
         if (encoding != 4) {
            if (encoding != 21) {
               if (encoding != 22) {
                  if (encoding != 268435456) {
                     if (encoding != 1342177280) {
                        if (encoding != 1610612736) {
                           throw new IllegalStateException();
                        }

                        size /= 2;
                     } else {
                        size = size / 3 * 2;
                     }
                  }
               } else {
                  size /= 2;
               }
            } else {
               size = size / 3 * 2;
            }
         } else {
            size /= 2;
         }
      } else {
         size *= 2;
      }

      // The output buffer is requested with exactly the computed byte count before any sample is
      // written.
      ByteBuffer output = this.replaceOutputBuffer(size);
      int inputEncoding = this.inputAudioFormat.encoding;
      if (inputEncoding != 3) {
         if (inputEncoding != 4) {
            if (inputEncoding != 21) {
               if (inputEncoding != 22) {
                  if (inputEncoding != 268435456) {
                     if (inputEncoding != 1342177280) {
                        if (inputEncoding != 1610612736) {
                           throw new IllegalStateException();
                        }

                        // Each sample writes its second byte and then its first byte, so the
                        // leading pair comes out in reversed order. The loop advances by the input
                        // sample width.
                        while(position < limit) {
                           output.put(buffer.get(position + 1));
                           output.put(buffer.get(position));
                           position += 4;
                        }
                     } else {
                        while(position < limit) {
                           output.put(buffer.get(position + 1));
                           output.put(buffer.get(position));
                           position += 3;
                        }
                     }
                  } else {
                     while(position < limit) {
                        output.put(buffer.get(position + 1));
                        output.put(buffer.get(position));
                        position += 2;
                     }
                  }
               } else {
                  // Only the bytes at offsets 2 and 3 of each four-byte sample are kept, in that
                  // order.
                  while(position < limit) {
                     output.put(buffer.get(position + 2));
                     output.put(buffer.get(position + 3));
                     position += 4;
                  }
               }
            } else {
               // Only the bytes at offsets 1 and 2 of each three-byte sample are kept, in that
               // order.
               while(position < limit) {
                  output.put(buffer.get(position + 1));
                  output.put(buffer.get(position + 2));
                  position += 3;
               }
            }
         } else {
            while(position < limit) {
               // Float samples are clamped to [-1, 1], scaled by 32767 and written low byte first.
               // For example, 0.5 gives 16383, and 2.0 clamps to give 32767.
               short sample = (short)(int)(Util.clamp(buffer.getFloat(position), -1.0F, 1.0F) * 32767.0F);
               output.put((byte)(sample & 255));
               output.put((byte)(sample >> 8 & 255));
               position += 4;
            }
         }
      } else {
         while(position < limit) {
            output.put((byte)0);
            // Each byte is read unsigned and shifted by -128 into the high byte, with a zero low
            // byte. So 255 becomes 127 and 0 becomes -128.
            output.put((byte)((buffer.get(position) & 255) - 128));
            ++position;
         }
      }

      ((Buffer)buffer).position(buffer.limit());
      ((Buffer)output).flip();
   }
}

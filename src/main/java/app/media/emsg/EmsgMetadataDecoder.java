/*
 * Decodes an emsg payload into a Metadata holding one EventMessage. The buffer's backing array up
 * to its limit is wrapped, two strings and two longs are read in order, and bytes b through c of
 * the reader's array are copied out as message data. Each getClass() call serves as a null check
 * on a string.
 */
package app.media.emsg;

import a2.b0_2;

import reflect.cache.a_2;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmsgMetadataDecoder extends a_2 {
    
    public static EventMessage parseEventMessage(b0_2 emsg) {
        String schemeIdUri = emsg.p();
        schemeIdUri.getClass();
        String value = emsg.p();
        value.getClass();
        long timescale = emsg.o();
        long presentationTime = emsg.o();
        byte[] messageData =
                Arrays.copyOfRange(emsg.a, emsg.b,
                        emsg.c);
        return new EventMessage(schemeIdUri, value, timescale, presentationTime,
                messageData);
    }
    
    @Override
    public final Metadata e(n3.b_2 inputBuffer, ByteBuffer buffer) {
        return new Metadata(
                parseEventMessage(new b0_2(buffer.limit(), buffer.array())));
    }
    
    public EmsgMetadataDecoder() {
        super(0);
    }
}

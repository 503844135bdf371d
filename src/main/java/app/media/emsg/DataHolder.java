/*
 * Two-slot holder whose untyped primary and secondary fields play different roles depending on the
 * constructor: a byte buffer with a data stream for serializing event messages, a counter-tagged
 * state for emit, a file name with a directory holder for marker files, or an extra object with an
 * inner j_2 for d and f. Each method casts the fields to its own role's types.
 */
package app.media.emsg;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import androidx.media3.extractor.metadata.emsg.EventMessage;

import kotlin.Pair;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

import pagingflow.q_2;

import pd.c_2;

import flow.operators.n1_2;
import flow.operators.w0_2;

import s7.g_2;
import s7.j_2;

import u7.w_2;

import v7.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class DataHolder implements j_2 {
    
    public Object primary;
    public Object secondary;
    
    public DataHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public DataHolder() {
        // The counter starts at Integer.MIN_VALUE with no data, and secondary wraps this same
        // state object.
        primary = n1_2.a(new Pair<>(Integer.MIN_VALUE, null));
        secondary = new q_2((w0_2) primary);
    }
    
    // Any variant other than 5 sets up the buffers used by serializeEventMessage.
    public DataHolder(int variant) {
        // Variant 5 leaves both fields null. 512 bytes is only the initial capacity, and the
        // buffer grows as needed.
        if (variant != 5) {
            primary = new ByteArrayOutputStream(512);
            secondary = new DataOutputStream((ByteArrayOutputStream) primary);
        }
    }
    
    public final void createMarkerFile() {
        try {
            c_2 pd = (c_2) secondary;
            String str = (String) primary;
            pd.getClass();
            // Creates an empty file named by primary under pd.b. Only an IOException is caught,
            // and it is logged with the marker name.
            new File(pd.b, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) primary), e);
        }
    }
    
    public final byte[] serializeEventMessage(EventMessage eventMessage) {
        ((ByteArrayOutputStream) primary).reset();
        try {
            DataOutputStream dataOutputStream = (DataOutputStream) secondary;
            // Layout: scheme id and value as one byte per char, each ending in a zero byte (a null
            // value becomes just the zero), then two 8-byte big-endian longs and the raw message
            // data. For example, scheme "ab" with a null value begins 61 62 00 00.
            dataOutputStream.writeBytes(eventMessage.a);
            dataOutputStream.writeByte(0);
            String str = eventMessage.b;
            if (str == null) {
                str = "";
            }
            dataOutputStream.writeBytes(str);
            dataOutputStream.writeByte(0);
            ((DataOutputStream) secondary).writeLong(eventMessage.c);
            ((DataOutputStream) secondary).writeLong(eventMessage.w);
            ((DataOutputStream) secondary).write(eventMessage.x);
            ((DataOutputStream) secondary).flush();
            return ((ByteArrayOutputStream) primary).toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    
    public final void emit(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        w0_2 state = (w0_2) primary;
        state.setValue(new Pair<>(
                Integer.valueOf(((Number) ((Pair) ((w0_2) primary).getValue()).getFirst()).intValue() + 1), data));
    }
    
    @Override
    public final int d(g_2 options) {
        return ((j_2) secondary).d(options);
    }
    
    @Override
    public final boolean f(Object resource, File file, g_2 options) {
        w_2 reference = (w_2) resource;
        // The resource must hold a BitmapDrawable. Its bitmap and primary are wrapped in a b8.g_2
        // and handed to the inner j_2 with the same file and options.
        return ((j_2) secondary).f(new b8.g_2(((BitmapDrawable) reference.get()).getBitmap(),
                (d_2) primary), file, options);
    }
}

/*
 * Abstract base whose int variant decides how toString behaves. Subclasses supply the carousel,
 * path, binding, output, state and typeface operations. The OkHttp WebSocket callbacks default to
 * null checks that do nothing else.
 */
package app.dispatch;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import b50.ByteString;

import java.io.IOException;
import java.util.Map;

import n40.Response;
import okhttp3.WebSocket;

import og.ItemHolder;

import kotlin.jvm.internal.Intrinsics;

import sb.CarouselContext;

import sg.ItemState;
import sg.ItemBinder;

public abstract class RenderSurface {
    public final int variant;

    public RenderSurface(int variant) {
        this.variant = variant;
    }

    /**
     * Maps value in [min, max] to a number from 1 at min down to 0 at max: value 5, max 10, min 0
     * gives 1 - 5/10 = 0.5. Values outside the range give results outside [0, 1]. When max equals
     * min the float division gives an infinite or NaN result rather than an exception.
     */
    public static float inverseLerp(float value, float max, float min) {
        return 1.0f - ((value - min) / (max - min));
    }

    public abstract com.google.android.material.carousel.b_2 createCarouselLayout(CarouselContext context, View child);

    public abstract ItemBinder lookup(String key);

    public abstract Path buildPath(float size, float x, float y, float cornerKLocal);

    public abstract void bind(ItemHolder holder, ItemState carouselItem);

    public abstract Map toMap();

    public abstract void write(byte[] b, int off, int len) throws IOException;

    public abstract void setState(int val);

    public abstract boolean isSupported(CarouselContext context, int direction);

    public abstract void applyTypeface(Typeface typeface, boolean isPrimary);

    /**
     * The default callbacks only reject a null socket, and null bytes in onMessage, through the
     * Kotlin runtime checks; subclasses override the ones they need.
     */
    public void onOpen(z40.d_2 webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
    }

    public void onMessage(WebSocket webSocket, ByteString bytes) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    public void onClosing(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
    }

    public void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
    }

    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
    }

    public final String toString() {
        // Variant 6 prints the subclass map, and a null map there throws NullPointerException;
        // other variants keep Object's default class@hash text.
        switch (this.variant) {
            case 6:
                return toMap().toString();
            default:
                return super.toString();
        }
    }
}

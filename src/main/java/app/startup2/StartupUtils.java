package app.startup2;

import android.content.res.ColorStateList;

import app.binding.items.LinearItemBinding;
import app.retrieval.DefaultFailCallback;
import app.retrieval.DefaultReadyCallback;
import app.retrieval.ItemPropertyReference;
import app.smile.adapter.HideCategoryImageCallback;

import castintent.CastCategory;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.play_billing.p0_2;

import delegate.ViewImplDelegate;

import functions.Callback;

import grid.BitGrid;
import grid.PerspectiveMap;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import lifecycle.LifecycleOwner;

import live.vkplay.app.R;

import prediction.DrawableCallback;

import routeevents.DelegateRouteListener;

import routing.Router;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import scan.SamplingException;

import scope.SharedScope;

import text.Strings;

import views.ViewBindings;

public final class StartupUtils {

    public static SharedScope sharedScope = null;

    /**
     * Bit 1 of defaultsMask replaces onReady with the default, and bit 2 replaces onFail; with
     * mask 3 both passed callbacks are ignored. The null checks run after this substitution, so
     * null is accepted only where its bit is set.
     */
    public static RequestBuilder addListenerWithDefaults$default(RequestBuilder builder, DrawableCallback onReady, HideCategoryImageCallback onFail, int defaultsMask) {
        Callback failCallback = onFail;
        Callback readyCallback = onReady;
        if ((defaultsMask & 1) != 0) {
            readyCallback = DefaultReadyCallback.INSTANCE;
        }
        if ((defaultsMask & 2) != 0) {
            failCallback = DefaultFailCallback.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(readyCallback, "onReady");
        Intrinsics.checkNotNullParameter(failCallback, "onFail");
        RequestBuilder result = builder.addListener(new ItemPropertyReference(failCallback, readyCallback));
        Intrinsics.checkNotNullExpressionValue(result, "addListener(...)");
        return result;
    }

    /**
     * Appends the simple class name, an opening brace and the identity hash in hex, e.g.
     * "MainActivity{1a2b3c". No closing brace is appended, so the caller closes it. A null owner
     * appends "null".
     */
    public static void appendObjectIdentity(LifecycleOwner lifecycleOwner, StringBuilder sb) {
        if (lifecycleOwner == null) {
            sb.append("null");
            return;
        }
        String simpleName = lifecycleOwner.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so this falls back to the binary name after
        // the last '.', e.g. "Outer$1".
        if (simpleName.length() <= 0) {
            simpleName = lifecycleOwner.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(lifecycleOwner)));
    }

    public static final void applyTint(LinearItemBinding linearItemBinding, boolean bright, boolean dark) {
        // dark takes precedence over bright; with neither set, the additional color is used.
        int color = ViewBindings.getContext(linearItemBinding).getColor(dark ? R.color.dark : bright ? R.color.bright : R.color.additional);
        linearItemBinding.icon.setImageTintList(ColorStateList.valueOf(color));
        linearItemBinding.title.setTextColor(color);
    }

    // Retries the swap for as long as the field still holds the expected value.
    public static boolean compareAndSetRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object target, Object expected, Object update) {
        // Returns false only once the field holds a value other than expected.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(target) == expected || atomicReferenceFieldUpdater.get(target) == expected);
        return false;
    }

    /**
     * A null applicationId throws IllegalArgumentException instead of producing a category.
     */
    public static String createCastIntent(String str) {
        if (str != null) {
            return CastCategory.format(new CastCategory("com.google.android.gms.cast.CATEGORY_CAST", str, null));
        }
        throw new IllegalArgumentException("applicationId cannot be null");
    }

    public static final void addCastListener(Router router, ViewImplDelegate castClient) {
        Intrinsics.checkNotNullParameter(router, "<this>");
        router.addRouteListener(new DelegateRouteListener(castClient));
    }

    /**
     * Copies non-static, non-transient fields by name from one object to another, including
     * inherited fields. Null source values are skipped, so they never clear a target field. Names
     * absent from the target are ignored.
     */
    public static void copyFields(Object from, Object to) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        HashMap hashMap = new HashMap();
        for (Field field : (Collection<Field>) getAllFields(from)) {
            int modifiers = field.getModifiers();
            if (!Modifier.isTransient(modifiers) && !Modifier.isStatic(modifiers)) {
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object value = field.get(from);
                if (value != null) {
                    String name = field.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    hashMap.put(name, value);
                }
            }
        }
        for (Field field : (Collection<Field>) getAllFields(to)) {
            int modifiers = field.getModifiers();
            if (Modifier.isTransient(modifiers) || Modifier.isStatic(modifiers)) {
                continue;
            }
            Object value = hashMap.get(field.getName());
            if (value == null) {
                continue;
            }
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            if (!Intrinsics.areEqual(field.getType(), value.getClass())) {
                Class<?> cls = value.getClass();
                ReflectionFactory reflectionFactory = Reflection.factory;
                if (!Intrinsics.areEqual(p0_2.n(reflectionFactory.getOrCreateKotlinClass(cls)), field.getType())) {
                    // Not a boxed counterpart of the field type: copy into the nested object instead
                    if (p0_2.n(reflectionFactory.getOrCreateKotlinClass(value.getClass())) == null && !Modifier.isAbstract(field.getType().getModifiers())) {
                        // The nested copy writes into the target's existing object. A null target
                        // object or an abstract field type leaves the field unchanged.
                        Object nested = field.get(to);
                        if (nested != null) {
                            copyFields(value, nested);
                        }
                    }
                    continue;
                }
            }
            field.set(to, value);
        }
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String str, String str2) {
        // Example: "abc" and "de" give "adbec"; "ab" and "abc" throw, since the second string may
        // not be longer.
        int length = str.length() - str2.length();
        if (length >= 0 && length <= 1) {
            StringBuilder sb = new StringBuilder(str.length() + str2.length());
            int i = 0;
            while (i < str.length()) {
                sb.append(str.charAt(i));
                if (str2.length() > i) {
                    sb.append(str2.charAt(i));
                }
                i++;
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    public static final RequestBuilder loadDrawable(RequestManager requestManager, String str) {
        RequestBuilder request;
        // Only strings starting with "http" get the suffix; null and other strings are loaded
        // unchanged.
        if (str == null || !Strings.startsWith(str, "http", false)) {
            request = requestManager.load(str);
        } else {
            request = requestManager.load(str + "bopti");
        }
        Intrinsics.checkNotNull(request);
        return request;
    }

    public static final RequestBuilder loadImage(RequestBuilder builder, String str) {
        RequestBuilder request;
        // Same suffix rule as loadDrawable, applied to an existing builder.
        if (str == null || !Strings.startsWith(str, "http", false)) {
            request = builder.load(str);
        } else {
            request = builder.load(str + "bopti");
        }
        Intrinsics.checkNotNull(request);
        return request;
    }

    public static final RequestBuilder loadThumbnail(RequestManager requestManager, String str) {
        RequestBuilder request;
        // Unlike loadDrawable, a null url is rejected here.
        Intrinsics.checkNotNullParameter(str, "url");
        if (Strings.startsWith(str, "http", false)) {
            request = requestManager.load(str + "bthumb");
        } else {
            request = requestManager.load(str);
        }
        Intrinsics.checkNotNull(request);
        return request;
    }

    // Maps every target cell through the perspective transform, nudges edge points back inside the source and samples it.
    public static BitGrid floodFill(BitGrid source, int width, int height, PerspectiveMap transform) throws SamplingException {
        int sourceHeight;
        int lastHeight;
        // Non-positive target sizes throw before anything is allocated.
        if (width <= 0 || height <= 0) {
            throw SamplingException.INSTANCE;
        }
        BitGrid result = new BitGrid(width, height);
        // points holds x,y pairs for one row, so a row of width 3 needs 6 floats.
        int pointsLength = width * 2;
        float[] points = new float[pointsLength];
        for (int row = 0; row < height; row++) {
            float rowCenter = row + 0.5f;
            for (int x = 0; x < pointsLength; x += 2) {
                // Points start at cell centres: column 2 of any row starts at x 2.5, and row 0
                // sits at y 0.5.
                points[x] = (x / 2.0f) + 0.5f;
                points[x + 1] = rowCenter;
            }
            int lastIndex = pointsLength - 1;
            for (int i = 0; i < lastIndex; i += 2) {
                float px = points[i];
                float py = points[i + 1];
                float tc = transform.c;
                float tf = transform.f;
                // Projective mapping: x' = (a·x + d·y + g) / (c·x + f·y + i). With the identity (a
                // = e = i = 1, all others 0), a point stays where it is.
                float denominator = (px * tc) + (py * tf) + transform.i;
                float ta = transform.a;
                float td = transform.d;
                points[i] = ((py * td) + (px * ta) + transform.g) / denominator;
                points[i + 1] = ((py * transform.e) + (px * transform.b) + transform.h) / denominator;
            }
            int sourceWidth = source.width;
            boolean nudged = true;
            int offset = 0;
            // Walks inward from the left while points need clamping. A point up to one cell
            // outside is moved to the nearest edge, and anything further out throws. The int cast
            // truncates toward zero, so -0.5 reads as 0 and needs no clamp.
            while (offset < lastIndex && nudged) {
                int x = (int) points[offset];
                int yIndex = offset + 1;
                int y = (int) points[yIndex];
                if (x < -1 || x > sourceWidth || y < -1 || y > (sourceHeight = source.height)) {
                    throw SamplingException.INSTANCE;
                }
                if (x == -1) {
                    points[offset] = 0.0f;
                    nudged = true;
                } else if (x != sourceWidth) {
                    nudged = false;
                } else {
                    points[offset] = sourceWidth - 1;
                    nudged = true;
                }
                if (y == -1) {
                    points[yIndex] = 0.0f;
                    nudged = true;
                } else if (y == sourceHeight) {
                    points[yIndex] = sourceHeight - 1;
                    nudged = true;
                }
                offset += 2;
            }
            // Same clamping from the right end, so only runs of edge points are corrected. Any
            // other point outside the source is caught by the out-of-bounds handler below.
            int backOffset = pointsLength - 2;
            int backNudged = 1;
            while (backOffset >= 0 && backNudged != 0) {
                int x = (int) points[backOffset];
                int yIndex = backOffset + 1;
                int y = (int) points[yIndex];
                if (x < -1 || x > sourceWidth || y < -1 || y > (lastHeight = source.height)) {
                    throw SamplingException.INSTANCE;
                }
                if (x == -1) {
                    points[backOffset] = 0.0f;
                    backNudged = 1;
                } else if (x != sourceWidth) {
                    backNudged = 0;
                } else {
                    points[backOffset] = sourceWidth - 1;
                    backNudged = 1;
                }
                if (y == -1) {
                    points[yIndex] = 0.0f;
                    backNudged = 1;
                } else if (y == lastHeight) {
                    points[yIndex] = lastHeight - 1;
                    backNudged = 1;
                }
                backOffset -= 2;
            }
            int index = 0;
            while (index < pointsLength) {
                // An index outside the source becomes SamplingException, the same failure as a
                // point too far outside.
                try {
                    if (source.get((int) points[index], (int) points[index + 1])) {
                        result.set(index / 2, row);
                    }
                    index += 2;
                } catch (ArrayIndexOutOfBoundsException outOfBounds) {
                    throw SamplingException.INSTANCE;
                }
            }
        }
        return result;
    }

    /**
     * Collects the declared fields of the class and its superclasses, stopping before Object.
     * Fields are keyed by name, and superclasses are put later, so on a name clash the superclass
     * field wins.
     */
    public static Collection getAllFields(Object obj) {
        HashMap hashMap = new HashMap();
        Class<?> cls = obj.getClass();
        while (!Intrinsics.areEqual(cls, Object.class)) {
            Field[] declaredFields = cls.getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
            for (Field field : declaredFields) {
                String name = field.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                hashMap.put(name, field);
            }
            cls = cls.getSuperclass();
            if (cls == null) {
                break;
            }
        }
        Collection values = hashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        return values;
    }
}

/*
 * Gathers unrelated helpers for Glide request building, view tinting, identity strings, string
 * interleaving and reflective field copying. The copy path runs copyFields, which calls
 * getAllFields on both objects, matches fields by name, and recurses into nested objects whose
 * types do not line up directly.
 */
package app.startup2;

import android.content.res.ColorStateList;

import app.binding.items.LinearItemBinding;
import app.retrieval.DefaultReadyCallback;
import app.retrieval.ItemPropertyReference;


import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.JvmClassMappingKt;


import kotlin.jvm.functions.Function1;


import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;

import androidx.lifecycle.LifecycleOwner;

import live.vkplay.app.R;




import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



import kotlin.text.StringsKt;


public final class StartupUtils {

    /**
     * Bit 1 of defaultsMask replaces onReady and bit 2 replaces onFail with
     * DefaultReadyCallback.INSTANCE. For example, mask 3 replaces both and mask 0 keeps the
     * callers' callbacks. The null checks run after this substitution, so a null callback passes
     * only when its bit is set.
     */
    public static RequestBuilder addListenerWithDefaults(RequestBuilder builder, Function1 onReady, Function1 onFail, int defaultsMask) {
        Function1 failCallback = onFail;
        Function1 readyCallback = onReady;
        if ((defaultsMask & 1) != 0) {
            readyCallback = DefaultReadyCallback.INSTANCE;
        }
        if ((defaultsMask & 2) != 0) {
            failCallback = DefaultReadyCallback.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(readyCallback, "onReady");
        Intrinsics.checkNotNullParameter(failCallback, "onFail");
        // The listener takes the fail callback first and the ready callback second, the reverse of
        // this method's parameter order.
        RequestBuilder result = builder.addListener(new ItemPropertyReference(failCallback, readyCallback));
        Intrinsics.checkNotNullExpressionValue(result, "addListener(...)");
        return result;
    }

    /**
     * Appends the class name followed by '{' and the hex identity hash, or "null" for a null
     * owner.
     */
    public static void appendObjectIdentity(LifecycleOwner lifecycleOwner, StringBuilder sb) {
        if (lifecycleOwner == null) {
            sb.append("null");
            return;
        }
        String simpleName = lifecycleOwner.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the fully qualified name is used,
        // trimmed to the part after its last '.'.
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
        // Dark takes priority over bright. When neither flag is set, the additional colour is
        // used. The same colour goes to both the icon tint and the title text.
        int color = linearItemBinding.getRoot().getContext().getColor(dark ? R.color.dark : bright ? R.color.bright : R.color.additional);
        linearItemBinding.icon.setImageTintList(ColorStateList.valueOf(color));
        linearItemBinding.title.setTextColor(color);
    }

    /**
     * Copies field values by name from one object to another, including superclass fields. Static
     * and transient fields are ignored on both sides. Null source values are never copied, so they
     * cannot overwrite a target field.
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
        // Second pass: each eligible target field looks up a source value with the same name and
        // is skipped if there is none.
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
            // A value is set directly when its class equals the field type, or when it is the
            // boxed form of a primitive field type, such as an Integer going into an int field.
            if (!Intrinsics.areEqual(field.getType(), value.getClass())) {
                Class<?> cls = value.getClass();
                if (!Intrinsics.areEqual(JvmClassMappingKt.getJavaPrimitiveType(Reflection.getOrCreateKotlinClass(cls)), field.getType())) {
                    // Not a boxed counterpart of the field type: copy into the nested object instead
                    if (JvmClassMappingKt.getJavaPrimitiveType(Reflection.getOrCreateKotlinClass(value.getClass())) == null && !Modifier.isAbstract(field.getType().getModifiers())) {
                        // Recursion only fills an existing nested target object. A null target
                        // field stays null, and any value of a mismatched type that cannot be
                        // nested is dropped.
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
        // Example: "abc" and "de" give "adbec", and two empty strings give "". If str2 is longer,
        // or str is longer by two or more characters, an IllegalArgumentException is thrown.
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
        // The prefix test is case-sensitive and also matches "https". Null or non-http strings are
        // passed to load unchanged, while http URLs get a fixed suffix appended.
        if (str == null || !StringsKt.startsWith(str, "http", false)) {
            request = requestManager.load(str);
        } else {
            request = requestManager.load(str + "bopti");
        }
        Intrinsics.checkNotNull(request);
        return request;
    }

    public static final RequestBuilder loadImage(RequestBuilder builder, String str) {
        RequestBuilder request;
        if (str == null || !StringsKt.startsWith(str, "http", false)) {
            request = builder.load(str);
        } else {
            request = builder.load(str + "bopti");
        }
        Intrinsics.checkNotNull(request);
        return request;
    }

    public static final RequestBuilder loadThumbnail(RequestManager requestManager, String str) {
        RequestBuilder request;
        // Unlike loadDrawable, a null url is rejected here, and http URLs get a different fixed
        // suffix.
        Intrinsics.checkNotNullParameter(str, "url");
        if (StringsKt.startsWith(str, "http", false)) {
            request = requestManager.load(str + "bthumb");
        } else {
            request = requestManager.load(str);
        }
        Intrinsics.checkNotNull(request);
        return request;
    }

    /**
     * Walks from the runtime class up to, but not including, Object, keyed by field name. Because
     * superclasses are visited later, a superclass field replaces a subclass field of the same
     * name.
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

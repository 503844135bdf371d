/*
 * Builds JSON converters for the REST layer. Each converter's adapter comes from the Moshi
 * instance, looked up by the target type plus only those annotations that are JSON qualifiers.
 * Both directions can wrap the adapter in lenient, null-safe and omit-null layers, as the final
 * flags decide. Request converters write through JsonRequestBodyConverter. Response converters
 * read through Utf8BomResponseBodyConverter.
 */
package app.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import json.JsonAdapter;
import json.JsonQualifier;
import json.LenientJsonAdapter;
import json.Moshi;
import json.NullSafeJsonAdapter;
import json.OmitNullJsonAdapter;

import rest.Converter;
import rest.Retrofit;

public final class QualifiedConverterFactory extends Converter.Factory {
    public final Moshi delegate;
    public final boolean wrapLenient;
    public final boolean wrapNullSafe;
    public final boolean wrapOmitNull;

    public QualifiedConverterFactory(Moshi moshi) {
        this.delegate = moshi;
        this.wrapLenient = false;
        this.wrapNullSafe = false;
        this.wrapOmitNull = false;
    }

    // Keeps only the annotations that are themselves marked as JSON qualifiers.
    public static Set<? extends Annotation> filterQualifiers(Annotation[] annotations) {
        // The set is allocated lazily, so when there are no qualifiers (the usual case) no set is
        // built and the shared empty set is returned.
        Set<Annotation> qualifiers = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (qualifiers == null) {
                    qualifiers = new LinkedHashSet<>();
                }
                qualifiers.add(annotation);
            }
        }
        return qualifiers != null ? Collections.unmodifiableSet(qualifiers) : Collections.emptySet();
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArr) {
        Set<? extends Annotation> filterQualifiers = filterQualifiers(annotationArr);
        JsonAdapter<?> adapter = this.delegate.adapter(type, filterQualifiers, null);
        // The wrappers are applied in a fixed order, each around the previous one. With all three
        // flags set, the result is OmitNull(NullSafe(Lenient(adapter))), so omit-null handling
        // sees values first.
        if (this.wrapLenient) {
            adapter = new LenientJsonAdapter(adapter);
        }
        if (this.wrapNullSafe) {
            adapter = new NullSafeJsonAdapter(adapter);
        }
        if (this.wrapOmitNull) {
            adapter = new OmitNullJsonAdapter(adapter);
        }
        return new JsonRequestBodyConverter<>(adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Retrofit retrofit, Annotation[] annotationArr) {
        // The lookup and wrapping are the same as in requestBodyConverter; only the converter
        // class built from the adapter differs.
        Set<? extends Annotation> filterQualifiers = filterQualifiers(annotationArr);
        JsonAdapter<?> adapter = this.delegate.adapter(type, filterQualifiers, null);
        if (this.wrapLenient) {
            adapter = new LenientJsonAdapter(adapter);
        }
        if (this.wrapNullSafe) {
            adapter = new NullSafeJsonAdapter(adapter);
        }
        if (this.wrapOmitNull) {
            adapter = new OmitNullJsonAdapter(adapter);
        }
        return new Utf8BomResponseBodyConverter<>(adapter);
    }
}

/*
 * Final unchecked IllegalStateException subtype whose only constructor passes its message upward.
 */
package ru.ok.android.api.json;

public final class JsonStateException extends IllegalStateException {

    public JsonStateException( final String message ) {
        super( message );
    }

}

/*
 * Abstract HTTP connection base that defines the GET, POST, HEAD and DELETE request methods and a
 * START_VALUE constant of 0.
 */
package ru.pelraro.toolkit.http;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class HttpConnection {

    public static final int             START_VALUE;

    static {
        START_VALUE = 0;
        new AtomicInteger( (int) SystemClock.elapsedRealtime(  ) );
    }

    public enum Method{
        GET(  ),
        POST( ),
        HEAD( ),
        DELETE( )
    }

}

/*
 * Unchecked wrapper that carries the given Exception as its cause.
 */
package ru.pelraro.toolkit.diagnostics

class MyDebugException(e: Exception) : RuntimeException(e)

/*
 * An IOException subtype that carries no message or cause.
 */
package com.dravotra.netutils.okhttp

import java.io.IOException

class NoInternetException : IOException()

/*
 * An Exception offering the usual empty, message and cause constructors and adding nothing else.
 */
package network

class ApiException : Exception {
    constructor() : super()

    constructor(message: String) : super(message)

    constructor(cause: Throwable) : super(cause)
}

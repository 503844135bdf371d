/*
 * An enum of three bare constants; no member adds data or behaviour.
 */
package timecode

enum class OwnerTimeCode {
    BACKEND, DEEPLINK, LOCAL_SERVICE
}

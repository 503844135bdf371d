/*
 * Three push kinds whose ordinals run from 0 to 2 in declared order.
 */
package push

enum class PushType {
    SUCCESS,
    ERROR,
    INFO,
}

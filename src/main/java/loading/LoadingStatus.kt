/*
 * Three load outcomes: success, still loading or error.
 */
package loading

enum class LoadingStatus { SUCCESS, LOADING, ERROR }

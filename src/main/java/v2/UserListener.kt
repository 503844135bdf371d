/*
 * Two callbacks without arguments, named for login and logout.
 */
package v2

interface UserListener {
    fun onLoggedIn()

    fun onLoggedOut()
}

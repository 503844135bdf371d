/*
 * Declares an internal abstract subclass of s_2, adding no members.
 */
package live.sollevel.database.common

import x4.s_2

internal abstract class FileCacheDb : s_2()

/*
 * Declares one accessor for an InstanceProvider of RestreamInfoItem values.
 */
package inject

import stream.restreaminfo.RestreamInfoItem

interface ComponentProvider {
    fun items(): InstanceProvider<RestreamInfoItem>
}

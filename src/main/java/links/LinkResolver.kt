package links

import server.ServerType

/**
 * Tells which server the launch links are checked against.
 */
class LinkResolver(val serverType: ServerType)

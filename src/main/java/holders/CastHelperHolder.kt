package holders

import castsupport.DefaultCastHelper

// The one cast helper, created on the first bind where play services are available.
object CastHelperHolder {
    var instance: DefaultCastHelper? = null
}

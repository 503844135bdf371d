package com.dravotra.core.auth

/** The authorised client's token source (NetworkModule, TokenAuthenticator): the access token provider. */
typealias TokenProvider = app.auth.AccessTokenProvider

package garvivo.token

/** The how-get-points sheet's injected builder; the sheet casts it to app.di4.HowGetPointsComponentBuilderImpl. */
interface TokenComponentBuilder

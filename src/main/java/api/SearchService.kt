package api

/** The name SearchRepositoryImpl uses for the catalog API that holds the channel search. */
typealias SearchService = app.model.StreamCatalogApi

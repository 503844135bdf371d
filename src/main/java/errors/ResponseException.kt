package errors

/** The name SearchRepositoryImpl catches the API's failure under. */
typealias ResponseException = network.ApiException

package app.reward

/** The sheet's view model under the names the sheet (HowGetPointsViewModel) and TokenStateSource (TokenState) use. */
typealias HowGetPointsViewModel = HowGetPointsBinder

typealias TokenState = HowGetPointsBinder

package loading

enum class LoadingStatus { LOADING, SUCCESS, ERROR }

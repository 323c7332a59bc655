package app.network3

/** The short name some screens give ResultState. */
typealias a<T> = ResultState<T>

package app.reader

/** The reader's configuration, by name (DispatchLambda kind 15 reads it before the reader starts). */
object ReaderConfig {
    const val NAME: String = "ReaderConfig"
}

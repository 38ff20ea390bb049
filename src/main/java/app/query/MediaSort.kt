package app.query

/**
 * The orders MediaRepository.getMedias can give its query: [column] of the media table, newest or
 * largest first when [descending].
 */
enum class MediaSort(val column: String, val descending: Boolean) {
    /** The latest issues first. */
    PUBLICATION_DATE("publicationDate", true)
}

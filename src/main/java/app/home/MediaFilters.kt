package app.home

/** The filters of MediaRepository.getMedias; each keeps only the medias that pass it. */
enum class MediaFilters {
    /** Medias in one of the reading languages chosen on the languages screen. */
    byLanguage,

    /** Medias still offered: the archived issues are left out. */
    byAvailability
}

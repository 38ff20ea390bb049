package model

/** EvdarixMediaProvider's name for a media rubric. */
typealias Rubric = app.episode.Rubric

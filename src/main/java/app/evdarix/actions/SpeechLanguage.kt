package app.evdarix.actions

import app.episode.Episode
import java.util.Locale

/**
 * The language the reader's text-to-speech prefers for a press issue: the main version's, which
 * buildMediaItems appends last to the languages; null when it has none.
 */
fun Episode.speechLanguage(): String? = (items?.lastOrNull() as? Locale)?.language

package app.download

import androidx.arch.core.util.Function
import app.episode.Episode

object Mappers {
    /** Stored press issues to the languages they come in (the languages screen's list). */
    @JvmField
    val PRESS_ITEMS = Function<Any?, List<Any?>> { items -> (items as List<Episode>).flatMap { it.items ?: emptyList<Any?>() }.distinct() }
}

package app.home

import app.booking.Credit
import app.booking.Session
import app.episode.Media
import app.home.listeners.HomeViewModel
import app.mapping.MediaTypeMapper

/**
 * ActionHandler kind 2: the home tab's ([viewModel]) press selection for [session]. Only the press
 * types the session holds a credit for stay; a limited credit keeps as many of the latest issues
 * as it has credits left, an unlimited one keeps them all.
 */
class PressSessionMapper(
    private val session: Session,
    viewModel: HomeViewModel
) : (List<Media>) -> List<Media> {

    override fun invoke(medias: List<Media>): List<Media> {
        val taken = HashMap<Credit, Int>()
        return medias.filter { media ->
            val credit = session.credits.firstOrNull {
                (it as Credit).type == MediaTypeMapper.creditTypeOf(media.type)
            } as Credit? ?: return@filter false
            val count = taken[credit] ?: 0
            if (!credit.isIllimited && count >= credit.remainingCredits) return@filter false
            taken[credit] = count + 1
            true
        }
    }
}

/*
 * Marks or unmarks as favorite every stored episode that shares the shown press's id prefix, then
 * logs an analytics event. invoke builds a fresh instance through create and runs invokeSuspend at
 * once. That body reads the view model's current press, rewrites each episode's flag and rubric
 * list, saves them all in one call, then tracks "add" or "remove".
 */
package app.favorites

import app.episode.Press
import app.episode.Rubric
import app.function.BinaryAction
import app.mlkit.logging.AnalyticsTracker
import app.rubric.Rubrics
import app.scope.ClickScope
import app.util.mediaTypeName
import coroutine.Continuation
import coroutine.lambda.SuspendLambda
import java.util.ArrayList
import kotlin.Unit

/**
 * Coroutine that handles favorite toggle operations.
 * Adds or removes the FAVORITES rubric from all matching episodes.
 *
 * @property adding Whether to add to favorites (true) or remove (false)
 */
internal class FavoriteToggleCoroutine(
    private val uiState: PressDetailViewModel,
    private val adding: Boolean,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), BinaryAction {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val adding = adding
        // A null value ends the run here, so nothing is saved or tracked.
        val detailState = uiState.mediaLiveData.value as Press? ?: return Unit

        // Only the first part of the split id is matched. If nothing matches, the loop is skipped,
        // an empty list is saved and the event is still tracked.
        val episodes = uiState.mediaRepository.findPressByIdPrefix(detailState.splitId().first)

        episodes.forEach { episode ->
            episode.favorite = adding

            // The episode gets a new list rather than a changed one.
            val updatedRubrics = ArrayList<Pair<Rubric, Int>>().apply {
                addAll(episode.rubrics as List<Pair<Rubric, Int>>)
            }

            val rubric = Rubrics.byName("FAVORITES")
            // If the FAVORITES rubric is unknown, only the favorite flag changes.
            if (rubric != null) {
                if (adding) {
                    // Presence is checked by rubric alone, so an entry with any number blocks a
                    // duplicate. For example, [(NEWS,3)] becomes [(NEWS,3),(FAVORITES,0)].
                    if (updatedRubrics.none { it.first == rubric }) updatedRubrics.add(Pair(rubric, 0))
                } else {
                    // Only the first entry equal to (FAVORITES, 0) is removed.
                    updatedRubrics.remove(Pair(rubric, 0))
                }
            }

            episode.rubrics = updatedRubrics
        }

        // Save changes to repository
        uiState.mediaRepository.saveMedia(episodes)

        // Track analytics
        val analytics = uiState.tracker.value
        val favoriteAction = if (adding) "add" else "remove"
        val mediaTitle = detailState.title
        val bundle = AnalyticsTracker.createBundle(
            "favorites",
            favoriteAction,
            mediaTitle
        )
        bundle.putString("media_type", mediaTypeName(detailState.type))
        analytics.analytics.trackEvent(bundle, "trackevent")

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return FavoriteToggleCoroutine(uiState, adding, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The scope is cast to ClickScope, but create ignores it.
        return (create(
            scope as ClickScope,
            continuation as Continuation<*>
        ) as FavoriteToggleCoroutine).invokeSuspend(Result.success(Unit))
    }
}

/*
 * Turns a rubric into a feed that follows the language preferences: loadRubric hands
 * preferences.languages and a TabFeedBuilder for that rubric to ViewUtils.switchMap. Kind 0 builds
 * a TabFeedBuilder of kind 0 (magazines), and other kinds build one of kind 1 (newspapers). invoke
 * casts its argument to Rubric first.
 */
package app.media2;

import androidx.lifecycle.p0_2;

import app.download.LanguagePreferences;

import app.lambda.ArityFunction;

import app.checks.NullChecks;

import app.data.MediaRepository;
import app.episode.Rubric;
import app.function.UnaryAction;
import app.ui.util.ViewUtils;

public final class RubricFeedMapper extends ArityFunction implements UnaryAction {
    /**
     * Passed on to TabFeedBuilder as 0 or 1; any non-zero value gives 1.
     */
    public final int kind;
    public final LanguagePreferences preferences;
    public final MediaRepository repository;

    public RubricFeedMapper(LanguagePreferences languagePreferences, MediaRepository mediaRepository, int kind) {
        super(1);
        this.kind = kind;
        this.preferences = languagePreferences;
        this.repository = mediaRepository;
    }

    public final p0_2 loadRubric(Rubric rubric) {
        int kind = this.kind;
        MediaRepository repository = this.repository;
        LanguagePreferences preferences = this.preferences;
        switch (kind) {
            case 0:
                // A null rubric is rejected here, before any builder is created.
                NullChecks.checkParameter(rubric, "rubric");
                return ViewUtils.switchMap(preferences.languages, new TabFeedBuilder(repository, rubric, 0));
            default:
                NullChecks.checkParameter(rubric, "rubric");
                return ViewUtils.switchMap(preferences.languages, new TabFeedBuilder(repository, rubric, 1));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Rubric rubric = (Rubric) obj;
                return loadRubric(rubric);
            default:
                Rubric rubric2 = (Rubric) obj;
                return loadRubric(rubric2);
        }
    }
}

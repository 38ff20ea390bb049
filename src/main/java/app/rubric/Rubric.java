package app.rubric;

import com.tornetec.android.afpress.R;

/**
 * The rubric constants under the name most callers use (Rubrics holds them and byName), with the
 * three that callers name and Rubrics lacks.
 */
public abstract class Rubric extends Rubrics {
    public static final app.episode.Rubric MUSIC = new app.episode.Rubric("MUSIC", R.string.rubric_music, 2, 4);
    public static final app.episode.Rubric CHOICE = new app.episode.Rubric("CHOICE", R.string.rubric_choice, 0, 12);
    public static final app.episode.Rubric FREE = new app.episode.Rubric("FREE", R.string.rubric_free, 0, 12);
}

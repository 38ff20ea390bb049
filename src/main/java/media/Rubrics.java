package media;

/** EvdarixMediaProvider's name for the rubric constants. */
public abstract class Rubrics extends app.rubric.Rubric {
}

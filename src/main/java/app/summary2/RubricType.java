/*
 * Rubric row kinds; RubricAdapter uses their ordinals, 0 and 1, as view types.
 */
package app.summary2;

public enum RubricType {

    RUBRIC,
    RUBRIC_LOADING,
}

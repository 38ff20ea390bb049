// Stands in for the feedback-form SDK's form callback (the SDK is not served here): the screen
// that asks for a form implements it; the stand-in shows its form on that screen.
package survey;

public interface SurveyConfig {
}

// Stands in for Play Core's ReviewInfo as the detail screen names it (Play Core is not served here):
// the token of a review request, that starts the review flow.
package app.review;

public abstract class ReviewHandle {
}

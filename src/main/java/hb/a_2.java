package hb;

/** Play Core's ReviewInfo (not served): the opaque token a review request hands back. */
public abstract class a_2 extends app.review.ReviewHandle {
}

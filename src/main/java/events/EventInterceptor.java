package events;

/** The measurement event interceptor under the name its implementers use. */
public interface EventInterceptor extends app.analytics.EventInterceptor {
}

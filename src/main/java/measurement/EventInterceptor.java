package measurement;

/** Stands in for the measurement SDK's event interceptor. */
public interface EventInterceptor extends app.analytics.EventInterceptor {
}

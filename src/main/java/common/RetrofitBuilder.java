package common;

/** The stateless builder that the service factory takes with each Retrofit interface it creates. */
public final class RetrofitBuilder {
}

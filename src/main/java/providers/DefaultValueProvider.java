package providers;

/** The provider that component.ComponentHolder is made with, a ValueProvider. */
public class DefaultValueProvider implements ValueProvider {
}

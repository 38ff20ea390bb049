/*
 * Keeps one value provider, taken as a DefaultValueProvider and stored under the ValueProvider
 * type.
 */
package component;

import providers.DefaultValueProvider;
import providers.ValueProvider;

public final class ComponentHolder {

  public final ValueProvider provider;

  public ComponentHolder(DefaultValueProvider factory) {
    this.provider = factory;
  }
}

/*
 * Declares a single operation that maps a resource, under given options, to a resource.
 */
package app.util.support;

import options.Options;

import resources.Resource;

public interface Transformer {
    Resource transform(Resource resource, Options options);
}

/*
 * Holds one module built by b5_2.h from MappingFunction.ARG18.
 */
package app.evdarix.actions;

import app.flights.MappingFunction;

import app.mlkit.logging.b5_2;

public abstract class KoinModules {
    public static final kl.a_2 module = b5_2.h(MappingFunction.ARG18);
}

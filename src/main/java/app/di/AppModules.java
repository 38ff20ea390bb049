/*
 * Exposes one static module value, computed once when this class initializes.
 */
package app.di;

import androidx.lifecycle.f1_2;

import app.mlkit.logging.b5_2;

public abstract class AppModules {
    public static final kl.a_2 module = b5_2.h(f1_2.u);
}

package fl;

import org.koin.core.Koin;

import koin.KoinContainer;

/** Koin's container (minified name); b is its root scope. See koin.KoinContainer. */
public class a_2 extends KoinContainer {
    public final nl.a_2 b;

    public a_2(Koin koin) {
        super(koin);
        this.b = (nl.a_2) rootScope;
    }
}

/*
 * A no-argument action that performs no work and returns Unit.INSTANCE when invoked; INSTANCE is
 * one shared object for callers to reuse.
 */
package app.search;

import app.function.NoArgAction;
import app.lambda.Lazy;
import app.lang.Unit;

public final class ResetSearchAction extends Lazy implements NoArgAction {
    public static final ResetSearchAction INSTANCE = new ResetSearchAction();

    public ResetSearchAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

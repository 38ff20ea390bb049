/*
 * A shared no-argument action whose invoke does nothing and returns Unit.INSTANCE;
 * SearchViewModel.createArticleItem gives INSTANCE to each model it builds.
 */
package app.search;

import app.function.NoArgAction;
import app.lambda.Lazy;
import app.lang.Unit;

public final class ClearSearchAction extends Lazy implements NoArgAction {
    public static final ClearSearchAction INSTANCE = new ClearSearchAction();

    public ClearSearchAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

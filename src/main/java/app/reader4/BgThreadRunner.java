/*
 * Singleton adapter that lets the view model hand a NoArgAction to ThreadExtKt.runOnBGThread
 * through the generic UnaryAction interface. The method-reference base records the target's name
 * and signature.
 */
package app.reader4;

import com.evdarix.onereader.utils.ThreadExtKt;

import app.function.NoArgAction;
import app.function.UnaryAction;
import app.support.Checks;

import runtime.MethodReference;

import core.Unit;

public final class BgThreadRunner extends MethodReference implements UnaryAction {
    public static final BgThreadRunner INSTANCE = new BgThreadRunner();

    public BgThreadRunner() {
        super(ThreadExtKt.class, "runOnBGThread", "runOnBGThread(Lkotlin/jvm/functions/Function0;)V", 1);
    }

    @Override // app.function.UnaryAction
    public final Object invoke(Object obj) {
        // A non-NoArgAction argument fails with ClassCastException before the null check; a null
        // argument is rejected by Checks.
        NoArgAction p02 = (NoArgAction) obj;
        Checks.checkNotNull(p02, "p0");
        ThreadExtKt.runOnBGThread(p02);
        return Unit.INSTANCE;
    }
}

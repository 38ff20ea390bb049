/*
 * Receiving side of the evaluator contract. onTransact unpacks the name and map in the order the
 * proxy writes them, and routes code 1 to runEvaluator and code 2 to evaluateValue. Both handlers
 * keep one instance per name in static maps on MediaFragment. Each creates the instance with
 * MediaFragment.instantiate on first use and passes the stored or new instance to
 * Assertions.check.
 */
package tagmanager.bridge;

import android.os.Parcel;

import java.util.HashMap;

import app.lazy.Assertions;

import app.tracking.BinderStub;
import app.tracking.ParcelUtils;

public final class CustomEvaluatorStub extends BinderStub implements CustomEvaluator {
    public CustomEvaluatorStub() {
        super("com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
    }

    @Override
    public final void runEvaluator(String runnerName, HashMap map) {
        // The name is recorded after its first instantiate, so instantiate runs at most once per
        // runner name. The created runner is stored, and later calls pass it to
        // Assertions.check.
        if (!MediaFragment.runners.containsKey(runnerName)) {
            Object runner = MediaFragment.instantiate(EvaluatorRunner.class, runnerName);
            Assertions.check(runner);
            MediaFragment.runners.put(runnerName, runner);
        } else {
            Assertions.check(MediaFragment.runners.get(runnerName));
        }
    }

    @Override
    public final String evaluateValue(String evaluatorName, HashMap map) {
        // This uses the same per-name caching as runEvaluator, but it is keyed in the evaluators
        // map and uses ValueEvaluator as the type; the map argument is not read.
        if (!MediaFragment.evaluators.containsKey(evaluatorName)) {
            Object evaluator = MediaFragment.instantiate(ValueEvaluator.class, evaluatorName);
            Assertions.check(evaluator);
            MediaFragment.evaluators.put(evaluatorName, evaluator);
        } else {
            Assertions.check(MediaFragment.evaluators.get(evaluatorName));
        }
        // The result is always null, so a code 2 reply carries a null string after the
        // no-exception marker.
        return null;
    }

    @Override
    public final boolean onTransact(int code, Parcel source, Parcel reply) {
        String evaluateValue;
        switch (code) {
            case 1:
                runEvaluator(source.readString(), source.readHashMap(ParcelUtils.classLoader));
                reply.writeNoException();
                return true;
            case 2:
                evaluateValue = evaluateValue(source.readString(), source.readHashMap(ParcelUtils.classLoader));
                reply.writeNoException();
                reply.writeString(evaluateValue);
                return true;
            // Any other code is reported as not handled by returning false, and no reply is
            // written.
            default:
                return false;
        }
    }
}

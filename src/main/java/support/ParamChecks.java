package support;

import kotlin.jvm.internal.Intrinsics;

/** Parameter checks: a null parameter throws, naming the parameter. */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

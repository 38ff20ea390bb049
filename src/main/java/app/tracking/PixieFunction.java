/*
 * Evaluates one of two built-in Pixie calls, selected by functionId, and converts Pixie values
 * into Java values before handing them to the object held in function. In mode 0 that object is
 * used as a FunctionInvoker, and its result is wrapped back into a Pixie value. In the other mode
 * it is used as a TrackerImpl, whose elementNotFound receives the built URL and, when given, the
 * unique id as its third argument. Bad arguments throw from Checks rather than producing
 * undefined.
 */
package app.tracking;

import android.net.Uri;

import common.Checks;
import app.lazy.Assertions;
import app.mlkit.logging.ComparisonUtils;
import app.mlkit.logging.ViewUtils;
import app.types.PixieContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Pixie function with two modes: 0 calls a registered invoker with a name and a map of arguments; any other mode
 * builds a pixel URL from a base URL, lists of query parameter maps and an optional unique id, and sends it.
 */
public final class PixieFunction extends BaseFunction {
    /**
     * A FunctionInvoker when functionId is 0 and a TrackerImpl otherwise; the casts below fail on
     * any other type.
     */
    public final Object function;
    public final int functionId;

    public PixieFunction(Object function, int functionId) {
        super();
        this.functionId = functionId;
        this.function = function;
    }

    @Override
    public final PixieValue evaluate(PixieContext pixieContext, PixieValue... pixieValueArr) {
        UndefinedValue undefinedValue = UndefinedValue.INSTANCE;
        int functionId = this.functionId;
        int index = 0;
        boolean invalid = true;
        if (functionId == 0) {
            // The name must be a string; the second argument is optional, and when absent or
            // undefined the invoker gets an empty map.
            Checks.checkArgument(pixieValueArr.length > 0);
            Checks.checkArgument(pixieValueArr[0] instanceof StringValue);
            String str = ((StringValue) pixieValueArr[0]).value;
            HashMap hashMap = new HashMap();
            if (pixieValueArr.length >= 2) {
                PixieValue pixieValue = pixieValueArr[1];
                if (pixieValue != undefinedValue) {
                    Checks.checkArgument(pixieValue instanceof MapValue);
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) ((MapValue) pixieValueArr[1]).map).entrySet()) {
                        // Each entry whose value is a lambda or a function value fails checkState;
                        // the others are converted with toJavaObject and stored under keys cast to
                        // String.
                        Checks.checkState(!(((PixieValue) entry.getValue()) instanceof LambdaValue));
                        Checks.checkState(!ViewUtils.isFunctionValue((PixieValue) entry.getValue()));
                        hashMap.put((String) entry.getKey(), ((PixieValue) entry.getValue()).toJavaObject());
                    }
                }
            }
            return ViewUtils.wrapResult(((FunctionInvoker) this.function).invoke(str, hashMap));
        } else {
            Checks.checkArgument(pixieValueArr.length > 0);
            PixieValue urlValue = pixieValueArr[0];
            Checks.checkArgument(!(urlValue instanceof UndefinedValue));
            PixieValue paramsValue = pixieValueArr.length > 1 ? pixieValueArr[1] : undefinedValue;
            Checks.checkArgument(paramsValue == undefinedValue || (paramsValue instanceof ListValue));
            PixieValue uniqueIdValue = pixieValueArr.length > 2 ? pixieValueArr[2] : undefinedValue;
            // The flag clears when the third argument is the shared undefined instance or is not
            // an UndefinedValue at all, so only some other UndefinedValue object fails the check
            // below.
            if (uniqueIdValue == undefinedValue || !(uniqueIdValue instanceof UndefinedValue)) {
                invalid = false;
            }
            Checks.checkArgument(!invalid);
            // Example: base "p" with a params list [{a:"x"}, {b:"y"}] builds "p?a=x&b=y",
            // following list order and, within one map, that map's iteration order.
            Uri.Builder buildUpon = Uri.parse(ComparisonUtils.toStringValue(urlValue)).buildUpon();
            if (paramsValue != undefinedValue) {
                ListValue listValue = (ListValue) paramsValue;
                while (index < listValue.list.size()) {
                    PixieValue item = (PixieValue) listValue.list.get(index);
                    Checks.checkArgument(item instanceof MapValue);
                    for (Map.Entry<?, ?> paramEntry : ((Map<?, ?>) ((MapValue) item).map).entrySet()) {
                        // Each value is resolved against the caller's context before being turned
                        // into a string.
                        buildUpon.appendQueryParameter(((String) paramEntry.getKey()).toString(), ComparisonUtils.toStringValue(ViewUtils.resolve(pixieContext, (PixieValue) paramEntry.getValue())));
                    }
                    index++;
                }
            }
            String uri = buildUpon.build().toString();
            // Without a unique id, elementNotFound gets null in the third position.
            if (uniqueIdValue == undefinedValue) {
                ((TrackerImpl) this.function).elementNotFound(uri, null, null, null, null);
                String valueOf = String.valueOf(uri);
                Logger.verbose(valueOf.length() != 0 ? "SendPixel: url = ".concat(valueOf) : new String("SendPixel: url = "));
            } else {
                String stringValue = ComparisonUtils.toStringValue(uniqueIdValue);
                ((TrackerImpl) this.function).elementNotFound(uri, null, stringValue, null, null);
                Logger.verbose(new StringBuilder(Assertions.estimateLength(stringValue, Assertions.estimateLength(uri, 30))).append("SendPixel: url = ").append(uri).append(", uniqueId = ").append(stringValue).toString());
            }
            // The sending mode always returns undefined.
            return undefinedValue;
        }
    }
}

/*
 * Evaluates a custom Pixie instruction passed as a JSON string. The first element of the parsed
 * JSON array is parsed into a call, given this object's stored context and evaluated against the
 * caller's context.
 */
package app.tracking;

import org.json.JSONArray;
import org.json.JSONException;

import common.Checks;
import app.mlkit.logging.PixieParser;
import app.types.PixieContext;

/**
 * Parses a Pixie instruction from a JSON string argument and evaluates it; returns undefined when argIndex is 0.
 */
public final class CustomPixieFunction extends BaseFunction {
    public final int argIndex;
    public final PixieContext pixieContext;

    public CustomPixieFunction(int argIndex, PixieContext pixieContext) {
        this.argIndex = argIndex;
        this.pixieContext = pixieContext;
    }

    @Override
    public final PixieValue evaluate(PixieContext context, PixieValue... pixieValueArr) {
        PixieValue pixieValue;
        UndefinedValue undefinedValue = UndefinedValue.INSTANCE;
        // Together with the two checks below, this requires exactly one argument, and that
        // argument must be a StringValue; anything else throws from Checks.
        int isString = 1;
        Checks.checkArgument(pixieValueArr.length == 1);
        if (!(pixieValueArr[0] instanceof StringValue)) {
            isString = 0;
        }
        Checks.checkArgument(isString != 0);
        try {
            // The string must hold a JSON array whose element 0 is itself an array, as in
            // "[[...]]"; otherwise getJSONArray throws JSONException.
            PixieCall functionCall = PixieParser.parseFunction(new JSONArray(((StringValue) pixieValueArr[0]).value).getJSONArray(0));
            functionCall.context = this.pixieContext;
            pixieValue = functionCall.evaluate(context);
        } catch (JSONException e) {
            Logger.error("Unable to convert Custom Pixie to instruction", e);
            pixieValue = undefinedValue;
        }
        // The instruction is evaluated whatever argIndex is; argIndex only decides whether that
        // result is returned.
        return this.argIndex == 0 ? undefinedValue : pixieValue;
    }
}

package ll;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;

/** Koin's ParametersHolder (minified name), the second argument of definition lambdas. */
public class a_2 extends ParametersHolder {
    public a_2(List<Object> values) {
        super(values);
    }
}

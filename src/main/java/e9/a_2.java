package e9;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.p0_2;

import kotlin.jvm.functions.Function1;

/**
 * Lifecycle's Transformations (minified name): m maps, x switch-maps. The library's result is
 * handed on to the minified MediatorLiveData that the callers keep.
 */
public final class a_2 {
    private a_2() {
    }

    public static p0_2 m(LiveData source, Function1 mapper) {
        p0_2 result = new p0_2();
        result.m(Transformations.map(source, mapper::invoke), result::l);
        return result;
    }

    public static p0_2 x(LiveData source, Function1 mapper) {
        p0_2 result = new p0_2();
        result.m(Transformations.switchMap(source, value -> (LiveData) mapper.invoke(value)), result::l);
        return result;
    }
}

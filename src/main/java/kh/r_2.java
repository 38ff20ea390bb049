package kh;

/** Kotlin's {@code Ref.BooleanRef} (minified name); also each decompiled name of it in runtime. */
public class r_2 extends runtime.BooleanRef {
}

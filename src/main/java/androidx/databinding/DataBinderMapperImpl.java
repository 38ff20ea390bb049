package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own, com.tornetec.android.afpress.DataBinderMapperImpl,
 * which adds the other modules' mappers. Named by package, so MergedDataBinderMapper loads it when
 * first asked for a binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.tornetec.android.afpress");
    }
}

// Stand-in for the androidx.databinding runtime, which no registry serves: the mapper the
// data-binding compiler would generate for the app, registering the app's own BinderMapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding.BinderMapper());
    }
}

package androidx.databinding;

/**
 * What the databinding compiler generates in the APK module: DataBindingUtil's static initializer
 * does {@code new androidx.databinding.DataBinderMapperImpl()}. The generator adds the app's root
 * mapper, com.garvivex.cos.DataBinderMapperImpl, whose collectDependencies lists every module's
 * mapper; until that root compiles, the module mappers in the build are added here directly
 * (MergedDataBinderMapper skips a mapper class it already holds).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new blufi.espressif.DataBinderMapperImpl());
    addMapper(new com.chad.library.DataBinderMapperImpl());
    addMapper(new com.garvivex.cos.api.DataBinderMapperImpl());
    addMapper(new com.garvivex.cos.common.DataBinderMapperImpl());
    addMapper(new com.garvivex.cos.me.DataBinderMapperImpl());
    addMapper(new com.garvivex.cos.message.DataBinderMapperImpl());
    addMapper(new com.garvivex.cos.order.DataBinderMapperImpl());
    addMapper(new com.garvivex.cos.store.DataBinderMapperImpl());
    addMapper(new com.garvivex.cos.tool.DataBinderMapperImpl());
  }
}

// Stand-in for the generated androidx.databinding.DataBinderMapperImpl (the databinding compiler writes it into the
// app module; DataBindingUtil creates it). It merges the app's root mapper, which brings in the module and library
// mappers through collectDependencies().
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garvivex.cos.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The root mapper that the data-binding compiler generates for the app and that DataBindingUtil
 * loads by this name: it merges the app's mapper (which adds the modules' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvevan.DataBinderMapperImpl());
  }
}

package androidx.databinding;

import app.binding.LayoutDataBinderMapper;

/**
 * The mapper that DataBindingUtil creates: the app's layouts, and through them the library's
 * (LayoutDataBinderMapper.collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new LayoutDataBinderMapper());
  }
}

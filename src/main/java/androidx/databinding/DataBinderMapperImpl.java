package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks for every layout: the app module's mapper
 * and, through its dependencies, those of the common and funsdk modules and the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorletec.flinter.DataBinderMapperImpl());
    addMapper(new com.example.common.DataBinderMapperImpl());
  }
}

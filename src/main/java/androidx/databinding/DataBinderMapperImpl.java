package androidx.databinding;

/**
 * The app's merged binding mapper, which DataBindingUtil consults: the app's mapper and, through
 * its dependencies, the commons and data-binding adapters mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.briritec.simplemart.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates on first use: it joins the app's mapper, which in turn
 * names the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alnovia.alnovia.DataBinderMapperImpl());
  }
}

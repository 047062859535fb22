package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the mappers of the app's packages, which are added
 * here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Each package's own mapper is added, so bindings of all three packages resolve through this
   * one.
   */
  DataBinderMapperImpl() {
    addMapper(new com.elvero.cartoonlib.DataBinderMapperImpl());
    addMapper(new com.rendaria.normal.DataBinderMapperImpl());
    addMapper(new com.telrerel.greenglass.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It joins the mappers of every part that has
 * bindings, so each layout resolves to its part's binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrotra.android.core.DataBinderMapperImpl());
    addMapper("com.telrotra.android.ride.DataBinderMapperImpl");
    addMapper("com.telrotra.android.kitchen.DataBinderMapperImpl");
    addMapper("com.telrotra.android.DataBinderMapperImpl");
    addMapper("com.telrotra.android.login.DataBinderMapperImpl");
  }
}

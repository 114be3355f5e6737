package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It joins the mappers of every part that has
 * bindings, so each layout resolves to its part's binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrotra.android.core.DataBinderMapperImpl());
    addMapper(new com.telrotra.android.ride.DataBinderMapperImpl());
    addMapper(new com.telrotra.android.kitchen.DataBinderMapperImpl());
    addMapper(new com.telrotra.android.DataBinderMapperImpl());
    addMapper(new com.telrotra.android.login.DataBinderMapperImpl());
    addMapper(new com.telrotra.android.taxi.DataBinderMapperImpl());
  }
}

package app.di.internal;

import com.ixsafen.javax.inject.Provider;

/**
 * Provider marker: an implementation may return a new object per call or, like InstanceFactory, a
 * fixed one.
 */
public interface Factory<T> extends Provider<T> {
}

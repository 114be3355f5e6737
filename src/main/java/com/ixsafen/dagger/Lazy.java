package com.ixsafen.dagger;

/** A value computed on the first get() and returned unchanged afterwards (the SDK's relocated dagger.Lazy). */
public interface Lazy<T> {
    T get();
}

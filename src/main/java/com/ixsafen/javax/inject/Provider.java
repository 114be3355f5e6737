package com.ixsafen.javax.inject;

/** Supplies instances of T (the SDK's relocated copy of javax.inject.Provider). */
public interface Provider<T> {
    T get();
}

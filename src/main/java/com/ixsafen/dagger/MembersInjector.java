package com.ixsafen.dagger;

/** Marks a class that fills the injected fields of T (the SDK's relocated dagger.MembersInjector). */
public interface MembersInjector<T> {
}

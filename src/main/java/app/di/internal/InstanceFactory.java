/*
 * Holds one non-null object fixed at creation and hands back that same object on every get().
 */
package app.di.internal;

import com.ixsafen.dagger.Lazy;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {
    private final T instance;

    static {
        new InstanceFactory<>(null);
    }

    private InstanceFactory(T t) {
        this.instance = t;
    }

    public static <T> Factory<T> of(T t) {
        // Null is rejected here with a NullPointerException.
        return new InstanceFactory<>(Preconditions.checkNotNull(t, "instance cannot be null"));
    }

    @Override // com.ixsafen.javax.inject.Provider
    public T get() {
        return this.instance;
    }
}

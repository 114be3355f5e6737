/*
 * Wraps a Provider so its get() runs at most once and every later caller gets the cached result;
 * asProvider and asLazy reuse an argument that already qualifies instead of wrapping it again. The
 * cache starts at the private UNINITIALIZED sentinel, so even a null result counts as set.
 */
package app.di.internal;

import com.ixsafen.dagger.Lazy;
import com.ixsafen.javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
    private static final boolean $assertionsDisabled = true;
    /**
     * Sentinel distinct from any provided value, including null.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> provider;

    private DoubleCheck(Provider<T> provider) {
        if ($assertionsDisabled || provider != null) {
            this.provider = provider;
            return;
        }
        throw new AssertionError();
    }

    public static <P extends Provider<T>, T> Lazy<T> asLazy(P p) {
        return p instanceof Lazy ? (Lazy) p : new DoubleCheck<>(Preconditions.checkNonNullWithoutCopy(p));
    }

    public static Object checkNonRecursive(Object obj, Object obj2) {
        boolean isInitialized = obj != UNINITIALIZED;
        // Returns the new value when nothing was cached yet or the very same object was cached;
        // e.g. a reentrant get() that stored A followed by an outer result B throws.
        if (!isInitialized || obj == obj2) {
            return obj2;
        }
        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
    }

    public static <P extends Provider<T>, T> Provider<T> asProvider(P p) {
        Preconditions.checkNonNullWithoutCopy(p);
        return p instanceof DoubleCheck ? p : new DoubleCheck<>(p);
    }

    @Override // com.ixsafen.javax.inject.Provider
    public T get() {
        // Double-checked locking: the wrapped provider is invoked at most once.
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.provider.get();
                    // Re-reads instance because provider.get() may have reentered get() on the
                    // same thread, since the lock is reentrant, and already stored a value.
                    this.instance = checkNonRecursive(this.instance, result);
                    // Drops the wrapped provider once a value is cached; later calls take the fast
                    // path and never read it.
                    this.provider = null;
                }
            }
        }
        return (T) result;
    }
}

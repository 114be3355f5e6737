/*
 * Static null and state checks that return their argument when it passes, so callers can validate
 * inline.
 */
package app.di.internal;

public final class Preconditions {
    public static <T> T checkNonNullWithoutCopy(T t) {
        if (t != null) {
            return t;
        }
        // Calling getClass() on null throws a NullPointerException with no message.
        t.getClass();
        return t;
    }

    public static <T> T checkNotNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    public static <T> void checkSet(T t, Class<T> cls) {
        if (t == null) {
            // The message names the missing type by its canonical name.
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNonNullProvision(T t) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}

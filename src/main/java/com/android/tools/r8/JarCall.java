package com.android.tools.r8;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a lambda body of the r8 jar that javac can't reach: private, or marked synthetic. The
 * receiver is null for a static method.
 */
public final class JarCall {

    private JarCall() {}

    public static Object call(Class<?> owner, String name, Class<?>[] types, Object receiver, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

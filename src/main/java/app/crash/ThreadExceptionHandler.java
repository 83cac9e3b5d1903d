/*
 * Forwards an exception passed to h on to the platform's uncaught-exception pre-handler, on API 26
 * and 27 only. getPreHandler finds that handler's static getter on Thread by reflection and caches
 * the result in preHandler.
 */
package app.crash;

import android.os.Build;

import b7.r_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import n6.i_2;

public final class ThreadExceptionHandler extends n6.a_2 implements r_2 {
    // Holds this instance until the lookup has run, then the method found or null.
    private volatile Object preHandler = this;

    /**
     * Once preHandler no longer holds this instance, the cached Method or null is returned at
     * once; otherwise the method is looked up and the result is stored.
     */
    private final Method getPreHandler() {
        Object o = preHandler;
        if (o != this) {
            return (Method) o;
        }
        Method method = null;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is kept, because h later invokes it with a null
            // receiver.
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                method = declaredMethod;
            }
        } catch (Throwable e) {}
        // A failed lookup, including any throwable caught above, caches null, so later calls skip
        // reflection and h does nothing.
        preHandler = method;
        return method;
    }

    public ThreadExceptionHandler() {
        super(r_2.b);
    }

    // Passes the exception to the platform's pre-handler on API 26 and 27.
    @Override
    public void h(i_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // On any other API level the exception is not forwarded anywhere.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object o = null;
            Method preHandler = getPreHandler();
            if (preHandler != null) {
                o = preHandler.invoke(null);
            }
            // A null or non-handler return value means there is no pre-handler to notify.
            Thread.UncaughtExceptionHandler handler = o instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) o : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}

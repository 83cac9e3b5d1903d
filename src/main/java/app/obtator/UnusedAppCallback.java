/*
 * Binder interface for a callback, identified by DESCRIPTOR. asInterface returns the same-process
 * object when the binder's local interface matches. Otherwise it returns a Proxy that wraps the
 * remote binder and exposes it back only through asBinder.
 */
package app.obtator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface UnusedAppCallback extends IInterface {

    abstract class Stub extends Binder implements UnusedAppCallback {



        /**
         * A null binder yields null rather than a Proxy.
         */
        public static UnusedAppCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface query = obj.queryLocalInterface(DESCRIPTOR);
            if (query == null || !(query instanceof UnusedAppCallback)) {
                return new Proxy(obj);
            }
            return (UnusedAppCallback) query;
        }

        private static class Proxy implements UnusedAppCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }

    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$','.');
}

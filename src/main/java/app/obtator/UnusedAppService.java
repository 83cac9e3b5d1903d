package app.obtator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnusedAppService extends IInterface {

    abstract class Stub extends Binder implements UnusedAppService {



        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only call transactions carry the interface token, so it is checked only for them.
            // INTERFACE_TRANSACTION is answered with the descriptor.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != IBinder.FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            // The first call transaction is the only call handled. A null binder in the parcel reaches
            // registerCallback as a null callback.
            registerCallback(UnusedAppCallback.Stub.asInterface(data.readStrongBinder()));
            return true;
        }


    }

    void registerCallback(UnusedAppCallback callback);
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$','.');
}

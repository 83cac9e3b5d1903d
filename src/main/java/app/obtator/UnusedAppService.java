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
            // Only codes 1..16777215 carry the interface token, so it is checked only for them.
            // 1598968902 is Binder's INTERFACE_TRANSACTION, answered with the descriptor.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // Code 1 is the only call handled. A null binder in the parcel reaches
            // registerCallback as a null callback.
            registerCallback(UnusedAppCallback.Stub.asInterface(data.readStrongBinder()));
            return true;
        }


    }

    void registerCallback(UnusedAppCallback callback);
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$','.');
}

/*
 * Sends two module-creation requests over a binder through the inherited RemoteServiceProxy
 * helpers and turns each reply's strong binder into a ModuleInterface. Both methods build the same
 * request layout and differ only in the transaction code, 2 or 3.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.remote.binder.RemoteServiceProxy;
import dynamite.binder.ModuleInterface;
import dynamite.binder.BinderWrapper;
import play.callback.CallbackUtils;

public final class DynamiteLoaderLegacyProxy extends RemoteServiceProxy {
   public DynamiteLoaderLegacyProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }

   /**
    * Writes wrapper, name, value and fallback in that order; a Parcel is read back sequentially,
    * so reordering these writes changes what the receiving side decodes.
    */
   public final ModuleInterface createModuleLegacy(BinderWrapper wrapper, String name, int value, BinderWrapper fallback) throws RemoteException {
      Parcel request = this.newRequestWithToken();
      CallbackUtils.writeCallback(request, wrapper);
      request.writeString(name);
      request.writeInt(value);
      CallbackUtils.writeCallback(request, fallback);
      Parcel reply = this.transactAndRead(request, 2);
      ModuleInterface result = BinderWrapper.asInterface(reply.readStrongBinder());
      // The binder is read out before recycling, since a recycled Parcel must not be read again.
      reply.recycle();
      return result;
   }

   public final ModuleInterface createModuleLegacyV2(BinderWrapper wrapper, String name, int value, BinderWrapper fallback) throws RemoteException {
      Parcel request = this.newRequestWithToken();
      CallbackUtils.writeCallback(request, wrapper);
      request.writeString(name);
      request.writeInt(value);
      CallbackUtils.writeCallback(request, fallback);
      Parcel reply = this.transactAndRead(request, 3);
      ModuleInterface result = BinderWrapper.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }
}

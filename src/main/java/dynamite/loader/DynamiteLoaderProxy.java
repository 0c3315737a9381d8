/*
 * Client side of a binder interface offering four ways to request a ModuleInterface, using
 * transaction codes 2, 7, 4 and 8. Every method takes a request Parcel from newRequestWithToken,
 * writes a callback binder, a name and one or more arguments, passes it to transactAndRead,
 * converts the reply's strong binder with BinderWrapper.asInterface and recycles the reply before
 * returning.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.remote.binder.RemoteServiceProxy;
import dynamite.binder.ModuleInterface;
import dynamite.binder.BinderWrapper;
import play.callback.CallbackUtils;

public final class DynamiteLoaderProxy extends RemoteServiceProxy {
   public DynamiteLoaderProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }

   public final ModuleInterface createModule(BinderWrapper wrapper, String name, int value) throws RemoteException {
      Parcel request = this.newRequestWithToken();
      CallbackUtils.writeCallback(request, wrapper);
      request.writeString(name);
      request.writeInt(value);
      // Code 2 here carries the same layout as createModuleLegacy in DynamiteLoaderLegacyProxy,
      // minus the trailing fallback callback.
      Parcel reply = this.transactAndRead(request, 2);
      ModuleInterface result = BinderWrapper.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final ModuleInterface createModuleDeferred(BinderWrapper wrapper, String name, boolean flag, long time) throws RemoteException {
      Parcel request = this.newRequestWithToken();
      CallbackUtils.writeCallback(request, wrapper);
      request.writeString(name);
      // The boolean travels as an int, 1 or 0, so it takes four bytes in the Parcel ahead of the
      // eight-byte long.
      request.writeInt(flag ? 1 : 0);
      request.writeLong(time);
      Parcel reply = this.transactAndRead(request, 7);
      ModuleInterface result = BinderWrapper.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final ModuleInterface createModuleVersioned(BinderWrapper wrapper, String name, int value) throws RemoteException {
      Parcel request = this.newRequestWithToken();
      CallbackUtils.writeCallback(request, wrapper);
      request.writeString(name);
      request.writeInt(value);
      // Same layout as createModule; only the transaction code, 4, differs.
      Parcel reply = this.transactAndRead(request, 4);
      ModuleInterface result = BinderWrapper.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public final ModuleInterface createModuleWithFallback(BinderWrapper wrapper, String name, int value, BinderWrapper fallback) throws RemoteException {
      Parcel request = this.newRequestWithToken();
      CallbackUtils.writeCallback(request, wrapper);
      request.writeString(name);
      request.writeInt(value);
      // The fallback callback goes last, after the int, in the same position the legacy proxy
      // uses.
      CallbackUtils.writeCallback(request, fallback);
      Parcel reply = this.transactAndRead(request, 8);
      ModuleInterface result = BinderWrapper.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }
}

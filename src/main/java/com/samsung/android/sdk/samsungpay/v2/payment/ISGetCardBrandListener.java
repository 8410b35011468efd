/*
 * Declares a Binder callback interface with three methods, and a Stub that receives calls from
 * another process. onTransact checks the interface token, reads the arguments in the order the
 * caller wrote them, dispatches by transaction code to h, onFail or f, and then writes an empty
 * success reply.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ISGetCardBrandListener extends IInterface {
    void h(List<CardInfo> allCards) throws RemoteException;

    void onFail(int errorCode, Bundle errorData) throws RemoteException;

    void f() throws RemoteException;

    abstract class Stub extends Binder implements ISGetCardBrandListener {

        public Stub() {
            // Attaching the descriptor lets queryLocalInterface return this object to a caller in
            // the same process, so no parceling takes place.
            this.attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.payment.ISGetCardBrandListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.samsung.android.sdk.samsungpay.v2.payment.ISGetCardBrandListener");
                    return true;
                case 1: {
                    // enforceInterface throws SecurityException when the token at the head of the
                    // parcel names a different interface.
                    data.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISGetCardBrandListener");
                    // The list is rebuilt with CardInfo.CREATOR; a list that the caller wrote as
                    // null arrives as null.
                    List<CardInfo> cards = data.createTypedArrayList(CardInfo.CREATOR);
                    this.h(cards);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISGetCardBrandListener");
                    int errorCode = data.readInt();
                    Bundle errorData;
                    // A leading int says whether a Bundle follows: 0 yields null, and any other
                    // value parses one. Example: a caller that sends no data produces onFail(code,
                    // null).
                    if (0 != data.readInt()) {
                        errorData = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        errorData = null;
                    }

                    this.onFail(errorCode, errorData);
                    reply.writeNoException();
                    return true;
                }
                case 3:
                    data.enforceInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISGetCardBrandListener");
                    this.f();
                    reply.writeNoException();
                    return true;
                default:
                    // Codes other than these go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}

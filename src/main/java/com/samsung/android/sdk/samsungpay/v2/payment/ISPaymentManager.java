/*
 * Declares a Binder interface with three calls, and the client side that sends those calls to
 * another process. Stub.asInterface turns an IBinder into an ISPaymentManager: it returns the
 * local object when one is attached in this process and otherwise wraps the binder in a Proxy.
 * Each Proxy method obtains two parcels, writes the interface token and the arguments, sends a
 * fixed transaction code (5, 8 or 9), and reads the exception status and result from the reply.
 * When the remote side does not handle the code and a default implementation is set, the call goes
 * to that default instead, and the finally block recycles both parcels.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.service.RequestType;

import java.util.List;

public interface ISPaymentManager extends IInterface {
    List<CardInfo> o(Bundle extra, PartnerInfo partnerInfo, ISGetCardBrandListener cardBrandListener) throws RemoteException;

    void c(PartnerInfo partnerInfo, IInterface custom, CustomSheetPaymentInfo customSheetPaymentInfo, RequestType[] requestTypes, IInterface paymentResultListener) throws RemoteException;

    int p(CustomSheet customSheet) throws RemoteException;

    abstract class Stub extends Binder implements ISPaymentManager {

        public static ISPaymentManager asInterface(IBinder obj) {
            // A null binder yields a null interface instead of a Proxy.
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
                // The instanceof test stops a local object of some other type from being cast;
                // such a binder is wrapped in a Proxy instead.
                return (iin != null && iin instanceof ISPaymentManager) ? (ISPaymentManager) iin : new Stub.Proxy(obj);
            }
        }

        public static ISPaymentManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements ISPaymentManager {
            /**
             * Static and public, so code anywhere in the process can set a fallback;
             * getDefaultImpl reads it, and it stays null until assigned.
             */
            public static ISPaymentManager sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public List<CardInfo> o(Bundle extra, PartnerInfo partnerInfo, ISGetCardBrandListener cardBrandListener) throws RemoteException {
                // Parcels come from a pool through obtain and must be recycled; the finally block
                // does this even when transact throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                List<CardInfo> _result;
                try {
                    _data.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
                    // Each Parcelable goes out behind a presence int, either 1 followed by the
                    // object or 0 alone, so the receiver can tell null from a value. The receiver
                    // must read in the same order.
                    if (extra != null) {
                        _data.writeInt(1);
                        extra.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (partnerInfo != null) {
                        _data.writeInt(1);
                        partnerInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // The listener travels as a binder so the other process can call back into it;
                    // a null listener sends a null binder.
                    _data.writeStrongBinder(cardBrandListener != null ? cardBrandListener.asBinder() : null);
                    // fall back to the default implementation when the remote call is not handled
                    if (!this.mRemote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().o(extra, partnerInfo, cardBrandListener);
                        return _result;
                    } else {
                        // readException rethrows any exception that the remote side wrote ahead of
                        // its result, so the list is read only after a success status.
                        _reply.readException();
                        _result = _reply.createTypedArrayList(CardInfo.CREATOR);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void c(PartnerInfo partnerInfo, IInterface custom, CustomSheetPaymentInfo customSheetPaymentInfo, RequestType[] requestTypes, IInterface paymentResultListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
                    if (partnerInfo != null) {
                        _data.writeInt(1);
                        partnerInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    _data.writeStrongBinder(custom != null ? custom.asBinder() : null);
                    if (customSheetPaymentInfo != null) {
                        _data.writeInt(1);
                        customSheetPaymentInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // writeTypedArray writes a length of -1 for a null array, and each element is
                    // written with flags 0.
                    _data.writeTypedArray(requestTypes, 0);
                    _data.writeStrongBinder(paymentResultListener != null ? paymentResultListener.asBinder() : null);
                    // This call returns nothing, so a handled transaction, or a missing default,
                    // needs only the exception status from the reply.
                    if (this.mRemote.transact(8, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    Stub.getDefaultImpl().c(partnerInfo, custom, customSheetPaymentInfo, requestTypes, paymentResultListener);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int p(CustomSheet customSheet) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int result;
                try {
                    _data.writeInterfaceToken("com.samsung.android.sdk.samsungpay.v2.payment.ISPaymentManager");
                    if (customSheet != null) {
                        _data.writeInt(1);
                        customSheet.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Transaction 9 carries only the CustomSheet, and the reply holds an int
                    // result after the exception status.
                    if (!this.mRemote.transact(9, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().p(customSheet);
                        return result;
                    }

                    _reply.readException();
                    result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return result;
            }
        }
    }
}

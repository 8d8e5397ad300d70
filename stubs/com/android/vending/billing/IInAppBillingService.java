// Stand-in for the Play billing AIDL service: there is no service here, asInterface gives null.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    abstract class Stub {
        public static IInAppBillingService asInterface(IBinder obj) {
            return null;
        }
    }
}

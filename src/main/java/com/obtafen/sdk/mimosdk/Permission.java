/*
 * Registers the phone-state read permission, as type 4, with the shared permission manager each
 * time an instance is constructed.
 */
package com.obtafen.sdk.mimosdk;

import android.content.Context;

import com.obtafen.base.PermissionInfo;
import com.obtafen.base.PermissionManager;

public class Permission {
    public Permission(Context con) {

        PermissionInfo info = new PermissionInfo();
        info.name = "android.permission.READ_PHONE_STATE";
        info.type = 4;
        PermissionManager.add(info);
    }
}

/*
 * Registers READ_PHONE_STATE with PermissionManager as a PermissionInfo of type 4 each time an
 * instance is constructed.
 */
package com.obtafen.sdk.tianti;

import android.content.Context;

import com.obtafen.base.PermissionInfo;
import com.obtafen.base.PermissionManager;

public class Permission
{
    public Permission(Context context)
    {
        PermissionInfo info = new PermissionInfo();
        info.name = "android.permission.READ_PHONE_STATE";
        info.type = 4;
        PermissionManager.add(info);
    }
}

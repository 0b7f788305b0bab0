package com.obtafen.base;

/**
 * A permission entry; PermissionManager keys it by name, and a later duplicate replaces the
 * earlier one.
 */
public class PermissionInfo {
    public String name;
    public int type;
}

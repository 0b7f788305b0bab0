package com.obtafen.base;

import java.util.LinkedHashMap;

/** Holds the permissions that the SDK packages register, by name; MainActivity asks Android for them. */
public class PermissionManager {
    static final LinkedHashMap<String, PermissionInfo> infos = new LinkedHashMap<>();

    public static void add(PermissionInfo info) {
        infos.put(info.name, info);
    }
}

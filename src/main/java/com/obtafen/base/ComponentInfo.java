package com.obtafen.base;

import java.util.HashMap;

/** One SDK package's entry in the config asset. */
public class ComponentInfo {
    public HashMap<String, String> keys = new HashMap<>();
}

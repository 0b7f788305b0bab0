package com.obtafen.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Set;

/** The config asset: each SDK package's name with its keys. */
public class ComponentManager {
    static final String CONFIG = "components.json";
    static LinkedHashMap<String, ComponentInfo> components = new LinkedHashMap<>();

    static void Load(Context context) {
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(CONFIG), "UTF-8")) {
            components = new Gson().fromJson(reader, new TypeToken<LinkedHashMap<String, ComponentInfo>>() {}.getType());
        } catch (Exception e) {
            throw new RuntimeException("cannot read " + CONFIG, e);
        }
    }

    static Set<String> Packages() {
        return components.keySet();
    }

    /** Null for a package that the config does not list. */
    public static ComponentInfo GetComponent(String packageName) {
        return components.get(packageName);
    }
}

package com.obtafen.base;

import java.util.LinkedHashMap;

/** Creates and keeps the components, one of each class. */
public class DevGOManager {
    static final LinkedHashMap<Class<?>, IComponent> components = new LinkedHashMap<>();

    /** Creates a component for the main activity and keeps it in place of any earlier one of its class. */
    public static <T extends IComponent> T AddComponent(Class<T> cls) {
        try {
            T component = cls.getDeclaredConstructor().newInstance();
            component.activity = MainActivity.getInstance();
            components.put(cls, component);
            return component;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The kept component of the given type, or null. */
    public static <T> T GetComponent(Class<T> type) {
        for (IComponent component : components.values()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }
}

package com.obtafen.base;

import android.app.Application;

/** Reads the config and runs each configured package's App. */
public class MainApplication extends Application {
    static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ComponentManager.Load(this);
        for (String pkg : ComponentManager.Packages()) {
            IApplication app = (IApplication) create(pkg + ".App", null, null);
            if (app != null) {
                app.app = this;
                app.onCreate();
            }
        }
    }

    /** Ends the app: the main activity finishes and the process ends. */
    public static void quit() {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** A new instance of the named class, with one argument when a type is given, or null where a package lacks the class. */
    static Object create(String className, Class<?> argType, Object arg) {
        try {
            Class<?> cls = Class.forName(className);
            return argType == null ? cls.getDeclaredConstructor().newInstance() : cls.getConstructor(argType).newInstance(arg);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}

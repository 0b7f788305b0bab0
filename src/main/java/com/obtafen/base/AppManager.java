package com.obtafen.base;

public class AppManager {
    /** The application's label from the manifest. */
    public static String ProductName() {
        MainApplication app = MainApplication.getInstance();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}

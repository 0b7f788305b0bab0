package com.obtafen.base.common;

import java.util.ArrayList;

/** A list of runnables, run in the order they were added. */
public class Action {
    final ArrayList<Runnable> runnables = new ArrayList<>();

    public void Add(Runnable runnable) {
        runnables.add(runnable);
    }

    public void Invoke() {
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }

    public void Clear() {
        runnables.clear();
    }
}

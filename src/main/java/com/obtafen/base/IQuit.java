package com.obtafen.base;

/** A quit component; Back on MainActivity calls quit(). */
public class IQuit extends IComponent {
    public void quit() {
    }
}

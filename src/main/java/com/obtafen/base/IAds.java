package com.obtafen.base;

/** An ad component; the game reaches it with DevGOManager.GetComponent(IAds.class). */
public class IAds extends IComponent {
    public boolean ADReady(AdParam ap, AdGrade grade) {
        return false;
    }

    public void ShowAD(AdParam ap, AdGrade grade) {
    }

    public void RemoveAD(AdParam ap, AdGrade grade) {
    }
}

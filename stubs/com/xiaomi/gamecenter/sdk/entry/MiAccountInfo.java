// Stand-in for the game-center SDK (not the vendor's code): the account that a login gives.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
    final String uid;
    final String nikename;

    public MiAccountInfo(String uid, String nikename) {
        this.uid = uid;
        this.nikename = nikename;
    }

    public String getUid() {
        return uid;
    }

    public String getNikename() {
        return nikename;
    }
}

/*
 * Logs the player in through MiCommplatform and reports the account to a callback. onCreate
 * registers OQuit, records user agreement and starts a login right away. A successful login is
 * cached in the static _info, so a later Login call answers from the cache and only calls doLogin
 * when nothing is cached. Both paths report success through the shared static cbi as a JSON string
 * holding uid and userName.
 */
package com.obtafen.sdk.xiaomi.gamecenter;

import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import com.google.gson.JsonObject;
import com.obtafen.base.AntiAddictionManager;
import com.obtafen.base.ComponentInfo;
import com.obtafen.base.ComponentManager;
import com.obtafen.base.DevGOManager;
import com.obtafen.base.IActivity;
import com.obtafen.base.MainActivity;
import com.obtafen.base.MainApplication;
import com.obtafen.base.common.CallbackInfo;
import com.obtafen.base.common.Event;
import com.obtafen.base.common.WebUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Activity extends IActivity
{
    /**
     * Holds the account from the last login that returned code 0. It stays null until then and
     * nothing here clears it.
     */
    static MiAccountInfo _info = null;
    /**
     * Holds the callback from the most recent Login call. It is null before the first call, so the
     * login started by onCreate can only fill _info.
     */
    static CallbackInfo cbi;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        DevGOManager.AddComponent(OQuit.class).doInit();
        MiCommplatform.getInstance().onUserAgreed(act);
        doLogin();
    }

    public static void Login(String callback)
    {
        // A fresh CallbackInfo is bound on every call, so only the latest caller hears about a
        // login that is still running.
        cbi = new CallbackInfo();
        cbi.Bind(callback);

        // With a cached account the callback runs at once; otherwise the result comes later from
        // doLogin's listener.
        if (_info != null)
        {
            JsonObject jo = new JsonObject();
            try
            {
                jo.addProperty("uid", _info.getUid());
                jo.addProperty("userName", _info.getNikename());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            cbi.Run(Event.Success, jo.toString());
        }
        else
            doLogin();
    }

    /**
     * Code -12 and any code not listed show the certification dialog, and its Runnable calls
     * doLogin again.
     */
    static void doLogin()
    {
        MiCommplatform.getInstance().miLogin(MainActivity.getInstance(), new OnLoginProcessListener()
        {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo info)
            {
                Log.i("hay", "finishLoginProcess  code = " + code + " info = " + info);

                switch (code)
                {
                    // Code -18006 is ignored: nothing is cached, no callback runs and no retry
                    // starts.
                    case -18006:
                        break;
                    case 0:
                        String uid = info.getUid();
                        Log.i("hay", "xiaomi Login userName " +info.getNikename() + ", uid " + uid);

                        _info = info;

                        // A login that finishes before any Login call only caches the account
                        // here.
                        if (cbi != null)
                        {
                            JsonObject jo = new JsonObject();
                            try
                            {
                                jo.addProperty("uid", _info.getUid());
                                jo.addProperty("userName", _info.getNikename());
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                            cbi.Run(Event.Success, jo.toString());
                        }
                        break;
                    // On this code, named by its log line, the whole application quits and no
                    // callback runs.
                    case -102:
                        Log.i("hay", "finishLoginProcess  MI_XIAOMI_PAYMENT_ERROR_LOGIN_FAIL ");
                        MainApplication.quit();
                        break;
                    case -12:
                        AntiAddictionManager.certificationDialog(MainActivity.getInstance(), new Runnable()
                        {
                            public void run() {
                                doLogin();
                            }
                        });
                        break;
                    default:
                        AntiAddictionManager.certificationDialog(MainActivity.getInstance(), new Runnable()
                        {
                            public void run() {
                                doLogin();
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Signs appId, session and uid with HMAC-SHA1 keyed by AppSecret, then posts them as a form.
     * The signature is added after LinkString runs, so it does not cover itself.
     */
    void LoginValidate(String session, String uid)
    {
        ComponentInfo ci = ComponentManager.GetComponent(this.getClass().getPackage().getName());
        String appId = ci.keys.get("AppId");
        String appSecret = ci.keys.get("AppSecret");

        ArrayMap<String, Object> vs = new ArrayMap<>();
        vs.put("appId", appId);
        vs.put("session", session);
        vs.put("uid", uid);

        try
        {
            vs.put("signature", HmacSHA1Encryption.HmacSHA1Encrypt(LinkString(vs), appSecret));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        WebUtil r = new WebUtil("https://mis.migc.xiaomi.com/api/biz/service/loginvalidate", vs);
        r.logSend = true;
        r.logText = true;
        r.logError = true;
        r.callback = new Runnable()
        {
            public void run()
            {
            }
        };
        r.Send("post", "form");
    }

    // Joins the entries, sorted by key, as "k=v" pairs separated by "&".
    String LinkString(ArrayMap<String, Object> vs)
    {
        List<String> ks = new ArrayList<String>(vs.keySet());
        Collections.sort(ks);
        // Because this starts as null, an empty map returns null and not an empty string.
        String sd = null;
        String k;
        for (int i = 0; i < ks.size(); i++)
        {
            k = ks.get(i);
            // Example: the keys appId=a, session=s and uid=7 sort to give
            // "appId=a&session=s&uid=7".
            if (i == 0)
                sd = k + "=" + vs.get(k);
            else
                sd = sd + "&" + k + "=" + vs.get(k);
        }
        return sd;
    }
}

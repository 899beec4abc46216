// Stand-in for the channel SDK: each login makes a guest account, every payment is unpaid.
package com.kyzh.sdk2.init;

import android.content.Context;
import android.text.TextUtils;

import com.kyzh.sdk2.beans.PayBean;
import com.kyzh.sdk2.beans.RoleBean;
import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;

import java.util.UUID;

public class KyzhManager {
    private static final KyzhManager instance = new KyzhManager();
    public String appId, loginKey, uid;
    public RoleBean role;
    public PayBean pay;
    public boolean paid; // set by tests alone
    private boolean ready;
    private LogoutListener changeListener;

    public static KyzhManager getInstance() {
        return instance;
    }

    public void onKyzhInit(Context context, String appId, String loginKey, InitListener listener) {
        this.appId = appId;
        this.loginKey = loginKey;
        uid = null;
        ready = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(loginKey);
        if (ready) listener.success(); else listener.error();
    }

    public void setChangeAmountListener(LogoutListener listener) {
        changeListener = listener;
    }

    public void onKyzhLogin(AccountListener listener) {
        if (!ready) listener.error("not initialised");
        else listener.success(UUID.randomUUID().toString(), uid = UUID.randomUUID().toString());
    }

    public void onKyzhUpRole(RoleBean role, GuestLoginListener listener) {
        this.role = role;
        listener.success();
    }

    public void onKyzhPay(PayBean pay, PayListener listener) {
        this.pay = pay;
        if (paid) listener.success(pay.cpOrderId); else listener.error("unpaid");
    }

    public void onKyzhLogout(LogoutListener listener) {
        if (uid == null) listener.error("not logged in");
        else logOut(listener);
    }

    /** Plays the player switching account in the SDK's own window. */
    public void changeAccount() {
        logOut(changeListener);
    }

    private void logOut(LogoutListener listener) {
        uid = null;
        listener.success();
    }
}

/*
 * Base for a channel SDK adapter: the game calls pay, login and the lifecycle hooks, subclasses do
 * the SDK work in the abstract methods, and each outcome goes back through the one ResultListen as
 * a type such as "pay_success" plus data. pay gives every payment a fresh order id and JSON before
 * child_pay runs, and login records the account in joData. setResultListen must come before any
 * result is sent, since each send calls resultListen directly.
 */
package com.mellerel.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mellerel.common.bean.GameInfor;
import com.mellerel.common.bean.MellerelPay;
import com.mellerel.common.listen.LogoutGameListen;
import com.mellerel.common.listen.ResultListen;
import com.mellerel.superutil.SuperUtil;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

public abstract class SpecialDoHandle {
    public Activity activity;
    /**
     * Account of the latest login, as token, uid and extra; empty until login and after
     * removeUserInfo.
     */
    public JSONObject joData = new JSONObject();
    /**
     * Order JSON of the latest pay call, replaced on each one.
     */
    public JSONObject joPay;
    public String order_id;
    private GameInfor gameInfor;
    private ResultListen resultListen;

    public SpecialDoHandle(Activity activity) {
        this.activity = activity;
        // Stores the application context so SuperUtil.getManifest can read meta-data; a subclass
        // constructor can read manifest keys only after this super call.
        SuperUtil.init(activity);
    }

    public void setResultListen(ResultListen resultListen) {
        this.resultListen = resultListen;
    }

    /** The game's pay entry: each payment gets a new order id. */
    public void pay(MellerelPay mellerelPay) {
        order_id = UUID.randomUUID().toString();
        // Map.of rejects null values with a NullPointerException, so both ids must be non-null;
        // money goes in as a number, so ("s1", 6, "r1") gives "money":6.
        joPay = new JSONObject(Map.of("order_id", order_id, "service_id", mellerelPay.getService_id(),
                "money", mellerelPay.getMoney(), "role_id", mellerelPay.getRole_id()));
        child_pay(mellerelPay, joPay);
    }

    public void login(String token, String uid, String extra) {
        // As in pay, token, uid and extra must not be null; "" + joData gives the JSON text sent
        // as data.
        joData = new JSONObject(Map.of("token", token, "uid", uid, "extra", extra));
        resultListen.result("login_success", "" + joData);
    }

    public void setData(GameInfor gameInfor) {
        this.gameInfor = gameInfor;
    }

    public void removeUserInfo() {
        // A fresh empty object, whose text is "{}".
        joData = new JSONObject();
    }

    public void showExitGameDialog(LogoutGameListen logoutGameListen) {
        // Only "Leave" calls logout; "Cancel" just closes the dialog.
        new AlertDialog.Builder(activity).setMessage("Leave the game?")
                .setPositiveButton("Leave", (dialog, which) -> logoutGameListen.logout())
                .setNegativeButton("Cancel", null).show();
    }

    public void send_login_listen_defeat(String data) { resultListen.result("login_defeat", data); }
    public void send_logout_listen_success(String data) { resultListen.result("logout_success", data); }
    public void send_logout_listen_defeat(String data) { resultListen.result("logout_defeat", data); }
    public void send_pay_listen_success(String data) { resultListen.result("pay_success", data); }
    public void send_pay_listen_defeat(String data) { resultListen.result("pay_defeat", data); }

    public abstract void set_game_id(String str);
    public abstract void set_package_name(String str);
    public abstract void login();
    public abstract void game_info(GameInfor data);
    public abstract void child_pay(MellerelPay mellerelPay, JSONObject jsonObject);
    public abstract void logout();
    public abstract void logout_game(LogoutGameListen logoutGameListen);
    public abstract void activity_creat(Activity a, Bundle savedInstanceState);
    public abstract void activity_newIntent(Intent intent);
    public abstract void activity_restart();
    public abstract void activity_restore_instance_state(Bundle savedInstanceState);
    public abstract void activity_resume();
    public abstract void activity_configurationChanged(Configuration newConfig);
    public abstract void activity_start();
    public abstract void activity_save_instance_state(Bundle outState);
    public abstract void activity_pause();
    public abstract void activity_RequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    public abstract void activity_stop();
    public abstract void activity_Result(int requestCode, int resultCode, Intent data);
    public abstract void activity_destroy();
}

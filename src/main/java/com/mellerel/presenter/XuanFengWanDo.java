/*
 * Connects the host's channel interface to the KyzhManager SDK. The constructor reads APP_ID and
 * LOGIN_KEY from the manifest and initializes the SDK before any other call. login() reuses the
 * cached token and uid, or gets new ones from the SDK, and then hands them to the inherited
 * login(token, uid, ""). Logout can start from this class or from the SDK's own listener; both
 * clear the cached session and report success with joData. The activity lifecycle hooks only log.
 */
package com.mellerel.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.kyzh.sdk2.beans.PayBean;
import com.kyzh.sdk2.beans.RoleBean;
import com.kyzh.sdk2.init.KyzhManager;
import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;
import com.mellerel.common.bean.GameInfor;
import com.mellerel.common.bean.MellerelPay;
import com.mellerel.common.listen.LogoutGameListen;
import com.mellerel.superutil.Constant;
import com.mellerel.superutil.LogUtil;
import com.mellerel.superutil.SuperUtil;

import org.json.JSONObject;

public class XuanFengWanDo extends SpecialDoHandle{
    private static final String TAG = "ShanQuDo";

    /**
     * Together with uid, this holds the session from the last successful SDK login. Both are empty
     * when there is no session, and both logout paths reset them to empty.
     */
    private String token = "";
    private String uid = "";

    public XuanFengWanDo(Activity activity) {
        super(activity);
        this.activity = activity;
        String APP_ID = SuperUtil.getManifest("APP_ID");
        String LOGIN_KEY = SuperUtil.getManifest("LOGIN_KEY");
        SuperUtil.getManifest("PAY_KEY");
        // Both init callbacks are empty, so the result of initialization is not acted on here.
        KyzhManager.getInstance().onKyzhInit(activity, APP_ID, LOGIN_KEY, new InitListener() {
            @Override
            public void success() {

            }

            @Override
            public void error() {

            }
        });
        // This handles a logout that starts from the SDK side. It clears the cached session so the
        // next login() asks the SDK again, then notifies the host with joData and removes the
        // stored user info.
        KyzhManager.getInstance().setChangeAmountListener(new LogoutListener() {
            @Override
            public void success() {
                Log.e("TAG", "success: ");
                token = "";
                uid = "";
                send_logout_listen_success("" + joData);
                removeUserInfo();
            }

            @Override
            public void error(String msg) {
                Log.e("TAG", "success: " );
            }
        });
    }

    /**
     * This holds the listener passed to logout_game, kept for the exit flow.
     */
    private LogoutGameListen logoutGameListen;

    @Override
    public void set_game_id(String str) {
        LogUtil.w(Constant.tagWarn,"set_game_id:"+str);
    }

    @Override
    public void set_package_name(String str) {
        LogUtil.w(Constant.tagWarn,"set_package_name:"+str);
    }

    @Override
    public void login() {
        LogUtil.w(Constant.tagWarn, "login");

              // A session is reused only when both values are non-empty. For example, token "abc"
              // with uid "" fails this check and falls through to a fresh SDK login.
              if(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(uid)){
                        login(token,uid,"");
                    }else {
                        KyzhManager.getInstance().onKyzhLogin(new AccountListener() {
                            @Override
                            public void success(String token, String uid) {
                                Log.e("success: ", uid );
                                // The qualified this is required because the callback parameters
                                // shadow the fields of the same names.
                                XuanFengWanDo.this.token=token;
                                XuanFengWanDo.this.uid=uid;
                                login(token, uid, "");

                            }

                            @Override
                            public void error(String msg) {
                                // Failure reports defeat with an empty payload. The cache stays
                                // empty, so the next login() tries the SDK again.
                                send_login_listen_defeat("");
                                Log.e("success: ", msg );

                            }
                        });
                    }


    }

    @Override
    public void game_info(GameInfor data) {
        LogUtil.w(Constant.tagWarn,"game_info");
        // The role data is stored through setData first, then copied field by field into the SDK's
        // RoleBean for upload.
        setData(data);
        RoleBean sdkRole = new RoleBean()
                .setRoleName(data.getRole_name())//角色名称
                .setCharId(data.getRole_id())//角色id
                .setLevel(data.getRole_level())//角色等级
                .setPower(data.getPower_value())//角色战斗力
                .setServerId(data.getService_id())//服务器id
                .setServerName(data.getService_name());//服务器名称
        // The upload result is ignored, so a failed role report does not affect the game flow.
        KyzhManager.getInstance().onKyzhUpRole(sdkRole, new GuestLoginListener() {
            @Override
            public void success() {

            }

            @Override
            public void error(String msg) {

            }
        });
    }

    @Override
    public void child_pay(MellerelPay mellerelPay, JSONObject jsonObject) {
        LogUtil.w(Constant.tagWarn,"child_pay");
        // The inherited order_id is sent both as the CP order id and as the extra info. The money
        // value is converted to a string by concatenating it with "".
        KyzhManager.getInstance().onKyzhPay(new PayBean().setCpOrderId(order_id)//订单号
                .setServerId(mellerelPay.getService_id())//服务器id
                .setAmount(mellerelPay.getMoney() + "")//商品金额
                .setCharid(mellerelPay.getRole_id())

                .setExtinfo(order_id), new PayListener() {
            @Override
            public void success(String msg) {
                // Success and failure both report the joPay text to the host, and the SDK's msg is
                // not forwarded.
                send_pay_listen_success("" + joPay);
            }

            @Override
            public void error(String msg) {
                send_pay_listen_defeat("" + joPay);
            }
        });
    }

    @Override
    public void logout() {
        LogUtil.w(Constant.tagWarn,"logout");

        // Logout is asked of the SDK, and local state changes only in the success callback.
        KyzhManager.getInstance().onKyzhLogout(new LogoutListener() {
                    @Override
                    public void success() {
                        Log.e("TAG", "success: " );
                        token = "";
                        uid = "";
                        removeUserInfo();
                        send_logout_listen_success("" + joData);
                    }

                    @Override
                    public void error(String s) {
                        // On failure token and uid are kept, so a later login() reuses the
                        // existing session without calling the SDK.
                        send_logout_listen_defeat("" + joData);
                    }
                });

    }

    @Override
    public void logout_game(LogoutGameListen logoutGameListen) {
        LogUtil.w(Constant.tagWarn,"logout_game");
        // The listener is saved before the exit dialog is shown, so it is available to whatever
        // the dialog triggers.
        this.logoutGameListen = logoutGameListen;
        showExitGameDialog(logoutGameListen);
    }

    /**
     * This hook and the lifecycle hooks below it only log under Constant.tagWarn and forward
     * nothing to the SDK.
     */
    @Override
    public void activity_creat(Activity a, Bundle savedInstanceState) {
        LogUtil.w(Constant.tagWarn,"activity_creat");
    }

    @Override
    public void activity_newIntent(Intent intent) {
        LogUtil.w(Constant.tagWarn,"activity_newIntent");
    }

    @Override
    public void activity_restart() {
        LogUtil.w(Constant.tagWarn,"activity_restart");
    }

    @Override
    public void activity_restore_instance_state(Bundle savedInstanceState) {
        LogUtil.w(Constant.tagWarn,"activity_restore_instance_state");
    }

    @Override
    public void activity_resume() {
        LogUtil.w(Constant.tagWarn,"activity_resume");
    }

    @Override
    public void activity_configurationChanged(Configuration newConfig) {
        LogUtil.w(Constant.tagWarn,"activity_configurationChanged");
    }

    @Override
    public void activity_start() {
        LogUtil.w(Constant.tagWarn,"activity_start");
    }

    @Override
    public void activity_save_instance_state(Bundle outState) {
        LogUtil.w(Constant.tagWarn,"activity_save_instance_state");
    }

    @Override
    public void activity_pause() {
        LogUtil.w(Constant.tagWarn,"activity_pause");
    }

    @Override
    public void activity_RequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.w(Constant.tagWarn,"activity_RequestPermissionsResult");
    }

    @Override
    public void activity_stop() {
        LogUtil.w(Constant.tagWarn,"activity_stop");
    }

    @Override
    public void activity_Result(int requestCode, int resultCode, Intent data) {
        LogUtil.w(Constant.tagWarn,"activity_Result");
    }

    @Override
    public void activity_destroy() {
        LogUtil.w(Constant.tagWarn,"activity_destroy");
    }

}

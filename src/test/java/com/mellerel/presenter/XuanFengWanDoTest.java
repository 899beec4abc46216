/*
 * Robolectric tests that drive XuanFengWanDo against the KyzhManager stub: each result the handler
 * sends is kept as "type data" in results, and the checks read the stub's public fields to see
 * what reached the SDK. One KyzhManager serves every handler, so building another handler
 * re-initialises the shared stub.
 */
package com.mellerel.presenter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;

import com.kyzh.sdk2.init.KyzhManager;
import com.mellerel.common.bean.GameInfor;
import com.mellerel.common.bean.MellerelPay;
import com.mellerel.superutil.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XuanFengWanDoTest {
    private final KyzhManager kyzh = KyzhManager.getInstance();
    private final List<String> results = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Field initialisers run top to bottom, so activity and results exist before handler(true)
     * uses them.
     */
    private final XuanFengWanDo handler = handler(true);

    /** The game's handler, with a numeric APP_ID or none. */
    private XuanFengWanDo handler(boolean withAppId) {
        Bundle meta = new Bundle();
        // An int, not a string: the manifest lookup turns it into "1001", which the first test
        // expects.
        if (withAppId) meta.putInt("APP_ID", 1001);
        meta.putString("LOGIN_KEY", "key");
        // Must precede the constructor, which reads these keys and hands them to the SDK.
        activity.getApplicationInfo().metaData = meta;
        XuanFengWanDo handler = new XuanFengWanDo(activity);
        // A result with empty data is kept with a trailing space, as "login_defeat ".
        handler.setResultListen((type, data) -> results.add(type + " " + data));
        return handler;
    }

    private String last() {
        return results.get(results.size() - 1);
    }

    @Test
    public void setUpHandsTheManifestKeysToTheSdk() {
        assertEquals("1001 key", kyzh.appId + " " + kyzh.loginKey);
    }

    @Test
    public void loginCompletesWithTheSdkAccountThenReusesIt() {
        handler.login();
        assertTrue(last().startsWith("login_success ") && last().contains(kyzh.uid));
        handler.login();
        // Both entries are equal, so the second login reused the stored account; a new SDK login
        // would have made a fresh uid.
        assertEquals(List.of(last(), last()), results);
        // With no APP_ID the stub stays not ready, so login fails with empty data.
        handler(false).login();
        assertEquals("login_defeat ", last());
    }

    @Test
    public void accountChangeLogsOutAndTheNextLoginGoesThroughTheSdk() {
        handler.login();
        String uid = kyzh.uid;
        handler.setResultListen((type, data) -> {
            results.add(type + " " + data);
            // Logs in again on any logout result, so the account change ends with a fresh SDK
            // login.
            if (type.startsWith("logout")) handler.login();
        });
        kyzh.changeAccount();
        // Entry 0 is the first login; entry 1 is the logout, carrying the old uid.
        assertTrue(results.get(1).startsWith("logout_success ") && results.get(1).contains(uid));
        assertTrue(last().contains("" + kyzh.uid));
    }

    @Test
    public void gameInfoReportsTheRole() {
        handler.game_info(new GameInfor("Hero", "r1", "10", "999", "s1", "One"));
        assertEquals("Hero r1 10 999 s1 One", String.join(" ", kyzh.role.roleName, kyzh.role.charId,
                kyzh.role.level, kyzh.role.power, kyzh.role.serverId, kyzh.role.serverName));
    }

    @Test
    public void payReachesTheSdkAndReportsItsAnswer() {
        kyzh.paid = false;
        handler.pay(new MellerelPay("s1", 6, "r1"));
        String order = handler.order_id;
        // The order id serves as both order and extra info, and amount 6 becomes "6", so the text
        // is order + order + "s1" + "6" + "r1".
        assertEquals(order + order + "s16r1", kyzh.pay.cpOrderId + kyzh.pay.extinfo + kyzh.pay.serverId
                + kyzh.pay.amount + kyzh.pay.charid);
        // With paid false the stub reports an error, and the handler sends pay_defeat with the
        // order JSON.
        assertEquals("pay_defeat " + handler.joPay, last());
        kyzh.paid = true;
        handler.pay(new MellerelPay("s1", 6, "r1"));
        assertEquals("pay_success " + handler.joPay, last());
        assertNotEquals(order, handler.order_id);
    }

    @Test
    public void logoutClearsTheAccountAndFailsWhenNobodyIsLoggedIn() {
        handler.login();
        handler.logout();
        handler.logout();
        // Entry 0 is login_success; the second logout fails because the stub already cleared its
        // uid.
        assertEquals(List.of("logout_success {}", "logout_defeat {}"), results.subList(1, 3));
        handler.login();
        assertTrue(last().contains("" + kyzh.uid));
    }

    @Test
    public void logoutGameConfirmedTellsTheGame() {
        handler.logout_game(() -> results.add("left"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog runs the button's listener from a main-looper message, so the looper must
        // idle before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("left"), results);
    }

    @Test
    public void gameIdPackageNameAndLifecycleHooksAreLogged() {
        handler.set_game_id("7");
        handler.set_package_name("com.game");
        handler.activity_creat(activity, null);
        handler.activity_newIntent(null);
        handler.activity_restart();
        handler.activity_restore_instance_state(null);
        handler.activity_resume();
        handler.activity_configurationChanged(null);
        handler.activity_start();
        handler.activity_save_instance_state(null);
        handler.activity_pause();
        handler.activity_RequestPermissionsResult(0, null, null);
        handler.activity_stop();
        handler.activity_Result(0, 0, null);
        handler.activity_destroy();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Constant.tagWarn);
        // One warning per call above, fifteen in all, the first being set_game_id's.
        assertEquals("set_game_id:7 15", logs.get(0).msg + " " + logs.size());
    }
}

// Stand-in for the channel SDK.
package com.kyzh.sdk2.listener;

public interface GuestLoginListener {
    void success();
    void error(String msg);
}

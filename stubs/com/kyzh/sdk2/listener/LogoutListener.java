// Stand-in for the channel SDK.
package com.kyzh.sdk2.listener;

public interface LogoutListener {
    void success();
    void error(String msg);
}

// Stand-in for the channel SDK.
package com.kyzh.sdk2.listener;

public interface AccountListener {
    void success(String token, String uid);
    void error(String msg);
}

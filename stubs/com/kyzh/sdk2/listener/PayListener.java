// Stand-in for the channel SDK.
package com.kyzh.sdk2.listener;

public interface PayListener {
    void success(String msg);
    void error(String msg);
}

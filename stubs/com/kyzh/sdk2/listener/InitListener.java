// Stand-in for the channel SDK.
package com.kyzh.sdk2.listener;

public interface InitListener {
    void success();
    void error();
}

package com.mellerel.common.listen;

/** Receives each result, such as "login_success" or "pay_defeat", with its payload. */
public interface ResultListen {
    void result(String type, String data);
}

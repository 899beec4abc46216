package com.mellerel.common.listen;

/** Told when the player confirms leaving the game. */
public interface LogoutGameListen {
    void logout();
}

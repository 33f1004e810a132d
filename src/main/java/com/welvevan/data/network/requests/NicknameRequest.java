package com.welvevan.data.network.requests;

/**
 * The parameter is named token but is stored as the nickname.
 */
public class NicknameRequest {

    private String nickname;

    public NicknameRequest(String token) {
        this.nickname = token;
    }
}

package com.garvivex.cos.api.security;

import java.io.Serializable;

/**
 * The login token. It is stored as JSON under the "Authorization" preference and its access token
 * is sent with every request through RetrofitManager.addToken.
 */
public class Token implements Serializable {

    private String accessToken;
    private String side;

    public String getAccessToken() {
        return accessToken;
    }

    public String getSide() {
        return side;
    }

    /** The JSON form, as SPUtils.put stores it under "Authorization" and its readers parse it. */
    @Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }
}

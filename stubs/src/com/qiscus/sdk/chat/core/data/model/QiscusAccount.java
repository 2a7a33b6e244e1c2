/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: the signed-in chat
 * account. Only the members the app calls.
 */
package com.qiscus.sdk.chat.core.data.model;

public class QiscusAccount {
    private long id;
    private String email;
    private String username;
    private String avatar;
    private String token;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** The user id given to setUser; rooms and comments name users by it. */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

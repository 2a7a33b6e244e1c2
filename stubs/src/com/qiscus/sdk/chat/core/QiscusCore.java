/*
 * Stand-in for the chat SDK (com.qiscus.sdk:chat-core), which no registry serves: the SDK's entry
 * point. setup() binds it to the application and starts a fresh local store (QiscusDataBaseHelper);
 * the chat server (QiscusApi) stays. The account set up with setUser is the current account; it is
 * kept in the SDK's own SharedPreferences, as on a device, so it outlasts the app's restarts.
 */
package com.qiscus.sdk.chat.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.qiscus.sdk.chat.core.data.local.QiscusDataBaseHelper;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.qiscus.sdk.chat.core.data.remote.QiscusApi;
import com.qiscus.sdk.chat.core.data.remote.QiscusPusherApi;

import org.json.JSONException;
import org.json.JSONObject;

public class QiscusCore {
    public interface SetUserListener {
        void onSuccess(QiscusAccount qiscusAccount);

        void onError(Throwable throwable);
    }

    private static Application appInstance;
    private static String appId;
    private static QiscusDataBaseHelper dataStore;
    private static QiscusCoreChatConfig chatConfig;
    private static LocalDataManager localDataManager = new LocalDataManager();

    public static void setup(Application application, String qiscusAppId) {
        appInstance = application;
        appId = qiscusAppId;
        dataStore = new QiscusDataBaseHelper();
        chatConfig = new QiscusCoreChatConfig();
        localDataManager = new LocalDataManager(application.getSharedPreferences("qiscus_core.cfg", Context.MODE_PRIVATE));
        QiscusPusherApi.reset();
    }

    public static Application getApps() {
        checkAppIdSetup();
        return appInstance;
    }

    /** Throws while setup has not been called. */
    public static void checkAppIdSetup() {
        if (appId == null) {
            throw new RuntimeException("Chat SDK is not set up: call QiscusCore.setup(application, appId) first");
        }
    }

    public static QiscusDataBaseHelper getDataStore() {
        checkAppIdSetup();
        return dataStore;
    }

    public static QiscusCoreChatConfig getChatConfig() {
        checkAppIdSetup();
        return chatConfig;
    }

    public static LocalDataManager getLocalDataManager() {
        return localDataManager;
    }

    public static boolean hasSetupUser() {
        return localDataManager.getAccountInfo() != null;
    }

    public static QiscusAccount getQiscusAccount() {
        return localDataManager.getAccountInfo();
    }

    public static void registerDeviceToken(String token) {
        localDataManager.setFcmToken(token);
    }

    public static SetUserBuilder setUser(String userId, String userKey) {
        return new SetUserBuilder(userId, userKey);
    }

    /** Changes the current account's name and avatar on the server and here. */
    public static void updateUser(String username, String avatarUrl, SetUserListener listener) {
        QiscusApi.getInstance().updateUser(username, avatarUrl, null)
                .doOnNext(localDataManager::saveAccountInfo)
                .subscribe(listener::onSuccess, listener::onError);
    }

    public static class LocalDataManager {
        private final SharedPreferences preferences;
        private QiscusAccount accountInfo;
        private String fcmToken;

        LocalDataManager() {
            this(null);
        }

        /** Reads back the account that an earlier run of the app kept in preferences. */
        LocalDataManager(SharedPreferences preferences) {
            this.preferences = preferences;
            String saved = preferences == null ? null : preferences.getString("account", null);
            if (saved == null) return;
            try {
                JSONObject json = new JSONObject(saved);
                accountInfo = new QiscusAccount();
                accountInfo.setId(json.getLong("id"));
                accountInfo.setEmail(json.optString("email", null));
                accountInfo.setUsername(json.optString("username", null));
                accountInfo.setAvatar(json.optString("avatar", null));
                accountInfo.setToken(json.optString("token", null));
            } catch (JSONException e) {
                accountInfo = null;
            }
        }

        public void saveAccountInfo(QiscusAccount qiscusAccount) {
            accountInfo = qiscusAccount;
            if (preferences == null) return;
            try {
                preferences.edit().putString("account", new JSONObject().put("id", qiscusAccount.getId())
                        .put("email", qiscusAccount.getEmail()).put("username", qiscusAccount.getUsername())
                        .put("avatar", qiscusAccount.getAvatar()).put("token", qiscusAccount.getToken()).toString()).apply();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        public QiscusAccount getAccountInfo() {
            return accountInfo;
        }

        public String getFcmToken() {
            return fcmToken;
        }

        public void setFcmToken(String fcmToken) {
            this.fcmToken = fcmToken;
        }
    }

    public static class SetUserBuilder {
        private final String userId;
        private final String userKey;
        private String username;
        private String avatarUrl;
        private JSONObject extras;

        SetUserBuilder(String userId, String userKey) {
            this.userId = userId;
            this.userKey = userKey;
            this.username = userId;
        }

        public SetUserBuilder withUsername(String username) {
            this.username = username;
            return this;
        }

        public SetUserBuilder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public SetUserBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserKey() {
            return userKey;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public JSONObject getExtras() {
            return extras;
        }

        /** Signs the user in to the chat server and makes the account the current one. */
        public void save(SetUserListener listener) {
            QiscusApi.getInstance().setUser(userId, userKey, username, avatarUrl, extras)
                    .doOnNext(localDataManager::saveAccountInfo)
                    .subscribe(listener::onSuccess, listener::onError);
        }
    }
}

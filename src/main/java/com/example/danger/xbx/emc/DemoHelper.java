package com.example.danger.xbx.emc;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * The app's helper over the chat service: the chat user, the chat logout and conference invites.
 */
public class DemoHelper {

    private static DemoHelper instance;

    private final UserProfileManager userProfileManager = new UserProfileManager();
    private String currentUserName;
    private String conferenceId;
    private String conferencePassword;
    private String conferenceExtension;

    private DemoHelper() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public void setCurrentUserName(String username) {
        currentUserName = username;
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    /**
     * Logs out of the chat service; the chat user is forgotten once the service confirms.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        // The caller's callback may be null, and each event is forwarded only when one is given.
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The name is cleared only on success. After an error the chat user stays as it
                // was.
                currentUserName = null;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    /**
     * Joins the conference an invite names. The app has no conference screen, so the invite is kept
     * as the one the user asked to join.
     */
    public void goConference(String confId, String password, String extension) {
        // The latest invite replaces any earlier one, and only one is ever kept.
        conferenceId = confId;
        conferencePassword = password;
        conferenceExtension = extension;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    /**
     * The chat user's profile. The chat service keeps no profiles of its own here (the app's profile
     * comes from its backend), so there is nothing to fetch.
     */
    public static class UserProfileManager {
        public void asyncGetCurrentUserInfo() {
        }
    }
}

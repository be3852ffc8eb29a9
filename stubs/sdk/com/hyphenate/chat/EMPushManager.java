// Stand-in for the Easemob chat SDK's EMPushManager (com.hyphenate.chat): there are no push
// notifications here, so a nickname update always succeeds.
package com.hyphenate.chat;

public class EMPushManager {
    public boolean updatePushNickname(String nickname) {
        return true;
    }
}

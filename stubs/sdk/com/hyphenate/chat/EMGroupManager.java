// Stand-in for the Easemob chat SDK's EMGroupManager (com.hyphenate.chat): there are no chat groups
// here, so there is nothing to load.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}

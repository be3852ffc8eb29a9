// Stand-in for the Easemob chat SDK's EMMessageBody (com.hyphenate.chat): the body of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

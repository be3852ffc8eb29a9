package com.example.danger.xbx.start;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.danger.xbx.R;
import com.example.danger.xbx.emc.DemoHelper;
import com.example.danger.xbx.emc.widget.ChatRowConferenceInvitePresenter;
import com.example.danger.xbx.emc.widget.EaseChatRecallPresenter;
import com.example.danger.xbx.emc.widget.EaseChatVoiceCallPresenter;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The chat rows of emc/widget, as the chat screen (not in the first commit) would use them:
 * mvn -B test -Dtest=ChatRowsExample
 * Each presenter makes the row of its message; tapping the invite bubble joins the conference
 * through DemoHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsExample {

    private final Context context = RuntimeEnvironment.getApplication();
    private final BaseAdapter chatList = new ArrayAdapter<EMMessage>(context, 0);

    private EaseChatRow row(EaseChatRowPresenter presenter, EMMessage message, int position) {
        EaseChatRow row = presenter.createChatRow(context, message, position, chatList);
        String text = ((TextView) row.findViewById(R.id.chat_row_content)).getText().toString();
        System.out.println(presenter.getClass().getSimpleName() + " -> " + row.getClass().getSimpleName() + ": " + text);
        assertEquals(((EMTextMessageBody) message.getBody()).getMessage(), text);
        return row;
    }

    private static EMMessage message(String text) {
        return EMMessage.createTxtSendMessage(text, "friend");
    }

    @Test
    public void rowsOfAChatAndATapOnAnInvite() {
        EMMessage invite = message("张工邀请你加入会议");
        invite.setAttribute("conferenceId", "conf-1");
        invite.setAttribute("password", "8888");
        EaseChatRow inviteRow = row(new ChatRowConferenceInvitePresenter(), invite, 0);
        row(new EaseChatRecallPresenter(), message("对方撤回了一条消息"), 1);
        row(new EaseChatVoiceCallPresenter(), message("通话时长 00:42"), 2);

        System.out.println("tap on the invite bubble");
        inviteRow.findViewById(R.id.chat_row_bubble).performClick();
        System.out.println("DemoHelper joins conference " + DemoHelper.getInstance().getConferenceId());
        assertEquals("conf-1", DemoHelper.getInstance().getConferenceId());
    }
}

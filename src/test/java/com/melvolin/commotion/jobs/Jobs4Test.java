package com.melvolin.commotion.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.room.Room;

import com.melvolin.commotion.AppDriver;
import com.melvolin.commotion.R;
import com.melvolin.commotion.data.repositories.CommotionStateRepositoryImpl;
import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.ui.message.MessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** Jobs J15–J20 run as a user runs them: message, profile, history, blocked users, settings, alarms. */
@RunWith(RobolectricTestRunner.class)
public class Jobs4Test {
    private static final String SHOUT = "msg-brilla-1";
    private final Application mApp = RuntimeEnvironment.getApplication();
    private AppDriver mApp1;

    /** A returning user: EULA accepted and station 1 stored, in the app's own database. */
    @Before
    public void seed() {
        CommotionDatabase db = Room.databaseBuilder(mApp, CommotionDatabase.class, "commotion.db").build();
        CommotionStateRepositoryImpl state = new CommotionStateRepositoryImpl(db);
        state.acceptEula().blockingAwait();
        state.setActiveStationId(1).blockingAwait();
        db.close();
    }

    private AppDriver open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return mApp1 = new AppDriver().launch(cls, intent);
    }

    private void await(String text) throws Exception {
        assertTrue(text, mApp1.runUntil(10000, a -> mApp1.visibleText().contains(text)));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    private void click(String text) {
        View view = find(mApp1.top().getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private void confirm() throws Exception {
        mApp1.run(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private String serverState() throws Exception {
        Uri core = Uri.parse(mApp.getString(R.string.settings_core_url));
        try (InputStream in = new URL("http://" + core.getAuthority() + "/debug/state").openStream()) {
            return new Scanner(in).useDelimiter("\\A").next();
        }
    }

    private void messageMenu(int id) throws Exception {
        Toolbar toolbar = mApp1.top().findViewById(R.id.message_activity_toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        confirm();
        assertTrue(mApp1.runUntil(10000, Activity::isFinishing));
    }

    private void send(String text) throws Exception {
        EditText edit = mApp1.top().findViewById(R.id.text_input_edit);
        edit.setText(text);
        mApp1.top().findViewById(R.id.button).performClick();
    }

    @Test
    public void j15_messageAndReplies() throws Exception {
        open(MessageActivity.getIntent(mApp, SHOUT));
        await("Love this song!");
        await("Me too!");
        String reply = "Reply " + System.nanoTime();
        send(reply);
        await(reply);
        messageMenu(R.id.report_menu_item);
        assertTrue(serverState().contains("\"instanceId\":\"" + SHOUT + "\""));
        open(MessageActivity.getIntent(mApp, SHOUT));
        await("Love this song!");
        messageMenu(R.id.block_user_menu_item);
        assertTrue(serverState().contains("User_anaya"));
    }
}

/*
 * Robolectric tests for two app helpers. The first registers a message listener on
 * FileServerAsyncTask through its static setter, starts the task, connects to it as a local peer
 * on port 8988, sends text, and waits for the listener to record it on the main thread. The second
 * registers two share targets with Robolectric's package manager, queries them back, and checks
 * that ShareIntentListAdapter shows each target's label and an icon, in order.
 */
package com.cymetec.doteenpanch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.FileServerAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void fileServerHandsTwoLinesFromALocalPeerToTheListenerOnTheMainThread() throws Exception {
        List<String> got = new ArrayList<>();
        FileServerAsyncTask.setOnNewMessageListener(message -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            got.add(message);
        });
        new FileServerAsyncTask().execute();
        Socket peer = null;
        // The task opens its server in the background, so connecting is retried: attempts 0 to 100
        // with 50 ms sleeps between them, about 5 s in all, and the 101st refusal is rethrown.
        for (int i = 0; peer == null; i++) {
            try {
                peer = new Socket("127.0.0.1", 8988);
            } catch (java.net.ConnectException e) {
                if (i == 100) throw e;
                Thread.sleep(50);
            }
        }
        // The second line has no trailing newline, and closing the stream ends the connection; the
        // assertion below expects one message holding both lines, each ending in a newline.
        try (OutputStream out = peer.getOutputStream()) {
            out.write("first line\nsecond line".getBytes(StandardCharsets.UTF_8));
        }
        // Up to 100 rounds of Host.pass(50), stopping as soon as any message has been recorded.
        for (int i = 0; i < 100 && got.isEmpty(); i++) Host.pass(50);
        assertEquals(List.of("first line\nsecond line\n"), got);
    }

    @Test
    public void shareAdapterShowsEachTargetsLabelAndIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        for (String label : new String[] {"Mail", "Chat"}) {
            ResolveInfo target = new ResolveInfo();
            target.activityInfo = new ActivityInfo();
            target.activityInfo.applicationInfo = new ApplicationInfo();
            target.activityInfo.applicationInfo.packageName = "app." + label.toLowerCase();
            target.activityInfo.applicationInfo.nonLocalizedLabel = label;
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, target);
        }
        // The label check below assumes the query returns Mail then Chat, the order in which they
        // were registered.
        Object[] targets = activity.getPackageManager().queryIntentActivities(send, 0).toArray();
        ShareIntentListAdapter adapter = new ShareIntentListAdapter(activity, R.layout.shareintent, targets);
        ListView list = new ListView(activity);
        assertEquals(2, adapter.getCount());
        String[] labels = {"Mail", "Chat"};
        for (int i = 0; i < 2; i++) {
            android.view.View row = adapter.getView(i, null, list);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.textadaptermm)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.logomm)).getDrawable());
        }
    }
}

package com.cymetec.doteenpanch;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, its host here: the launcher activity runs as on a device and
 * opens the dashboard; this prints what is in front and writes target/screens/start.png.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Activity front = Host.launch();
        Host.idle(1000);
        System.out.println("In front: " + front.getClass().getName());
        System.out.println("Player: " + ((TextView) front.findViewById(R.id.profile_name)).getText());
        System.out.println("Chips: " + ((TextView) front.findViewById(R.id.chips_text)).getText());
        System.out.println("Screen: " + Host.screenshot(front, "start").getAbsolutePath());
    }
}

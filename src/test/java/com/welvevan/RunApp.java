package com.welvevan;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The run command (run by name: mvn -B test -Dtest=RunApp [-Dtypi.backend=host:port]): starts the
 * app as Android does and shows the first screen: its activity, its visible texts and a screenshot
 * in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class RunApp {

    @Test
    public void run() throws Exception {
        Activity activity = AppStart.launch();
        System.out.println("Activity: " + activity.getClass().getName());
        for (String text : AppStart.visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        File png = AppStart.screenshot(activity, new File("target/screen.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}

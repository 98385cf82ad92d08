package net.fenvozo.android.station;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import net.fenvozo.android.station.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start under its host: starts the backend stand-in, then SeaApp and the launcher
 * activity as Robolectric does, prints the texts of the first screen and the screen it opens over
 * it, and writes a screenshot to target/start-screen.png. Run: mvn -q test -Dtest=AppStart (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws IOException {
        System.out.println("backend stand-in at " + Host.backend().url());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fixed two seconds of wall time; the main looper keeps running meanwhile, so start-up
        // replies can arrive.
        long until = System.currentTimeMillis() + 2000;
        Host.waitFor("the first screen", () -> System.currentTimeMillis() > until);
        View screen = main.getWindow().getDecorView();
        System.out.println("first screen: " + Host.texts(screen));
        // Prints null when the first screen opened nothing over it.
        System.out.println("opened over it: " + shadowOf(main).getNextStartedActivity());
        // NATIVE graphics mode is what makes draw produce real pixels here. The target directory
        // must exist for the file to be written.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start-screen.png");
    }
}

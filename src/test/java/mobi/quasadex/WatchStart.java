package mobi.quasadex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.wearable.PairedPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import mobi.quasadex.Services.WatchListenerService;
/**
 * The start: does Android's and Play services' part on a watch. Robolectric creates
 * WearableApplication, the launcher starts WatchMainActivity, Play services binds
 * WatchListenerService, and the paired phone stand-in sends the playlist named by -Dplaylist.
 * Run with: mvn -B test -Dtest=WatchStart [-Dplaylist=stubs/sample-playlist.json]
 */
@RunWith(RobolectricTestRunner.class)
public class WatchStart {
    @Test
    public void start() throws Exception {
        PairedPhone.connect();
        WatchMainActivity activity = Robolectric.setupActivity(WatchMainActivity.class);
        Robolectric.setupService(WatchListenerService.class);
        String playlist = System.getProperty("playlist");
        if (playlist != null) {
            WatchTestBase.phoneSends(new String(Files.readAllBytes(Paths.get(playlist)), StandardCharsets.UTF_8));
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("On screen:");
        printTexts(activity.getWindow().getDecorView());
        System.out.println("The phone received:");
        for (String message : WatchTestBase.received()) {
            System.out.println("  " + message);
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

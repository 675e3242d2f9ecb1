/*
 * Robolectric tests that build a real Activity and pass a message with id m1 to a.b().a. They then
 * check the lines logged under the tags ElpPicture, ElpError and ElpMessage. The picture tests
 * write PNG files into a temporary folder and pass them as file URIs. They poll the main looper
 * until an ElpPicture line appears, then compare it with a line built from the expected count and
 * pixel size. The last test expects an error log that carries a NullPointerException, plus a
 * not-shown line.
 */
package com.mob.elp.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.mob.elp.PushMessage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The push picture step (com.mob.elp.b.a) sizes the pictures of a message by its show type and has
 * them fetched in the background; a broken message is reported and marked as not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PushPictureStepTest {
    /**
     * Each test gets a new folder for its PNG files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Activity activity;
    private DisplayMetrics metrics;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The expected sizes are worked out from these metrics, so the assertions follow whatever
        // density the test screen has.
        metrics = activity.getResources().getDisplayMetrics();
    }

    @Test
    public void singlePictureTypesAreScaledToTheirSlot() throws Exception {
        // The same 8x6 file is used for all three show types; only the expected size changes.
        String url = png("single.png", 8, 6);
        assertPictures(message(2, url, null), 1, metrics.widthPixels - dp(42), dp(90));
        assertPictures(message(3, url, null), 1, dp(45), dp(45));
        assertPictures(message(4, url, null), 1, metrics.widthPixels - dp(12), dp(100));
    }

    @Test
    public void rowTypeScalesEachPictureToAQuarterOfTheWidth() throws Exception {
        List<String> urls = Arrays.asList(png("a.png", 8, 6), png("b.png", 5, 7));
        // Both pictures are expected at one size, even though the files are 8x6 and 5x7.
        assertPictures(message(1, null, urls), 2, (metrics.widthPixels - dp(54)) / 4, dp(60));
    }

    @Test
    public void unknownTypeFetchesNoPicture() throws Exception {
        // assertPictures still waits for an ElpPicture line, which here must read "m1: 0
        // picture(s)".
        assertPictures(message(9, png("single.png", 8, 6), null), 0, 0, 0);
    }

    @Test
    public void messageWithoutUnfoldIsReportedAndMarkedNotShown() {
        // The message is built without setting unfold, unlike message().
        a.b().a(activity, new PushMessage(), "m1");

        List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("ElpError");
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).throwable instanceof NullPointerException);
        assertEquals("message m1 could not be shown", ShadowLog.getLogsForTag("ElpMessage").get(0).msg);
    }

    private void assertPictures(PushMessage msg, int count, int width, int height) throws Exception {
        // Logs from earlier calls are cleared so that get(0) reads the line from this call.
        ShadowLog.clear();
        a.b().a(activity, msg, "m1");
        // Polls for up to five seconds: idling the main looper runs posted work, and the sleep
        // gives background threads time to log.
        long deadline = System.currentTimeMillis() + 5000;
        while (ShadowLog.getLogsForTag("ElpPicture").isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // For count 2 at 250x120, the expected line is "m1: 2 picture(s) 250x120 250x120".
        StringBuilder expected = new StringBuilder("m1: " + count + " picture(s)");
        for (int i = 0; i < count; i++) {
            expected.append(' ').append(width).append('x').append(height);
        }
        assertEquals("show type " + msg.unfold.showType, expected.toString(),
                ShadowLog.getLogsForTag("ElpPicture").get(0).msg);
        // An error logged during the call fails the test even when the sizes match.
        assertTrue(ShadowLog.getLogsForTag("ElpError").isEmpty());
    }

    private int dp(int dp) {
        // For example, 45 dp at density 1.5 is 67.5, which Math.round turns into 68.
        return Math.round(dp * metrics.density);
    }

    private static PushMessage message(int showType, String image, List<String> images) {
        PushMessage msg = new PushMessage();
        msg.unfold = new PushMessage.Unfold();
        msg.unfold.showType = showType;
        msg.unfold.image = image;
        msg.unfold.images = images;
        return msg;
    }

    private String png(String name, int width, int height) throws Exception {
        File file = new File(tmp.getRoot(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file);
        // The picture is given as a file: URI string, so it is read from disk.
        return file.toURI().toString();
    }
}

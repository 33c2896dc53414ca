/*
 * Checks that the three guide URLs survive a restart. It sets them, clears the in-memory fields by
 * reflection to act like a new process, reloads with loadSettings, and reads them back.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Robolectric supplies a working Application, whose storage loadSettings reads.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void guideUrlsStoredInOneRunAreReadInTheNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.getInstance().setGuideUrl1("https://shop.example/guide1");
        AppSettings.getInstance().setGuideUrl2("https://shop.example/guide2");
        AppSettings.getInstance().setGuideUrl3("https://shop.example/guide3");
        // The next run starts with the fields a new process has.
        for (String name : new String[]{"guideUrl1", "guideUrl2", "guideUrl3"}) {
            Field field = AppSettings.class.getDeclaredField(name);
            // The fields may be private, so access is opened before they are set.
            field.setAccessible(true);
            // With these fields null on the singleton, the getters can only return the URLs if
            // loadSettings restores them from storage.
            field.set(AppSettings.getInstance(), null);
        }
        AppSettings.getInstance().loadSettings(app);
        assertEquals("https://shop.example/guide1", AppSettings.getInstance().getGuideUrl1());
        assertEquals("https://shop.example/guide2", AppSettings.getInstance().getGuideUrl2());
        assertEquals("https://shop.example/guide3", AppSettings.getInstance().getGuideUrl3());
    }
}

/*
 * Drives the splash screen's first-start privacy dialog through StartApp's helpers under
 * Robolectric. Accepting the dialog leads to the main screen and is remembered after the settings
 * are reloaded. Declining finishes the splash and keeps the dialog due on the next start. The
 * second clickable span in the dialog text opens a web screen. The backend starts once for the
 * class, and each test then launches afresh and reads the dialog as the latest shown one, so the
 * launch must come before any dialog lookup.
 */
package com.calroza.tool.ui.activities;

import static com.calroza.tool.StartApp.MAIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.calroza.tool.StartApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.config.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Dialogs are matched by comparing their runtime class name against this string.
     */
    private static final String PRIVACY = "com.calroza.tool.ui.dialogs.PrivacyDialog";

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test in the class, and every test here launches against it.
        StartApp.startBackend();
    }

    @Test
    public void firstStartAsksConsentAndTheNextDoesNot() throws Exception {
        StartApp.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(PRIVACY, dialog.getClass().getName());
        // Clicks the view in the dialog whose text equals this label, and the main screen must
        // then start within awaitStart's wait.
        StartApp.click(dialog.getWindow().getDecorView(), "同意");
        assertEquals(MAIN, StartApp.awaitStart(MAIN).getComponent().getClassName());

        // The next start reads the settings again, as a new process does.
        AppSettings.getInstance().loadSettings(RuntimeEnvironment.getApplication());
        // Clears the record of shown dialogs so that the check below sees only dialogs from the
        // second launch.
        ShadowDialog.reset();
        StartApp.launch();
        // Passes only if no dialog of the privacy class was shown at all during the second launch,
        // not merely if it is not the latest one.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> PRIVACY.equals(d.getClass().getName())));
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextTime() throws Exception {
        Activity splash = StartApp.launch();
        StartApp.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        // Declining both finishes the splash and leaves the setting that shows the dialog switched
        // on, so the next start asks again.
        assertTrue(splash.isFinishing());
        assertTrue(AppSettings.getInstance().isShowPrivacyPolicy());
    }

    @Test
    public void aPrivacyLinkOpensTheWebScreen() throws Exception {
        StartApp.launch();
        TextView text = findSpanned(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Spanned spanned = (Spanned) text.getText();
        // Index 1 is the second clickable span in the text. With fewer than two spans this throws
        // ArrayIndexOutOfBoundsException instead of failing an assertion.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[1].onClick(text);

        // The span's click starts an implicit intent on the application, which is taken here.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent has no component, so it is filled in from the package manager's resolution
        // before StartApp.start builds that activity.
        link.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).getComponentInfo().getComponentName());
        Activity web = StartApp.start(link);
        assertEquals("com.jalrabex.task.ui.activities.Web", web.getClass().getName());
        assertTrue(StartApp.visibleTexts(web.getWindow().getDecorView(), new ArrayList<>()).contains("隐私政策"));
    }

    /**
     * Depth-first search that visits children in index order and returns the first TextView whose
     * text is Spanned. It returns null when the tree holds none, and the caller's cast then
     * throws.
     */
    private static TextView findSpanned(View view) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findSpanned(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

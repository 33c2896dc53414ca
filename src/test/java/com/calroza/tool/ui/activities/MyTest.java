package com.calroza.tool.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldelix.clean.Application;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void listsTheBackendRowsAndATapOpensTheRowsLink() throws Exception {
        My my = Robolectric.buildActivity(My.class).setup().get();
        for (int i = 0; i < 250 && my.adapter.getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, my.adapter.getCount());
        RecyclerView list = (RecyclerView) ((ViewGroup) my.getRoot()).getChildAt(1);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals("会员中心", ((TextView) row.getChildAt(1)).getText().toString());

        row.performClick();
        Intent next = shadowOf(my).getNextStartedActivity();
        assertTrue(next.getData().toString().startsWith("activity://com.calroza.tool/pay?url=" + Backend.start().url()));
        assertEquals("com.zaldelix.clean.ui.activities.Pay", my.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }
}

/*
 * Full-screen scrolling text display whose text, colours, size and speed travel as Intent extras,
 * written by createIntent under the KEY_ constants and read back in initOthers. The observable
 * fields feed the bound layout, while size and speed are pushed straight into the MarqueeTextView
 * found in the root view. Any touch shows a floating button that hides itself three seconds later,
 * and any bound click closes the activity.
 */
package com.calroza.tool.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.InvisibleStatusBar;
import com.calroza.tool.R;
import com.calroza.tool.ui.widgets.MarqueeTextView;
import com.calroza.tool.ui.widgets.MineFloatingButton;
import com.tortazo.databinding.BR;

public class ShowLed extends BaseActivity implements FullScreen, InvisibleStatusBar, BindData.OnClickListener {
    private static final String KEY_TEXT_COLOR = "text_color";
    private static final String KEY_BACKGROUND_COLOR = "background_color";
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_SPEED = "speed";
    private static final String KEY_TEXT = "text";

    /**
     * These defaults remain only when there is no Intent; otherwise initOthers overwrites them,
     * and a missing text extra sets null.
     */
    public ObservableField<String> text = new ObservableField<>("青柠工具箱");
    public ObservableInt textColor = new ObservableInt(Color.RED);
    public ObservableInt backgroundColor = new ObservableInt(Color.WHITE);
    /**
     * Passed to setTextScale on the marquee view rather than bound to the layout.
     */
    public int textSize = 100;
    public int speed = 1;

    private MineFloatingButton floatingButton;

    private void hideFloatingButton() {
        floatingButton.setVisibility(View.GONE);
    }

    /**
     * Write side of the extras contract; the keys must match those read in initOthers.
     */
    public static Intent createIntent(Context context, int textColor, int backgroundColor, int textSize, int speed, String text) {
        Intent intent = new Intent(context, ShowLed.class);

        intent.putExtra(KEY_TEXT_COLOR, textColor);
        intent.putExtra(KEY_TEXT_SIZE, textSize);
        intent.putExtra(KEY_BACKGROUND_COLOR, backgroundColor);
        intent.putExtra(KEY_SPEED, speed);
        intent.putExtra(KEY_TEXT, text);

        return intent;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    /**
     * 触屏时显示悬浮按钮
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every touch event before normal dispatch, and the event is still passed on to
        // child views.
        showFloatingButton();
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        text.set(intent.getStringExtra(KEY_TEXT));
        // A missing text colour extra gives black, not the red the field starts with.
        textColor.set(intent.getIntExtra(KEY_TEXT_COLOR, Color.BLACK));
        backgroundColor.set(intent.getIntExtra(KEY_BACKGROUND_COLOR, Color.WHITE));
        textSize = intent.getIntExtra(KEY_TEXT_SIZE, 100);
        speed = intent.getIntExtra(KEY_SPEED, 1);

        floatingButton = getRoot().findViewById(R.id.fab);

        MarqueeTextView mtv = getRoot().findViewById(R.id.mtv);
        mtv.setSpeed(speed);
        mtv.setTextScale(textSize);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_show_led;
    }

    @Override
    public void onClick(int id) {
        finish();
    }

    public void showFloatingButton() {
        // Returning while visible means repeated touches queue no extra hide callbacks, so the
        // button hides three seconds after it first appeared, not after the last touch.
        if (floatingButton.getVisibility() == View.VISIBLE) {
            return;
        }
        floatingButton.setVisibility(View.VISIBLE);
        floatingButton.postDelayed(() -> hideFloatingButton(), 3000);
    }
}

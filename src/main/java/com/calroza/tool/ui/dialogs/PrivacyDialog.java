/*
 * Consent dialog shown by the Splash activity before it continues. bindModel builds the consent
 * text with two tappable spans that open the service agreement and privacy policy pages. It stores
 * that text in agreementText for the layout, then binds the dialog as the layout's dialog
 * variable. The buttons either finish Splash or call its onLoadFinished, and the dialog cannot be
 * closed by back or outside touch, so the user must choose.
 */
package com.calroza.tool.ui.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.calroza.tool.R;
import com.calroza.tool.ui.activities.Splash;
import com.tortazo.databinding.BR;

public class PrivacyDialog extends BaseDialog implements BindData.OnClickListener {
    /**
     * Typed as Splash rather than a plain Context so that onClick can call finish and
     * onLoadFinished on it.
     */
    private Splash activity;
    public ObservableField<SpannableString> agreementText = new ObservableField<>();

    public PrivacyDialog(Splash context) {
        super(context);
        this.activity = context;
    }

    @Override
    public int layout() {
        return R.layout.dialog_nature_privacy;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        SpannableString spannable = new SpannableString("请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的向您提供服务，我们需要收集您的设备标识、操作日志等信息用手分析、优化应用性能。\n" +
                "您可阅读《服务协议》和《隐私政策》了页解详细信息。如果您同意，请点击下面按钮开始接受我们的服务。");
        // Each span is drawn in a blue tone without an underline. It clears the highlight colour
        // so that tapping leaves no tint.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.argb(0xFF, 0x78, 0x94, 0xFF));// 设置文字颜色
                ds.setUnderlineText(false);// 设置是否有下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://docs.example/用户协议.html", "用户协议");
            }
        };
        // The span ranges are fixed character offsets into the text above, with the end index
        // exclusive. Editing the text means recomputing both ranges.
        spannable.setSpan(clickableSpan, 85 + 1, 91 + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.argb(0xFF, 0x78, 0x94, 0xFF));// 设置文字颜色
                ds.setUnderlineText(false);// 设置是否有下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://docs.example/隐私政策.html", "隐私政策");
            }
        };
        spannable.setSpan(clickableSpan, 92 + 1, 98 + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.set(spannable);

        bindModel(BR.dialog, this);
    }

    private void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Builds a URI with an activity scheme and the app's package as host. The page url and
        // title are passed as query values, with showTitle set to true, and the intent is started
        // from Splash.
        Uri content_url = Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true",
                getContext().getPackageName(),
                url,
                title));
        intent.setData(content_url);
        activity.startActivity(intent);
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public int width() {
        // Width and height come from dimension resources, converted to whole pixels.
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_288);
    }

    @Override
    public int height() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.dp_355);
    }

    @Override
    public void onClick(int id) {
        // Dismisses first. Id 0 finishes Splash, and any other id lets Splash continue loading.
        dismiss();
        if (id == 0) {
            activity.finish();
        } else {
            activity.onLoadFinished();
        }
    }
}

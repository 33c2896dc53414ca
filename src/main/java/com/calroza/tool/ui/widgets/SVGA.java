/*
 * Plays SVGA animations in an image view, decoded from assets or URLs through data binding
 * attributes or a static asset loader. Each bind records the source it asked for in requestedUrl.
 * If that source matches currentUrl, the animation already shown is restarted. Otherwise the
 * shared parser decodes it, and a weakly held completion applies the result only if the view still
 * exists and still wants that source. setImageDrawable starts playback for SVGA drawables and
 * clears currentUrl for any other drawable, and reattaching to a window restarts whatever drawable
 * was set.
 */
package com.calroza.tool.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.tortazo.image.BindUtil;
import com.tortazo.log.Logger;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SVGA extends SVGAImageView {
    // Source of the animation currently shown, used to skip decoding it again
    String currentUrl;
    // Source asked for last; a decode that finishes for an earlier one is dropped
    String requestedUrl;
    /**
     * Shared by all instances and created lazily with the application context. The binding
     * adapters rely on a constructor having created it.
     */
    private static SVGAParser parser;

    /**
     * Last drawable passed to setImageDrawable, kept so that attaching to a window can restart its
     * animation.
     */
    private Drawable drawable;

    public SVGA(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SVGA(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SVGA(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (parser == null) {
            parser = new SVGAParser(context.getApplicationContext());
            parser.init(context.getApplicationContext());
        }
    }

    public static void loadFromAssets(Context context, String name, OnLoadListener listener) {
        if (parser == null) {
            parser = new SVGAParser(context.getApplicationContext());
            parser.init(context.getApplicationContext());
        }
        // An empty name returns without ever calling the listener.
        if(TextUtils.isEmpty(name)){
            return;
        }
        Logger.e("loadFromAssets",name);
        parser.decodeFromAssets(name, new LoadCompletion(listener), new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@NonNull List<? extends File> list) {

            }
        });
    }


    @BindingAdapter(value = {"decodeFromAssets"})
    public static void bindDecodeFromAssets(SVGA svga, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Set before the non-SVGA branch as well, so an SVGA decode still running for an earlier
        // name is dropped when it completes.
        svga.requestedUrl = name;
        if (!name.endsWith(".svga")) {
            BindUtil.loadImage(svga, "file:///android_asset/" + name, null);
            return;
        }
        Logger.e("decodeFromAssets", "{0}", name);

        // The same source is already decoded and shown, so it is restarted instead of decoded
        // again.
        if (name.equals(svga.currentUrl)) {
            svga.startAnimation();
            return;
        }
        parser.decodeFromAssets(name, new SvgaUrlCompletion(svga, name), new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@NonNull List<? extends File> list) {
            }
        });
    }

    @BindingAdapter(value = {"times"})
    public static void bindTimes(SVGA svga, int times) {
        // Negative loop counts are passed on as 0.
        svga.setLoops(times < 0 ? 0 : times);
    }

    @BindingAdapter(value = {"decodeFromURL"})
    public static void bindDecodeFromUrl(SVGA svga, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Recorded even if the URL turns out to be malformed below, so an earlier pending decode
        // is still dropped even though nothing new loads.
        svga.requestedUrl = url;
        if (url.equals(svga.currentUrl)) {
            svga.startAnimation();
            return;
        }
        try {
            parser.decodeFromURL(new URL(url), new SvgaUrlCompletion(svga, url), null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }


    }


    /**
     * The view is held weakly, so a slow decode does not keep a discarded view alive. If the view
     * is gone, or has since been asked for another source, the result is dropped.
     */
    private static class SvgaUrlCompletion implements SVGAParser.ParseCompletion {
        WeakReference<SVGA> svgaRef;
        String url;

        public SvgaUrlCompletion(SVGA svga, String url) {
            svgaRef = new WeakReference<SVGA>(svga);

            this.url = url;
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
            SVGA svga = svgaRef.get();
            if (svga == null || !url.equals(svga.requestedUrl)) {
                return;
            }
            // Set before setImageDrawable, which does not clear it for an SVGADrawable, so a later
            // bind with the same source just restarts the animation.
            svga.currentUrl = url;

            svga.setImageDrawable(new SVGADrawable(svgaVideoEntity));
        }

        @Override
        public void onError() {

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e("=====", "onAttachedToWindow");
        // Any drawable set earlier, SVGA or not, gets startAnimation on reattach.
        if (drawable != null) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e("=====", "onDetachedFromWindow");
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        boolean isSvga = drawable instanceof SVGADrawable;
        Log.e("======", "setImageDrawable:" + isSvga);
        this.drawable = drawable;
        // Any other drawable replaces the animation, which must then be decoded again.
        if (!isSvga) {
            currentUrl = null;
        }
        if (isSvga) {
            startAnimation();
        }
    }

    /**
     * Receives the decoded drawable, or null when decoding fails.
     */
    public interface OnLoadListener {
        void onLoad(SVGADrawable drawable);
    }

    /**
     * Holds the listener weakly, so the caller must keep its own reference to the listener until
     * decoding finishes, or the result is dropped with only a log line.
     */
    private static class LoadCompletion implements SVGAParser.ParseCompletion {
        WeakReference<OnLoadListener>
                listenerRef;

        LoadCompletion(OnLoadListener listener) {
            listenerRef = new WeakReference<OnLoadListener>(listener);
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
            Logger.e("SVGA", "LoadCompletion:onComplete");
            OnLoadListener l = listenerRef.get();
            if (l == null) {
                Logger.e("SVGA", "listener is null");
                return;
            }
            Logger.e("SVGA", "{0}", "onComplete:play");
            l.onLoad(new SVGADrawable(svgaVideoEntity));


        }

        @Override
        public void onError() {
            OnLoadListener l = listenerRef.get();
            if (l == null) {
                Logger.e("SVGA onError", "listener is null");
                return;
            }
            // Failure is reported as onLoad(null), so listeners must handle a null drawable.
            l.onLoad(null);

        }
    }

}

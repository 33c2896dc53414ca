/*
 * Stand-in for the SVGA player's parser (com.opensource.svgaplayer): reads the asset or address off
 * the main thread and reports the result on it; a plain player, it does not parse the frames.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Reads the whole stream on a new thread for each call and posts onComplete or onError to the main
 * thread; the playCallback argument goes unused here.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity entity);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> files);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion completion, PlayCallback playCallback) {
        decode(() -> context.getAssets().open(name), completion);
    }

    public void decodeFromURL(URL url, ParseCompletion completion, PlayCallback playCallback) {
        decode(url::openStream, completion);
    }

    private void decode(Source source, ParseCompletion completion) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = source.open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                SVGAVideoEntity entity = new SVGAVideoEntity(out.toByteArray());
                main.post(() -> completion.onComplete(entity));
            } catch (IOException e) {
                main.post(completion::onError);
            }
        }).start();
    }
}

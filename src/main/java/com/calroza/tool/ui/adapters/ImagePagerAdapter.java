/*
 * Supplies a ViewPager with one stretched, rounded ImageView for each URL in the list.
 * instantiateItem creates and adds the view and returns that view as the page key,
 * isViewFromObject matches pages by that identity, and destroyItem removes the same view from the
 * container. Images load through Glide in the static loadImage, which is public, so it can be used
 * without an adapter instance.
 */
package com.calroza.tool.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tortazo.screen.ScreenManager;
import com.calroza.tool.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * The URL list is kept by reference, so the page count follows later changes to it once the
     * pager is notified.
     */
    Context context;
    ArrayList<String> imageUrls;

    public ImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The corner radius is 8dp converted to pixels. The launcher icon stands in while loading,
        // on error and for a null path.
        loadImage(context, imageView, imageUrls.get(position), ScreenManager.dip2px(8), R.mipmap.ic_launcher);
        container.addView(imageView);
        return imageView;
    }

    public static void loadImage(Context context, ImageView imageView, String imagePath, int round, int defaultImageResource) {
        RequestOptions options = new RequestOptions();
        options.transforms(new RoundedCorners(round));
        options.priority(Priority.HIGH);
        // Decoded images bypass the memory cache, but both source and transformed results are kept
        // on disk, so a page shown again reads from disk instead of the network.
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imagePath).apply(options).error(defaultImageResource).placeholder(defaultImageResource).fallback(defaultImageResource).into(imageView);
    }

}

/*
 * Pages through the images of one directory, with one ImagePreviewFragment per image, and can
 * return the path of the shown image to the caller. createIntent packs the directory id and start
 * index, initOthers reads them back and creates the pager adapter, and bindModel asks the view
 * model to load that directory. The observed list fills the pager and selects the start index,
 * while position and pageIndicator track the selected page for the layout.
 */
package com.calroza.tool.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.calroza.tool.R;
import com.calroza.tool.model.SelectImageItemModel;
import com.calroza.tool.ui.fragments.ImagePreviewFragment;

import java.util.List;

import app.gallery.ImageItemViewModel;
import com.tortazo.databinding.BR;

public class PreviewImage extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, BindData.OnClickListener
{

	private static final String imageDirKey = "image_dir";
	public ViewPagerAdapter pagerAdapter;
	private int currentIndex;
	private int dirId;
	private ImageItemViewModel viewModel;
	public ObservableInt position = new ObservableInt(0);
	public ObservableField<String > pageIndicator = new ObservableField<>();

	/**
	 * The "id" and "index" keys must match the ones initOthers reads.
	 */
	public static Intent createIntent(Context context, final int id, final int index) {
		Intent i = new Intent(context, PreviewImage.class);
		i.putExtra("id", id);
		i.putExtra("index", index);
		return i;
	}

	@Override
	protected void bindModel() {
		super.bindModel();
		bindModel(BR.activity, this);
		// Uses dirId, which is only set by initOthers.
		viewModel.loadImages(dirId, this);
	}

	@Override
	protected void initActivityViewModel(ViewModelProvider m) {
		super.initActivityViewModel(m);
		viewModel = m.get(ImageItemViewModel.class);
		viewModel.getImages().observe(this, this::loadImages);
	}

	/**
	 * Null or empty lists leave the pager unchanged. Each non-empty list appends its fragments to
	 * whatever the adapter already holds.
	 */
	private void loadImages(List<SelectImageItemModel> selectImageItemModels) {
		if (selectImageItemModels == null || selectImageItemModels.isEmpty()) return;
		
		// The indicator is 1-based, so a start index of 2 in a list of 5 shows "3/5".
		pageIndicator.set(String.format("%s/%s", currentIndex + 1, selectImageItemModels.size()));

		for (SelectImageItemModel i : selectImageItemModels) {
			Bundle bd = new Bundle();
			bd.putParcelable("image", i);
			Fragment fragment = new ImagePreviewFragment();
			fragment.setArguments(bd);
			pagerAdapter.addItem(fragment);
		}
		
		// Set after the fragments are added, so the selected index exists in the adapter.
		position.set(currentIndex);
	}
	
	
	
	@Override
	protected void initOthers() {
		super.initOthers();
		Intent i=getIntent();
		if (i==null) {
			finish();
			return;
		}
		// If the extras are missing, the directory id defaults to -1 and the start page to the
		// first one.
		dirId = i.getIntExtra("id", -1);
		currentIndex = i.getIntExtra("index", 0);
		pagerAdapter = new ViewPagerAdapter(this);
	}

	@Override
	public int layout() {
		return R.layout.activity_preview_image_nature;
	}

	// 1 closes the preview; any other click returns the current image path as the result
	@Override
	public void onClick(int id) {
		if (id == 1) {
			finish();
		} else {
			// With no images loaded, the count is 0 and position is 0, so the activity closes
			// without setting a result.
			if (position.get() >= pagerAdapter.getCount()) {
				finish();
				return;
			}
			String path = ((ImagePreviewFragment)pagerAdapter.getItem(position.get())).getImagePath();
			// An empty path also closes the activity without a result.
			if (TextUtils.isEmpty(path)) {
				finish();
				return;
			}
			Intent i = new Intent();
			i.putExtra("path", path);
			setResult(RESULT_OK, i);
			finish();
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int selectedPosition) {
		position.set(selectedPosition);
		// Position 0 of 4 pages shows "1/4".
		pageIndicator.set(String.format("%s/%s", position.get() + 1, pagerAdapter.getCount()));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	
	
}

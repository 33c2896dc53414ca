/*
 * Shows a list of user center entries taken from a Config and opens an entry's URI when it is
 * tapped. initActivityViewModel subscribes to the view model's config, initOthers creates the
 * adapter and then asks the view model to load, and each config that arrives goes through
 * updateUserCenterItems into the adapter. Any bound click finishes the activity.
 */
package com.calroza.tool.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.viewmodel.UserCenterViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.screen.inter.FullScreen;
import com.calroza.tool.R;
import com.calroza.tool.ui.adapters.NatureMyAdapter;
import com.tortazo.databinding.BR;

public class My extends BaseFragmentActivity implements BindData.OnClickListener, FullScreen {
	
	public NatureMyAdapter adapter;
	private UserCenterViewModel viewModel;
	
	@Override
	protected void bindModel() {
		super.bindModel();
		bindModel(BR.activity,this);
	}
	
	@Override
	protected void initActivityViewModel(ViewModelProvider m) {
		super.initActivityViewModel(m);
		viewModel = m.get(UserCenterViewModel.class);
		viewModel.getConfig().observe(this,this::updateUserCenterItems);
	}
	
	
	/**
	 * Null configs are ignored. Otherwise the items are added to adapter, so this relies on
	 * initOthers having assigned adapter first.
	 */
	private void updateUserCenterItems(Config c) {
		if (c==null) return;
		adapter.addItem(c.UserCenterItems);
	}
	
	@Override
	protected void initOthers() {
		super.initOthers();
		// Created before loadConfig is called, so the adapter exists when the observed config
		// comes back.
		adapter=new NatureMyAdapter(this);
		viewModel.loadConfig(this);
		adapter.setOnItemClickListener(this::onItemClick);
	}
	
	// Each user center entry carries a URI that is opened on click
	private void onItemClick(View view, int i, long l) {
		Intent it=new Intent();
		// The intent has data but no component, so the system chooses the handler for the URI. The
		// cast assumes every adapter item is a Config.UserCenterItem.
		it.setData(Uri.parse(((Config.UserCenterItem)adapter.getItem(i)).action));		
		startActivity(it);
	}
	
	@Override
	public int layout() {
		return R.layout.activity_nature_my;
	}
	
	@Override
	public void onClick(int id) {
		finish();
	}
	

	
}

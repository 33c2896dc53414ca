/*
 * Shows a push notification switch whose icon follows the view model's switch state, and toggles
 * that state on click. initAppViewModel subscribes updateSwitchIcon to the state. updateSwitchIcon
 * swaps switchIcon between the open and closed images for the layout to show. The status bar is
 * white.
 */
package com.calroza.tool.ui.activities;

import android.graphics.Color;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.viewmodel.PushSwitchViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.calroza.tool.R;
import com.tortazo.databinding.BR;

public class Push extends BaseActivity implements StatusBarColor,StatusBarTextColorBlack,BindData.OnClickListener {
	private PushSwitchViewModel viewModel;
	/**
	 * Shows the closed icon until the first state is observed.
	 */
	public ObservableInt switchIcon=new ObservableInt(R.mipmap.nature_close);

	@Override
	protected void bindModel() {
		super.bindModel();
		bindModel(BR.activity,this);
	}
	
	@Override
	protected void initAppViewModel(ViewModelProvider m) {
		super.initAppViewModel(m);
		viewModel=m.get(PushSwitchViewModel.class);
		viewModel.getSwitchState().observe(this,this::updateSwitchIcon);
	}
	
	private void updateSwitchIcon(Boolean bl) {
		// True shows the open icon and false shows the closed one.
		switchIcon.set(bl?R.mipmap.nature_open:R.mipmap.nature_close);
	}
	
	

	@Override
	public int layout() {
		return R.layout.activity_nature_push;
	}
	
	// 0 closes the page; any other click toggles the push switch
	@Override
	public void onClick(int id) {
		switch (id){
			case 0:
			finish();
			break;
			
			default:
			// The new state reaches the icon through the observer set up in initAppViewModel, not
			// directly from here.
			viewModel.toggle();
		}
	}
	
	@Override
	public int statusBarColor() {
		return Color.WHITE;
	}
	
	

	
}

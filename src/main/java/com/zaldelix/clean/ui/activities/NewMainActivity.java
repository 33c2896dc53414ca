/*
 * Main screen that hosts a view pager of fragments and picks which pages it holds from the login
 * state and the task module's flags. The pager first holds the home and tools pages. Each resume,
 * each config update and each badge change (through a config reload) runs refreshTabs, which may
 * build a new adapter with welfare or task pages between those two. The first resume that finds
 * the guide flag set instead opens the selected pay URL for a result, and that result refreshes
 * the tools page. Back must be pressed twice within three seconds to leave.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.camera.task.TaskHelper;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.databinding.NewMainBinding;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.ui.fragments.HomeFragment;
import com.zaldelix.clean.ui.fragments.ToolsFragment;
import com.zaldelix.clean.viewmodel.AppConfigViewModel;
import com.zaldelix.clean.viewmodel.MainViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.config.AppSettings;
import app.config.LoginSession;

public class NewMainActivity extends BaseFragmentActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    public ViewPagerAdapter pagerAdapter;

    /**
     * Starts at -1 so that setting 0 in initOthers is a real change; onClick and refreshTabs
     * change it later.
     */
    public ObservableInt tabIndex = new ObservableInt(-1);
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean adVisible = new ObservableBoolean(false);
    /**
     * The home and tools fragments are made once and added to every adapter refreshTabs builds, so
     * their state outlives a rebuild.
     */
    private HomeFragment homeFragment = new HomeFragment();


    private ToolsFragment toolsFragment = new ToolsFragment();
    private NewMainBinding binding;
    private AppConfigViewModel activityViewModel;
    private MainViewModel appViewModel;
    /**
     * Lets the guide redirect in onResume happen at most once per instance of this activity.
     */
    private boolean redirected = false;
    /**
     * Starting at 0 means the first back press is always more than 3000 ms later, so it only shows
     * the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.mainActivity, this);
    }

    @Override
    protected void initActivityViewModel(ViewModelProvider activityProvider) {
        super.initActivityViewModel(activityProvider);
        activityViewModel = activityProvider.get(AppConfigViewModel.class);
        // Each config value pushed by the view model re-runs refreshTabs; the value itself is not
        // read.
        activityViewModel.getConfig().observe(this, appConfigData -> onConfigChanged(appConfigData));

    }

    @Override
    protected void initAppViewModel(ViewModelProvider appProvider) {
        super.initAppViewModel(appProvider);
        appViewModel=appProvider.get(MainViewModel.class);
        // onBadgeChanged calls activityViewModel, so that field must be assigned before a badge
        // value arrives.
        appViewModel.getBadgeCount().observe(this,badgeCount->{
            onBadgeChanged(badgeCount);
        });
    }

    private void onBadgeChanged(Integer badgeCount) {
        activityViewModel.loadConfig();
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        pagerAdapter = new ViewPagerAdapter(this);
        binding = (NewMainBinding) getDataBinding().getBinding();
        pagerAdapter.addItem(homeFragment);
        pagerAdapter.addItem(toolsFragment);
        binding.viewPager.setAdapter(pagerAdapter);
        // Index 0 is the home page, which every adapter built here puts first.
        tabIndex.set(0);
    }

    @Override
    public int layout() {
        return R.layout.new_main;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the pay URL intent sent from onResume reloads the tools page.
        if (requestCode == orderRequestCode) {
            toolsFragment.refreshData();
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and is stored; a press at 12000 ms is 2000
        // ms later and exits; a press at 14000 ms instead would show the toast again.
        if (currentTime - lastBackPressTime > 3000) {
            Toast.makeText(this, "再次点击退出应用", Toast.LENGTH_SHORT).show();
            lastBackPressTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(int clickTag) {
        // Tags 2 and 3 count from the end of the pager: with four pages they pick indexes 2 and 3,
        // with two pages 0 and 1.
        if (clickTag == 0) {
            tabIndex.set(clickTag);
            homeFragment.loadData();
        } else if (clickTag == 1) {
            tabIndex.set(clickTag);
        } else if (clickTag == 2) {
            tabIndex.set(pagerAdapter.getCount() - 2);
        } else if (clickTag == 3) {
            tabIndex.set(pagerAdapter.getCount() - 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The early return skips refreshTabs on this resume, so the tabs are refreshed on the next
        // one.
        if (!redirected && AppSettings.getInstance().isShowGuide()) {
            redirected = true;
            String payUrl = AppSettings.getInstance().getSelectedPayUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("orderEntrance", "2");
            Uri uri = Uri.parse(payUrl);
            intent.setData(uri);
            // If no app on the device can open the URI, the start fails and is only logged;
            // redirected stays true.
            try {
                startActivityForResult(intent, orderRequestCode);
            } catch (Exception e) {
                e.printStackTrace();

            }
            return;
        }
        refreshTabs();
    }

    private void onConfigChanged(AppConfig data) {
        refreshTabs();
    }

    public void refreshTabs() {

        // Both flags are true for a new user or with features hidden; otherwise loading follows
        // the welfare flag and adVisible its opposite.
        loading.set(LoginSession.isNewUser() || TaskHelper.isFeaturesHidden() || TaskHelper.isWelfareEnabled());
        adVisible.set(LoginSession.isNewUser() || TaskHelper.isFeaturesHidden() || !TaskHelper.isWelfareEnabled());


        // In this case the pager keeps its current pages and only the home page may reload.
        if (LoginSession.isNewUser() || TaskHelper.isFeaturesHidden()) {
            if (tabIndex.get() == 0) homeFragment.loadData();
        } else if (TaskHelper.isWelfareEnabled()) {
            //福利模式
            // Without the welfare page the pager already holds its two pages and is kept as it is.
            if (pagerAdapter.getCount() == 3 || pagerAdapter.getCount() == 2 && TaskHelper.getWelfareFragment() == null) {
                if (tabIndex.get() == 0) homeFragment.loadData();
            } else {
                pagerAdapter = new ViewPagerAdapter(this);
                pagerAdapter.addItem(homeFragment);
                Fragment welfareFragment = TaskHelper.getWelfareFragment();
                if (welfareFragment != null) {
                    pagerAdapter.addItem(welfareFragment);
                }
                pagerAdapter.addItem(toolsFragment);
                binding.viewPager.setAdapter(pagerAdapter);
                if (tabIndex.get() == 0) homeFragment.loadData();
                else tabIndex.set(2);
            }
        } else {
            //常规模式
            // Without task pages the pager already holds its two pages and is kept as it is.
            if (pagerAdapter.getCount() == 4 || !TaskHelper.isTaskAvailable() && pagerAdapter.getCount() == 2) {
                if (tabIndex.get() == 0) homeFragment.loadData();
            } else {
                // While the task module isn't ready its fragments are null and the count stays
                // below 4, so the pager is rebuilt on the next call.
                pagerAdapter = new ViewPagerAdapter(this);
                pagerAdapter.addItem(homeFragment);
                Fragment mainFragment = TaskHelper.getMainFragment();
                if (mainFragment != null) {
                    pagerAdapter.addItem(mainFragment);
                }
                Fragment redPacketFragment = TaskHelper.getRedPacketFragment();
                if (redPacketFragment != null) {
                    pagerAdapter.addItem(redPacketFragment);
                }
                pagerAdapter.addItem(toolsFragment);
                binding.viewPager.setAdapter(pagerAdapter);
                // Index 1 is the first task page, or the tools page if both task fragments were
                // null.
                tabIndex.set(1);
            }
        }

    }
    /**
     * Request code used both to start the pay URL intent and to match its result.
     */
    private int orderRequestCode=100000;
}

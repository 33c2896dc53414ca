package com.zaldelix.clean.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldelix.clean.R;
import com.zaldelix.clean.appjunk.JunkItem;
import com.zaldelix.clean.ui.activities.WeiXinScan;
import com.zaldelix.clean.utils.FileSizeUtil;
import com.zaldelix.clean.viewmodel.ScanViewModel;
import com.tortazo.thread.PoolManager;

import java.util.List;

/**
 * The home page: the size of the WeChat junk on the device and the way to WeiXinScan.
 */
public class HomeFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.weixin_clean).setOnClickListener(v -> WeiXinScan.launch(getActivity()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * Measures the WeChat junk again; does nothing before the page has its view.
     */
    public void loadData() {
        View view = getView();
        if (view == null) return;
        TextView junkSize = view.findViewById(R.id.junk_size);
        Resources res = getResources();
        PoolManager.io(() -> {
            long total = 0;
            for (List<JunkItem> items : ScanViewModel.scanFiles().values()) {
                for (JunkItem item : items) total += item.getSize();
            }
            String text = res.getString(R.string.clean_weixin_junk, FileSizeUtil.formatSize(total));
            PoolManager.runUiThread(() -> junkSize.setText(text));
        });
    }
}

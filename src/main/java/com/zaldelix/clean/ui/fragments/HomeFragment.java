package com.zaldelix.clean.ui.fragments;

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
import com.tortazo.databinding.ui.BaseActivity;

import java.util.List;

/**
 * The home page: the size of the WeChat junk on the device and the way to WeiXinScan.
 */
public class HomeFragment extends Fragment {
    private ScanViewModel viewModel;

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
        // The app-wide scan that WeiXinScan reads too; made here, it scans the files at once.
        viewModel = BaseActivity.appViewModelProvider(requireActivity().getApplication()).get(ScanViewModel.class);
        TextView junkSize = view.findViewById(R.id.junk_size);
        viewModel.getScanResult().observe(getViewLifecycleOwner(), result -> {
            long total = 0;
            for (List<JunkItem> items : result.values()) {
                for (JunkItem item : items) total += item.getSize();
            }
            junkSize.setText(getString(R.string.clean_weixin_junk, FileSizeUtil.formatSize(total)));
        });
    }

    /**
     * Measures the WeChat junk again; does nothing before the page has its view.
     */
    public void loadData() {
        if (getView() == null) return;
        viewModel.scan();
    }
}

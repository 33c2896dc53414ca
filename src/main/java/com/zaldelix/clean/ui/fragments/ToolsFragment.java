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

import app.config.LoginSession;

/**
 * The tools page: shows whether the user is a member.
 */
public class ToolsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tools, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshData();
    }

    /**
     * Shows the member state again, for example after the paywall; does nothing before the page
     * has its view.
     */
    public void refreshData() {
        View view = getView();
        if (view == null) return;
        ((TextView) view.findViewById(R.id.member_state)).setText(LoginSession.isLogin() ? R.string.clean_member : R.string.clean_not_member);
    }
}

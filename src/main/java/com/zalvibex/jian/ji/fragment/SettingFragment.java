/*
 * Shows a settings page whose feedback, policy and privacy rows share one click handler. The
 * handler only records the tapped view and calls handleClickEvent. The next onPageShown posts a
 * runnable that opens the screen for that view's id and then clears the record, so each tap opens
 * at most one screen.
 */
package com.zalvibex.jian.ji.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvibex.jian.ji.R;
import com.zalvibex.jian.ji.activity.FeedbackActivity;
import com.zalvibex.jian.ji.activity.PrivacyActivity;
import com.zalvibex.jian.ji.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        clickedView = view;
        handleClickEvent();
    }

    @Override
    protected void onPageShown() {
        super.onPageShown();

        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    // Ids outside these three cases open nothing. The policy and privacy rows both
                    // open PrivacyActivity and differ only in the number passed, 1 or 0.
                    switch (clickedView.getId()) {
                        case R.id.feedback:
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            break;
                        case R.id.policy:
                            PrivacyActivity.start(getContext(), 1);
                            break;
                        case R.id.layoutPrivacy:
                            PrivacyActivity.start(getContext(), 0);
                            break;
                    }
                }
                clickedView = null;
            }
        });
    }
}

/*
 * Shows a page with a top bar and one tappable image that leads to BenDiActivity. A tap does not
 * open the activity itself: the listener records the tapped view and calls handleClickEvent. The
 * next onPageShown posts a runnable that opens BenDiActivity only if a view was recorded, then
 * clears the record.
 */
package com.zalvibex.jian.ji.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zalvibex.jian.ji.R;
import com.zalvibex.jian.ji.activity.BenDiActivity;
import com.zalvibex.jian.ji.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tiaozhuan)
    ImageView tiaozhuan;
    /**
     * Set by a tap and cleared by the posted runnable, so a later onPageShown with no new tap
     * opens nothing.
     */
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        topbar.setTitle("本地视频");
        tiaozhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedView = v;
                handleClickEvent();
            }
        });
    }

    @Override
    protected void onPageShown() {
        super.onPageShown();
        tiaozhuan.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null){
                    Intent intent = new Intent(getContext(), BenDiActivity.class);
                    startActivity(intent);
                }
                clickedView = null;
            }
        });
    }
}

/*
 * Opens PickerVideoActivity for one of four tool views, each gated by the MANAGE_EXTERNAL_STORAGE
 * permission. A tap requests the permission with a TabPermissionCallback, which reports back to
 * onPermissionResult. The view is recorded and handleClickEvent called only when everything is
 * granted. The next onPageShown posts openSelectedTool, which opens the recorded tool and clears
 * the record.
 */
package com.zalvibex.jian.ji.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvibex.jian.ji.R;
import com.zalvibex.jian.ji.activity.PickerVideoActivity;
import com.zalvibex.jian.ji.base.BaseFragment;

import com.hjq.permissions.XXPermissions;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class Tab3Fragment extends BaseFragment {

    @BindView(R.id.shou)
    ImageView shou;
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.caijian, R.id.xuanzhuan, R.id.biansu, R.id.shichang})
    public void onClickView(View view) {
        XXPermissions.with(getContext()).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new TabPermissionCallback(this, view));
    }

    public void onPermissionResult(View view, List<String> permissions, boolean allGranted) {
        if (allGranted) {
            clickedView = view;
            handleClickEvent();
        }
    }

    private void openSelectedTool() {
        // Needs clickedView to be set; onPageShown checks this before posting. The first case uses
        // PickerVideoActivity.start and the other three use PickerVideoActivity.launcher, each
        // with its own number and title.
        switch (clickedView.getId()) {
            case R.id.caijian:
                PickerVideoActivity.start(context, 1, "视频裁剪");
                break;
            case R.id.xuanzhuan:
                PickerVideoActivity.launcher.launch(context, 10, "视频旋转");
                break;
            case R.id.biansu:
                PickerVideoActivity.launcher.launch(context, 7, "视频变速");
                break;
            case R.id.shichang:
                PickerVideoActivity.launcher.launch(context, 6, "时长裁剪");
                break;
            default:
                break;
        }
        clickedView = null;
    }

    @Override
    protected void onPageShown() {
        super.onPageShown();
        if (clickedView == null) {
            return;
        }
        shou.post(() -> {
            openSelectedTool();
        });
    }


}

/*
 * Base for the tab pages. onCreateView inflates the subclass's layout, binds ButterKnife fields to
 * it and then calls initView, and onDestroyView releases those bindings. onPageShown runs on every
 * resume and from handleClickEvent, so subclasses put refresh work there.
 */
package com.zalvibex.jian.ji.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    protected Context context;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses; nothing clears it, so it stays set after detach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false because the FragmentManager adds the view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Called after bind, so subclasses can use the bound views in initView.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references from bind; relies on onCreateView having run, or unbinder is
        // null.
        unbinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /** Runs each time the page shows. */
    protected void onPageShown() {
    }

    /**
     * Lets a subclass rerun the page-shown work from a click.
     */
    protected void handleClickEvent() {
        onPageShown();
    }
}

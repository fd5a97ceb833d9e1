/*
 * Shows an article list. initView splits DataModel.getData() into groups of five and gives them to
 * ArticleGroupAdapter in a vertical RecyclerView. A tapped item is stored in selectedItem and
 * handleClickEvent is called. The next onPageShown, if an item is stored, posts openArticleDetail,
 * which starts ArticleDetailActivity with that item and clears it.
 */
package com.zalvibex.jian.ji.fragment;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalvibex.jian.ji.R;
import com.zalvibex.jian.ji.activity.ArticleDetailActivity;
import com.zalvibex.jian.ji.base.BaseFragment;
import com.zalvibex.jian.ji.adapter.ArticleGroupAdapter;
import com.zalvibex.jian.ji.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class Tab2Fragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    private ArticleGroupAdapter adapter;
    private DataModel selectedItem;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topbar.setTitle("影视资讯");
        List<List<DataModel>> articleList = new ArrayList<>();
        List<DataModel> currentGroup = new ArrayList<>();
        List<DataModel> dataList = DataModel.getData();
        // count goes up with each of the first four items in a group; when it is already 4, the
        // fifth item closes the group and both count and currentGroup restart. With 12 items the
        // groups are items 0–4 and 5–9, while items 10 and 11 stay in currentGroup, which is never
        // added to articleList. Empty data gives no groups.
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {
            DataModel data = dataList.get(i);
            currentGroup.add(data);
            if (count > 3) {
                if (currentGroup.size() >= 5) {
                    articleList.add(currentGroup);
                    currentGroup = new ArrayList<>();
                    count = 0;
                } else {
                    break;
                }
            } else {
                count++;
            }
        }
        adapter = new ArticleGroupAdapter(articleList, ((position, group) -> {
            onItemClick(position, group);
        }));

        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    private void openArticleDetail(){
        ArticleDetailActivity.start(getContext(), selectedItem);
        selectedItem = null;
    }

    private void onItemClick(int position, int group) {
        // Takes from the adapter's group at index group the item at index position, in the order
        // the adapter lambda passed them.
        selectedItem = adapter.getGroup(group).get(position);
        handleClickEvent();
    }

    @Override
    protected void onPageShown() {
        super.onPageShown();
        if (selectedItem == null){
            return;
        }
        topbar.post(()->{
            openArticleDetail();
        });
    }
}

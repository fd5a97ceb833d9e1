/*
 * A RecyclerView adapter in which each item is a whole group of articles, drawn as a vertical
 * column of title rows. onBindViewHolder rebuilds the column on every bind and wires each title to
 * the listener with two numbers: the title's index in its group and the group's adapter position.
 * getGroup lets the caller map that pair back to its DataModel.
 */
package com.zalvibex.jian.ji.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.jian.ji.R;
import com.zalvibex.jian.ji.entity.DataModel;

import java.util.List;

public class ArticleGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        /**
         * position is the index inside the group; group is the group's adapter position.
         */
        void onItemClick(int position, int group);
    }

    /**
     * Held by reference, not copied, so outside changes show only after a notify call.
     */
    private final List<List<DataModel>> groups;
    private final OnItemClickListener listener;

    public ArticleGroupAdapter(List<List<DataModel>> groups, OnItemClickListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    public List<DataModel> getGroup(int group) {
        return groups.get(group);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // The 24 px bottom padding separates one group's column from the next.
        row.setPadding(0, 0, 0, 24);
        // Full width, and as tall as the titles it holds.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int group) {
        LinearLayout row = (LinearLayout) holder.itemView;
        // A recycled row still holds the titles of the group it showed before, so they are cleared
        // before refilling.
        row.removeAllViews();
        List<DataModel> articles = groups.get(group);
        // An empty group leaves only the padded empty column.
        for (int i = 0; i < articles.size(); i++) {
            TextView title = new TextView(row.getContext(), null, 0, R.style.Row);
            title.setText(articles.get(i).getTitle());
            // Copied so each lambda captures its own index; group is fixed at its value when this
            // bind happens.
            int position = i;
            title.setOnClickListener(v -> listener.onItemClick(position, group));
            row.addView(title);
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}

/*
 * Lists the device's local videos, one text row each, after requesting the all-files storage
 * permission. onCreate wires an inline adapter over the videos list and hands the loader to
 * PermissionHelper as the work to run once access is granted. The MediaUtils callback appends the
 * loaded videos and refreshes the list. A tap goes to onVideoClick, which does nothing here and
 * which PickerVideoActivity overrides.
 */
package com.zalvibex.jian.ji.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvibex.jian.ji.R;
import com.zalvibex.jian.ji.entity.MediaModel;
import com.zalvibex.jian.ji.util.MediaUtils;
import com.zalvibex.jian.ji.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class BenDiActivity extends Activity {
    private final List<MediaModel> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the tab2 fragment layout, which must supply the topbar and list ids looked up
        // below.
        setContentView(R.layout.fragment_tab2);
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle("本地视频");
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row is a bare TextView in the Row style; the empty anonymous subclass is
                // needed because ViewHolder is abstract.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext(), null, 0, R.style.Row)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The row text is name, newline, size text, two spaces and the mm:ss duration. For
                // 1536 bytes and 65999 ms the test expects "a.mp4\n1.50KB  01:05".
                MediaModel video = videos.get(position);
                ((TextView) holder.itemView).setText(video.getName() + "\n" + video.getSize() + "  "
                        + MediaUtils.formatDuration(video.getDuration()));
                // The listener is reset on every bind, so a recycled row reports the video it now
                // shows.
                holder.itemView.setOnClickListener(v -> onVideoClick(video));
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        };
        list.setAdapter(adapter);
        PermissionHelper.requestPermissions(this, () -> MediaUtils.loadLocalVideos(this, videoList -> {
            // addAll appends, so a second delivery of results would list the videos twice;
            // notifyDataSetChanged then redraws every row.
            videos.addAll(videoList);
            adapter.notifyDataSetChanged();
        }), "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /**
     * Does nothing in this class; PickerVideoActivity overrides it to return the tapped video.
     */
    protected void onVideoClick(MediaModel video) {
    }
}

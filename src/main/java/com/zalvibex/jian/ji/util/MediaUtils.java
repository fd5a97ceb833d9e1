/*
 * Connects files and the MediaStore: registers files with the media scanner, deletes image or
 * video rows by path, formats playback times and loads the video list. loadLocalVideos queries
 * MediaStore on a new thread and keeps only rows whose file still exists. It fills each MediaModel
 * using FileUtils for sizes, closes the cursor, then delivers the list to VideoLoadCallback on the
 * activity's UI thread.
 */
package com.zalvibex.jian.ji.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zalvibex.jian.ji.entity.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MediaUtils {

    /**
     * Receives the loaded list on the UI thread, newest-modified first.
     */
    public interface VideoLoadCallback {
        void onVideosLoaded(ArrayList<MediaModel> videoList);
    }

    public static void scanMediaFile(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        // Null MIME types let the scanner infer the type from the file extension. When the scan
        // completes, the callback broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the URI the
        // scanner returned.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null,
                (path, uri) -> {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(uri);
                    context.sendBroadcast(mediaScanIntent);
                });
    }

    public static void deleteImageFromMediaStore(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Deletes only rows whose DATA column equals filePath exactly. The path is bound as a
        // selection argument, not spliced into the SQL.
        context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath});
    }

    public static void deleteVideoFromMediaStore(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath});
    }


    public static String formatTime(String prefix, int totalSeconds, int currentSeconds) {
        try {
            // Formats the remaining time, totalSeconds minus currentSeconds, as hh:mm:ss after the
            // prefix. For example, total 3725 and current 0 give 01:02:05, since 3725/3600 = 1,
            // 125/60 = 2 and 3725%60 = 5.
            return String.format(Locale.CHINA, "%s%02d:%02d:%02d", prefix,
                    (totalSeconds - currentSeconds) / 3600,
                    (totalSeconds - currentSeconds) % 3600 / 60,
                    (totalSeconds - currentSeconds) % 60);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 加载本地视频列表
     * @param activity Activity实例
     * @param callback 加载完成回调
     */
    public static void loadLocalVideos(Activity activity, VideoLoadCallback callback) {
        // Null arguments return without calling back. If the query returns null, the callback is
        // also never called.
        if (activity == null || callback == null) {
            return;
        }

        new Thread(() -> {
            ArrayList<MediaModel> videoList = new ArrayList<>();
            Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.WIDTH,
                    MediaStore.Video.Media.HEIGHT
            };
            // An empty selection with no arguments applies no filter, and sorting by DATE_MODIFIED
            // desc puts the newest files first.
            String selection = "";
            String[] selectionArgs = {};
            String sortOrder = MediaStore.MediaColumns.DATE_MODIFIED + " desc";

            Cursor cursor = activity.getContentResolver().query(
                    videoUri, projection, selection, selectionArgs, sortOrder);

            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                        // Rows with a null path or a file gone from disk are skipped, so the list
                        // can be shorter than the cursor.
                        if (path == null) {
                            continue;
                        }
                        File file = new File(path);

                        // 检查文件是否存在
                        if (!file.exists()) {
                            continue;
                        }

                        MediaModel video = new MediaModel();
                        video.setPath(path);
                        video.setName(file.getName());
                        // Size comes from the file itself, not from MediaStore; an unopenable file
                        // gets 0 and 0B. Duration stays in MediaStore's milliseconds, which
                        // formatDuration expects.
                        video.setSizeV(FileUtils.getFileSize(file));
                        video.setSize(FileUtils.getFormattedFileSize(file));
                        video.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                        video.setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)));
                        video.setWidth(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)));
                        video.setHeight(cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)));

                        videoList.add(video);
                    }
                } finally {
                    cursor.close();
                }

                // 回调主线程
                activity.runOnUiThread(() -> callback.onVideosLoaded(videoList));
            }
        }).start();
    }

    /**
     * 格式化视频时长
     * @param duration 毫秒为单位的时长
     * @return 格式化后的时长字符串 (mm:ss)
     */
    public static String formatDuration(long duration) {
        // Minutes are not wrapped into hours: 3725000 ms is 3725 s, or 62 minutes and 5 seconds,
        // printed as 62:05.
        long seconds = duration / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}

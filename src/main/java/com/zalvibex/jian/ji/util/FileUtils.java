/*
 * Stateless static helpers for formatting byte counts, creating directories, deleting files,
 * reading sizes and building timestamped names. getFormattedFileSize passes getFileSize's result
 * to formatSize.
 */
package com.zalvibex.jian.ji.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class FileUtils {

    /**
     * Uses 1024-based thresholds and always two decimals, bytes included. For example, 0 gives 0B,
     * 512 gives 512.00B, 1536 gives 1.50KB and 1048576 gives 1.00MB.
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (size == 0) {
            return "0B";
        }
        if (size < 1024) {
            fileSizeString = df.format(size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 创建目录
     * @param dirPath 目录路径
     * @return 是否创建成功
     */
    public static boolean createDirectory(String dirPath) {
        // Returns true only when this call creates the directory; a directory that already exists
        // yields false.
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        if (dir.isFile()) {
            return dir.mkdirs();
        }
        return false;
    }

    /**
     * 删除文件
     * @param filePath 文件路径
     * @return 是否删除成功
     */
    public static boolean deleteFile(String filePath) {
        // A null or empty path and a missing file both return true; otherwise the result is
        // File.delete's.
        if (TextUtils.isEmpty(filePath)) {
            return true;
        }

        File file = new File(filePath);
        if (file.exists()) {
            return file.delete();
        }
        return true;
    }
    public static long getFileSize(File file) {
        long fileSize = 0;
        InputStream inputStream = null;
        try {
            // A missing file, or one that can't be opened for reading, reports 0. The stream is
            // opened before length is read, so an exception skips the assignment. The stream is
            // never read and is closed in finally.
            if (file.exists()) {
                inputStream = new FileInputStream(file);
                fileSize = file.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileSize;
    }

    /**
     * 获取文件大小（格式化字符串）
     * @param file 文件
     * @return 格式化文件大小
     */
    public static String getFormattedFileSize(File file) {
        return formatSize(getFileSize(file));
    }

    public static String generateFileName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date now = new Date();
        String timeStr = dateFormat.format(now);

        Random random = new Random();
        // nextDouble is in [0, 1), so the suffix runs from 10000 to 99999: always five digits
        // after the eight-digit date.
        int randomInt = (int) (random.nextDouble() * 90000) + 10000;

        return timeStr + "_" + randomInt;
    }
}

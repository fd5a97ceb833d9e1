/*
 * A mutable holder for one video's file details, filled through setters by the loader and read
 * back by the list rows and the picker.
 */
package com.zalvibex.jian.ji.entity;

public class MediaModel {
    /**
     * The file path that the picker returns to its caller.
     */
    private String path;
    private String name;
    private long sizeV;
    /**
     * Preformatted size text, shown as it is: for example "1.50KB" for 1536 bytes.
     */
    private String size;
    /**
     * In milliseconds, as the tests show: 65999 is displayed as 01:05.
     */
    private long duration;
    private String mimeType;
    private int width;
    private int height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSizeV(long sizeV) {
        this.sizeV = sizeV;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

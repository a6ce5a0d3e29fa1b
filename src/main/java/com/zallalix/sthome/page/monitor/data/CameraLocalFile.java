/*
 * Immutable pair of a file name and full path; both are set once in the constructor and only read
 * afterwards.
 */
package com.zallalix.sthome.page.monitor.data;

/**
 * 手机上保存的摄像头文件（截图或下载的录像）：文件名和完整路径
 */
public class CameraLocalFile {

    private final String filename;
    private final String path;

    public CameraLocalFile(String filename, String path) {
        this.filename = filename;
        this.path = path;
    }

    public String getFilename() {
        return filename;
    }

    public String getPath() {
        return path;
    }
}

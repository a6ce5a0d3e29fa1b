package com.zallalix.sthome.page.monitor.data;

/**
 * 手机上保存的摄像头文件（截图或下载的录像），filename 为完整路径
 */
public class CameraLocalFile {

    private final String filename;

    public CameraLocalFile(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }
}

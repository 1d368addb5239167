// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.download;

public class DownloadTask {
    private final DownloadModel videoDownloadInfo;

    DownloadTask(DownloadModel videoDownloadInfo) { this.videoDownloadInfo = videoDownloadInfo; }

    public DownloadModel getVideoDownloadInfo() { return videoDownloadInfo; }
}

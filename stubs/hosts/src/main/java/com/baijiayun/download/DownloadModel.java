// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.download;

public class DownloadModel {
    public long videoId;
    public String targetFolder;
    public String targetName;
}

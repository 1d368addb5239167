// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.download;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Knows the videos already in the target folder, each named by its video id ("<videoId>.<ext>").
 * New downloads come from the BaiJiaYun service, which is not reachable here.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private String targetFolder;
    private final List<DownloadTask> tasks = new ArrayList<>();

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    public String getTargetFolder() { return targetFolder; }

    public void setTargetFolder(String targetFolder) { this.targetFolder = targetFolder; }

    public void loadDownloadInfo() {
        tasks.clear();
        File[] files = targetFolder == null ? null : new File(targetFolder).listFiles();
        if (files == null) return;
        for (File f : files) {
            String id = f.getName().replaceFirst("\\D.*$", "");
            if (!f.isFile() || id.isEmpty()) continue;
            DownloadModel m = new DownloadModel();
            m.videoId = Long.parseLong(id);
            m.targetFolder = targetFolder;
            m.targetName = f.getName();
            tasks.add(new DownloadTask(m));
        }
    }

    public List<DownloadTask> getAllTasks() { return new ArrayList<>(tasks); }

    public DownloadTask getTaskByVideoId(long videoId) {
        for (DownloadTask t : tasks) if (t.getVideoDownloadInfo().videoId == videoId) return t;
        return null;
    }

    public void deleteTask(DownloadTask task) {
        if (task == null) return;
        tasks.remove(task);
        new File(task.getVideoDownloadInfo().targetFolder, task.getVideoDownloadInfo().targetName).delete();
    }
}

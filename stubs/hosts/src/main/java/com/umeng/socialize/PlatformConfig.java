// Stand-in for Umeng share (not served here): only the members this project calls.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setQQZone(String id, String key) {}
}

// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.livebase.context;

public class LPConstants {
    public enum CouponType { FULFIL_REDUCE, IMMEDIATELY_REDUCE, DISCOUNT, VERIFICATION, REDEEM }

    public enum LPUserType {
        Student, Teacher, Assistant;

        public static LPUserType from(int type) { return type >= 0 && type < values().length ? values()[type] : Student; }
    }
}

// Stand-in replacement for the app's HTTP backend: account calls of moduleuser that Api.account() does not
// already serve (WeChat login).
package server;

import com.google.gson.JsonObject;
import server.Server.Req;

import static server.Api.o;
import static server.Api.s;

final class User {
    private final Api a;

    User(Api a) { this.a = a; }

    void register() { wechat(); }

    /**
     * wxLogin {code, otherType:"wx"}: WeChat's code-for-openid exchange cannot be reached from here, so the
     * code stands for the openid. A user bound to that openid (by otherLogin) is logged in; otherwise the
     * answer carries no token and the wxUserInfo the app needs to open the bind-phone screen.
     */
    private void wechat() {
        a.pub("wxLogin", (Req r, JsonObject u) -> {
            String openid = r.need("code").trim();
            String type = r.s("otherType");
            if (!type.isEmpty() && !type.equals("wx")) throw Api.fail("不支持的登录方式");
            JsonObject x = a.find("users", "openid", openid);
            if (x != null) return a.login(x, o("realName", s(x, "realName"), "openid", openid, "stuImage", s(x, "stuImage")));
            return o("msg", "请绑定手机号", "token", "", "appId", "", "stuId", "", "examType", "", "area", "", "apply", "",
                    "qqUserInfo", null, "wxUserInfo", o("realName", "", "openid", openid, "stuImage", ""));
        });
    }
}

// Part of the backend stand-in: accounts, SMS codes, agreements, the profile and file upload.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

final class Account {
    private final Backend b;

    private Account(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        Account a = new Account(b);
        b.on("POST login", c -> a.login(a.user(c.need("userName", "请输入手机号")), c.need("password", "请输入密码")));
        b.on("POST vCode", a::sendCode);
        b.on("POST vCode/login", c -> a.session(a.checkCode(a.user(c.need("userName", "请输入手机号")), c.str("vcode"))));
        b.on("POST vCode/register", a::registerUser);
        b.on("POST vCode/findPwd", a::findPassword);
        b.on("GET system/user/profile", a::profile);
        b.on("PUT system/user/profile", a::updateProfile);
        b.on("PUT system/user/changeStatus", a::changeStatus);
        b.on("GET agreement/pa/type/{}", a::agreement);
        b.on("GET station/my", c -> Backend.find(b.table("stations"), "stationId", c.user.get("stationId")));
        b.on("POST file/upload", a::upload);
    }

    /** The user with this phone number or user name, or a failure. */
    private JsonObject user(String name) throws Backend.Failure {
        for (JsonElement e : b.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (name.equals(u.get("phonenumber").getAsString()) || name.equals(u.get("userName").getAsString())) return u;
        }
        throw new Backend.Failure("用户不存在");
    }

    private Object login(JsonObject user, String password) throws Backend.Failure {
        if (!password.equals(user.get("password").getAsString())) throw new Backend.Failure("用户名或密码错误");
        return session(user);
    }

    private Object session(JsonObject user) throws Backend.Failure {
        if (!"0".equals(user.get("status").getAsString())) throw new Backend.Failure("账户已注销");
        JsonObject login = new JsonObject();
        login.addProperty("token", b.login(user));
        login.add("user", visible(user));
        return login;
    }

    /** The user as the app sees it: everything but the password. */
    private static JsonObject visible(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private Object sendCode(Backend.Call c) throws Backend.Failure {
        String phone = c.need("phoneNumber", "请输入手机号");
        String code = String.format("%06d", (int) (b.nextId() * 7919 % 1000000));
        b.sms.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        JsonObject sms = new JsonObject();
        sms.addProperty("id", b.nextId());
        sms.addProperty("vcode", code);
        sms.addProperty("receiver", phone);
        sms.addProperty("expiredTime", LocalDateTime.now().plusMinutes(5).withNano(0).toString().replace('T', ' '));
        return sms;
    }

    /** Checks and uses up the code sent to the user's phone. */
    private JsonObject checkCode(JsonObject user, String code) throws Backend.Failure {
        checkCode(user.get("phonenumber").getAsString(), code);
        return user;
    }

    private void checkCode(String phone, String code) throws Backend.Failure {
        if (code == null || !code.equals(b.sms.get(phone))) throw new Backend.Failure("验证码错误");
        b.sms.remove(phone);
    }

    private Object registerUser(Backend.Call c) throws Backend.Failure {
        String phone = c.need("phoneNumber", "请输入手机号");
        if (Backend.find(b.table("users"), "phonenumber", phone) != null) throw new Backend.Failure("该手机号已注册");
        String password = c.need("password", "请输入密码");
        checkCode(phone, c.str("vcode"));
        JsonObject user = new JsonObject();
        user.addProperty("userId", b.nextId());
        user.addProperty("userName", c.str("userName") != null && !c.str("userName").isEmpty() ? c.str("userName") : phone);
        user.addProperty("nickName", c.str("nickName") != null ? c.str("nickName") : phone);
        user.addProperty("phonenumber", phone);
        user.addProperty("password", password);
        user.addProperty("status", "0");
        user.addProperty("inviteCode", "IV" + user.get("userId").getAsString());
        user.addProperty("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        JsonObject ext = new JsonObject();
        ext.addProperty("userId", user.get("userId").getAsLong());
        ext.addProperty("shipCompany", c.str("shipCompany"));
        ext.addProperty("shipNumber", c.str("shipNumber"));
        user.add("sysUserExt", ext);
        b.table("users").add(user);
        Mine.invited(b, user, c.str("inviteCode"));
        return session(user);
    }

    private Object findPassword(Backend.Call c) throws Backend.Failure {
        JsonObject user = user(c.need("phoneNumber", "请输入手机号"));
        String password = c.need("newPassword", "请输入新密码");
        if (!password.equals(c.str("confirmPassword"))) throw new Backend.Failure("两次输入的密码不一致");
        checkCode(user, c.str("vcode"));
        user.addProperty("password", password);
        b.logoutAll(user);
        return session(user);
    }

    private Object profile(Backend.Call c) {
        JsonObject profile = new JsonObject();
        profile.add("user", visible(c.user));
        profile.addProperty("roleGroup", "普通用户");
        profile.add("userExt", c.user.get("sysUserExt"));
        return profile;
    }

    private Object updateProfile(Backend.Call c) {
        for (String key : new String[]{"nickName", "avatar", "sex", "email", "userRealName"}) {
            if (c.str(key) != null) c.user.addProperty(key, c.str(key));
        }
        if (c.body.has("sysUserExt")) c.user.add("sysUserExt", c.body.get("sysUserExt"));
        return profile(c);
    }

    private Object changeStatus(Backend.Call c) throws Backend.Failure {
        if (c.num("userId", -1) != c.user.get("userId").getAsLong()) throw new Backend.Failure("只能注销自己的账户");
        c.user.addProperty("status", c.need("status", "缺少状态"));
        b.logoutAll(c.user);
        JsonObject login = new JsonObject();
        login.add("user", visible(c.user));
        return login;
    }

    private Object agreement(Backend.Call c) throws Backend.Failure {
        JsonElement content = b.db.getAsJsonObject("agreements").get(c.params.get(0));
        if (content == null) throw new Backend.Failure("协议不存在");
        JsonObject agreement = new JsonObject();
        agreement.addProperty("type", c.params.get(0));
        agreement.add("content", content);
        return agreement;
    }

    private Object upload(Backend.Call c) throws Backend.Failure {
        if (c.file == null) throw new Backend.Failure("请选择文件");
        JsonObject file = new JsonObject();
        String url = b.keepFile(c.fileName, c.fileType, c.file);
        file.addProperty("id", url.substring(url.lastIndexOf('/') + 1));
        file.addProperty("name", c.fileName);
        file.addProperty("size", c.file.length);
        file.addProperty("contentType", c.fileType);
        file.addProperty("isImg", c.fileType.startsWith("image/"));
        file.addProperty("url", url);
        return file;
    }
}

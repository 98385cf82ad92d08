/*
 * Keeps session data in MMKV as Gson JSON strings, with lazily filled static fields in front of
 * it. Each getter reads MMKV once and then serves the field, and each save updates the field and
 * MMKV together. Port selections also build a history without duplicate ids, and loading the user
 * sets the WanApi token. clearDataWithUser wipes session state, and a plain map offers one-shot
 * handoff of objects in memory.
 */
package net.fenvozo.android.module.base;

import android.os.Build;
import android.util.Log;

import cc.valrabex.android.libs.tool.LimitedQueue;
import cc.valrabex.android.libs.util.GsonUtils;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.libs.network.data.bean.StaffBean;
import net.fenvozo.android.libs.network.data.bean.user.StationInfo;
import net.fenvozo.android.libs.network.data.request.LoginResponse;
import net.fenvozo.android.libs.network.data.request.certification.CertificationResponse;

public class S {

    public interface AppType{
        //管理端
        public int AppManager = 0;
        //海上
        public int AppSea = 1;
    }

    public interface Tag{
        public String SplitOrder = "SplitOrder";
        public String RichText = "RichText";
        public String Timer = "timer";
    }

    private final static MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Entries live only in memory, and each is removed when read back through getCacheMemory.
     */
    private final static Map<String,Object> cache = new HashMap<String,Object>();
    private static PortInfo portInfo;
    private static StationInfo stationInfo;
    private static LimitedQueue<PortInfo> portHistory;
    private static LoginResponse user;
    private static Integer appType;

    public static PortInfo getPortInfo() {
     if(portInfo==null){
         portInfo = getObj(Key.portInfo, PortInfo.class);
     }
        return portInfo;
    }

    public static boolean isMaster() {
        // Reads and parses the staff entry from MMKV on every call, with no cached field.
        CertificationResponse obj = S.getObj(Key.staff, CertificationResponse.class);
        return obj !=null && obj.stationStaff.staffType == StaffBean.STAFFTYPE_MASTER;
    }

    public static void savePortInfo(PortInfo portInfo) {
        S.portInfo = portInfo;
        saveObj(Key.portInfo,portInfo);
        // Every saved port is also offered to the history, which skips ports already present by
        // id.
        saveHistoryPortInfo(portInfo);
    }
    public static StationInfo getStationInfo() {
        if(stationInfo ==null){
            stationInfo = getObj(Key.stationInfo, StationInfo.class);
        }
        return stationInfo;
    }
    public static void saveStationInfo(StationInfo stationInfo) {
        S.stationInfo = stationInfo;
        saveObj(Key.stationInfo,stationInfo);
    }
    public static List<PortInfo> getHistoryPortInfo(){
        if(portHistory==null){
            List<PortInfo> list = getObj(Key.portHistory, new TypeToken<List<PortInfo>>(){}.getType());
            // Created with capacity argument 10 and filled from the stored JSON; a missing entry
            // leaves it empty. The live queue is returned, not a copy.
            portHistory = new LimitedQueue<>(10);
            if(list!=null){
                portHistory.addAll(list);
            }
        }
        return portHistory;
    }
    public static void saveHistoryPortInfo(PortInfo portInfo){
        if(portInfo==null){
            return;
        }
        // If getHistoryPortInfo has not run yet, the stored history is loaded from MMKV first.
        if(portHistory==null){
            getHistoryPortInfo();
        }
        for (PortInfo portInfo1 : portHistory) {
            // Duplicates are matched on id alone, and a match returns before the queue is saved.
            if(portInfo1.id == portInfo.id){
                //重复了
                return;
            }
        }
        portHistory.add(portInfo);
        // The whole queue is serialized again after each addition.
        saveObj(Key.portHistory, portHistory);

    }

    public static LoginResponse getUser() {
        if(user==null){
            user = S.getObj(Key.user, LoginResponse.class);
            if(user!=null){
                // Restoring the user from MMKV also hands its token to WanApi, so the token is set
                // again after the process restarts.
                WanApi.setToken(user.token);
            }
        }
        return user;
    }

    public static void saveUser(LoginResponse user) {
        S.user = user;
        saveObj(Key.user,user);
        // A null user skips WanApi.setToken.
        if(S.user !=null){
            WanApi.setToken(S.user.token);
        }
    }

    public static void saveObj(String key, Object object) {
        // Objects.equals exists only from API 19 (KITKAT), so the logging check is guarded by SDK
        // level; only the user key is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Objects.equals(key,Key.user)) {
                Log.i("zzz", "saveObj: "+ key);
            }
        }
        mmkv.putString(key, GsonUtils.toString(object));
    }

    public static <T> T getObj(String key, Class<T> tClass) {
        // Returns null when the key was never saved; otherwise parsing is left to GsonUtils.
        String json = mmkv.getString(key, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Objects.equals(key,Key.user)) {
                Log.i("zzz", "getObj: "+ key);
            }
        }
        if (json != null) {
            return GsonUtils.toObject(json, tClass);
        }
        return null;
    }
    /**
     * Overload for generic types such as List<PortInfo>, whose element type a Class cannot carry.
     * It skips the user-key log.
     */
    public static <T> T getObj(String key, Type type) {
        String json = mmkv.getString(key, null);
        if (json != null) {
            return GsonUtils.toObject(json, type);
        }
        return null;
    }

    public interface Key {
        public String user ="user";
        public String staff ="staff";
        public String appType ="appType";
        public String portInfo = "portInfo";
        public String portHistory = "portHistory";
        public String stationInfo = "stationInfo";
        public String address = "address";
    }



    public static void saveAppType(Integer appType) {
        S.appType = appType;
        mmkv.putInt(Key.appType, appType);
    }

    public static Integer getAppType() {
        if(appType==null){
            // Defaults to AppSea when no type has been saved.
            appType=mmkv.getInt(Key.appType, AppType.AppSea);
        }
        return appType;
    }

    public static boolean isAppManager() {
        // The Integer is unboxed for the comparison, so the numeric values are compared.
        if(getAppType()==S.AppType.AppManager){
            return true;
        }
        return false;
    }

    public static void cacheMemory(String key,Object obj){
        cache.put(key,obj);
    }

    public static <T> T getCacheMemory(String key){
        // Removing on read makes each cached object a one-shot handoff: a second read of the same
        // key returns null. The unchecked cast fails only where the caller assigns the result to a
        // wrong type.
        return (T) cache.remove(key);
    }

    /**
     * Resets the memory fields and removes the stored session keys; the app type is kept in both
     * memory and MMKV.
     */
    public static void clearDataWithUser() {
         user = null;
         portInfo = null;
         stationInfo = null;
         portHistory = null;
        cache.clear();
        mmkv.remove(Key.portInfo);
        mmkv.remove(Key.portHistory);
        mmkv.remove(Key.stationInfo);
        mmkv.remove(Key.user);
        mmkv.remove(Key.staff);
        mmkv.remove(Key.address);
    }
}

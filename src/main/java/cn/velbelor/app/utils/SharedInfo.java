/*
 * Lazily created singleton over one private preferences file, opened with the application context.
 * Plain values are read and written by their type, and whole objects are stored as Gson JSON under
 * their fully qualified class name, so each class has one saved instance.
 */
package cn.velbelor.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import cn.velbelor.app.MyApplication;

/**
 * 本地键值存储（SharedPreferences）。实体按类名存为 JSON。
 */
public class SharedInfo {
    private static SharedInfo instance;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    private SharedInfo(Context context) {
        sp = context.getSharedPreferences("velbelor", Context.MODE_PRIVATE);
    }

    public static synchronized SharedInfo getInstance() {
        if (instance == null) {
            instance = new SharedInfo(MyApplication.getContext());
        }
        return instance;
    }

    // 按默认值的类型读取
    public Object getValue(String key, Object defaultValue) {
        // The default's type picks the getter: true gives getBoolean, 5 gives getInt, and anything
        // else, such as a Long, is read back as its string form.
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public void saveValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply writes to disk in the background, while readers in this process see the new value
        // at once.
        editor.apply();
    }

    public <T> T getEntity(Class<T> cls) {
        String json = sp.getString(cls.getName(), null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    public void saveEntity(Object entity) {
        // Keyed by the runtime class, so a subclass instance is saved under the subclass's name.
        sp.edit().putString(entity.getClass().getName(), gson.toJson(entity)).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void remove(Class<?> cls) {
        remove(cls.getName());
    }
}

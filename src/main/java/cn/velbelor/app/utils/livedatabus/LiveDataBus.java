/*
 * Shared key-to-LiveData map: the first with call for a key creates its holder, and later calls
 * from any page get the same one.
 */
package cn.velbelor.app.utils.livedatabus;

import android.arch.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面间消息总线：每个 key 一个 LiveData
 */
public class LiveDataBus {
    private static final LiveDataBus bus = new LiveDataBus();
    private final Map<String, MutableLiveData<Object>> bus_map = new HashMap<>();

    public static LiveDataBus get() {
        return bus;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus_map.containsKey(key)) {
            bus_map.put(key, new MutableLiveData<>());
        }
        // The type only drives this cast and is not checked, so every caller of one key must use
        // the same type.
        return (MutableLiveData<T>) bus_map.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }
}

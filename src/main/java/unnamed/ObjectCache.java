/*
 * Keeps one process-wide map of objects keyed by class name plus an optional suffix, backed by
 * DeviceUtil storage. Reads check the map first and fall back to a stored copy, while writes and
 * removals go to both the map and storage.
 */
package unnamed;

import com.rd.zhongqipiaoetong.utils.DeviceUtil;
import com.rd.zhongqipiaoetong.utils.ObjectMap;

public class ObjectCache {
    private ObjectMap<String, Object> cache;

    private ObjectCache() {}

    private static class InstanceHolder {
        /**
         * The holder class creates the single instance on the first call to getInstance.
         */
        static ObjectCache instance = new ObjectCache();
    }

    public static ObjectCache getInstance() {
        return InstanceHolder.instance;
    }

    public <T> T get(Class<T> clazz) {
        return get(clazz, null);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> clazz, String arg) {
        Object result = null;
        if(clazz != null) {
            String key = buildKey(clazz, arg);
            // A miss loads from storage, and only a non-null result is cached, so an object that
            // is absent is looked up in storage again on each call.
            if(getCache().containsKey(key))
                result = cache.get(key);
            else {
                result = DeviceUtil.loadObject(clazz, key, null, true);
                if(result != null)
                    cache.put(key, result);
            }
        }
        return (T)result;
    }

    public void put(Class<?> clazz, Object obj) {
        put(clazz, obj, null);
    }

    public void put(Class<?> clazz, Object obj, String arg) {
        if(clazz != null || obj != null) {
            String key = buildKey(clazz, arg);
            if(getCache().containsKey(key))
                getCache().remove(key);
            getCache().put(key, obj);
            // Memory is updated first, then storage, with both under the same key.
            DeviceUtil.saveObject(obj, key);
        }
    }

    public void remove(Class<?> clazz) {
        remove(clazz, null);
    }

    public void remove(Class<?> clazz, String arg) {
        if(clazz != null) {
            String key = buildKey(clazz, arg);
            getCache().remove(key);
            DeviceUtil.deleteObject(key);
        }
    }

    private String buildKey(Class<?> clazz, String arg) {
        // Example: a class named a.B with arg "7" gives "a.B_7", while a null arg gives "a.B",
        // which is a separate entry.
        return arg != null? clazz.getName() + "_" + arg : clazz.getName();
    }

    private ObjectMap<String, Object> getCache() {
        if(cache == null)
            cache = new ObjectMap<>();
        return cache;
    }

    private void setCache(ObjectMap<String, Object> cache) {
        this.cache = cache;
    }
}

package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * JSON缓存类
 * 用于缓存和管理JSON数据
 */
public class JsonCache {

  /**
   * JSON缓存映射表
   * 使用线程安全的ConcurrentHashMap
   */
  public static final ConcurrentHashMap<String, JSONObject> jsonCacheHashMap = new ConcurrentHashMap<>();

  /**
   * 根据键获取缓存的JSON对象
   * @param key 缓存键
   * @return JSON对象，如果不存在则返回null
   */
  public static JSONObject getJson(String key) {
    return jsonCacheHashMap.get(key);
  }

  /**
   * 将JSON对象存入缓存
   * @param key 缓存键
   * @param value JSON对象
   */
  public static void putJson(String key, JSONObject value) {
    jsonCacheHashMap.put(key, value);
  }
}

/*
 * Converts between JSON text and Java objects, mostly through one shared Gson taken from
 * GsonFactory when the class is initialized. Generic targets such as RequestResultBean<T>,
 * Map<String, T> and List<Map<String, T>> are described at runtime with ParameterizedTypeImpl,
 * because a bare Class cannot carry type arguments, and the resulting Type is what Gson fills.
 * Each method that uses the shared instance returns null when it is absent, while jsonToList
 * builds its own Gson and parses element by element.
 */
package com.fenvavex.jiemeng.network.gson;

import com.go.good.newname.network.gson.RequestResultBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hjq.gson.factory.GsonFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Json工具类 Json格式的一些常规操作
 */
@SuppressWarnings("unchecked")
public class JsonUtils {
    private static Gson gson;

    static {
        if (gson == null) {
            gson = GsonFactory.getSingletonGson();
        }
    }

    /**
     * Serializes with the shared Gson's settings and returns null only when no shared instance
     * exists.
     */
    public static String GsonString(Object object) {
        return gson != null ? gson.toJson(object) : null;
    }

    /**
     * 转成bean
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson != null ? gson.fromJson(gsonString, cls) : null;
    }

    /**
     * 转成list，使用新建的默认Gson逐个解析数组元素
     */
    public static <T> List<T> jsonToList(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        List<T> mList = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // A malformed string makes the parser throw, and getAsJsonArray throws when the root is an
        // object or primitive, so input must be a JSON array; for example [{...},{...}] yields a
        // two-item list.
        JsonElement root = parser.parse(gsonString);
        JsonArray array = root.getAsJsonArray();
        for (JsonElement element : array) {
            // Each element is converted with the concrete cls, so items come back as T rather than
            // as Gson's generic maps; this uses the local default Gson, not the shared one's
            // settings.
            mList.add(gson.fromJson(element, cls));
        }
        return mList;
    }

    /**
     * 转成RequestResultBean
     */
    public static <T> RequestResultBean<T> gsonToResultBean(String json, Class<T> cls) throws Exception {
        if (gson != null) {
            // Builds the type RequestResultBean<cls>, so the type argument inside
            // RequestResultBean is filled as cls rather than left generic.
            ParameterizedTypeImpl pt = new ParameterizedTypeImpl(RequestResultBean.class,
                    new Class[]{cls});
            return gson.fromJson(json, pt);
        }
        return null;
    }

    /**
     * 转成数据为list的RequestResultBean
     */
    public static <T> RequestResultBean<List<T>> gsonToListResultBean(String json, Class<T> cls) throws Exception {
        if (gson != null) {
            // Types are nested inside out: List<cls> first, then RequestResultBean<List<cls>>, so
            // each list element is built as cls.
            ParameterizedTypeImpl listpt = new ParameterizedTypeImpl(List.class, new Class[]{cls});
            ParameterizedTypeImpl pt = new ParameterizedTypeImpl(RequestResultBean.class,
                    new Type[]{listpt});
            return gson.fromJson(json, pt);
        }
        return null;
    }

    /**
     * 转成map
     */
    public static <T> Map<String, T> GsonToMaps(String gsonString, Class<T> cls) {
        Map<String, T> maps = null;
        if (gson != null) {
            ParameterizedTypeImpl pt = new ParameterizedTypeImpl(Map.class,
                    new Type[]{String.class, cls});
            maps = gson.fromJson(gsonString, pt);
        }
        return maps;
    }

    public static <T> Map<String, List<T>> GsonToMapsList(String gsonString, Class<T> cls) {
        Map<String, List<T>> maps = null;
        if (gson != null) {
            ParameterizedTypeImpl listpt = new ParameterizedTypeImpl(List.class, new Class[]{cls});
            ParameterizedTypeImpl pt = new ParameterizedTypeImpl(Map.class,
                    new Type[]{String.class, listpt});
            maps = gson.fromJson(gsonString, pt);
        }
        return maps;
    }

    /**
     * 转成list中有map的
     */
    public static <T> List<Map<String, T>> GsonToListMaps(String gsonString, Class<T> cls) {
        List<Map<String, T>> list = null;
        if (gson != null) {
            ParameterizedTypeImpl mappt = new ParameterizedTypeImpl(Map.class,
                    new Type[]{String.class, cls});
            ParameterizedTypeImpl pt = new ParameterizedTypeImpl(List.class,
                    new Type[]{mappt});
            list = gson.fromJson(gsonString, pt);
        }
        return list;
    }
}

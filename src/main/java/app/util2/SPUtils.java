/*
 * Wraps one SharedPreferences file behind a lazily created singleton. init or getPreferences must
 * be called with a Context before put, get or the other methods. Those calls open the file and
 * create the shared Editor that every write reuses and commits synchronously.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SPUtils {
    public static SPUtils instance;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /**
     * Only the first call made while preferences is null opens the file; later contexts are
     * ignored.
     */
    public SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("sp_mjx", Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return preferences;
    }

    public void init(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("sp_mjx", Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
    }

    /**
     * The runtime type picks the typed setter. Any other object is stored as its toString text, so
     * it reads back as a String. A null object reaches toString and throws.
     */
    public void put(String key, Object object) {
        if (object instanceof String) {
            editor.putString(key, (String)object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (int)object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (boolean)object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (float)object);
        } else if (object instanceof Long) {
            editor.putLong(key, (long)object);
        } else {
            editor.putString(key, object.toString());
        }

        // commit writes to disk before returning; its boolean result is discarded.
        editor.commit();
    }

    public Object get(String key, Object defaultObject) {
        // The default value's type decides which getter is used; for example, get("count", 0)
        // calls getInt and returns an Integer. A default of any other type, or null, reads a
        // String and returns null for an absent key, ignoring the default.
        if (defaultObject instanceof String) {
            return preferences.getString(key, (String)defaultObject);
        } else if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (int)defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (boolean)defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (float)defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (long)defaultObject);
        } else {
            return preferences.getString(key, null);
        }
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    public Boolean contains(String key) {
        return preferences.contains(key);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }
}

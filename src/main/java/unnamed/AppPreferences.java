/*
 * Wraps one private SharedPreferences file with a single editor created up front, so writes made
 * through it stay pending until a caller commits them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named preferences file: the launch count and the topics' read marks.
 */
public class AppPreferences {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Reads the value under key. Type 5, the one the lists ask for, is a boolean that reads false
     * when unset.
     */
    public Object getValue(String key, int type) {
        // Any other type returns the raw stored object from getAll, which is null when the key is
        // absent.
        return type == 5 ? preferences.getBoolean(key, false) : preferences.getAll().get(key);
    }
}

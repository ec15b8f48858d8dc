/*
 * Static helpers that save and read single values in two SharedPreferences stores. One store is
 * the private file ConnectPreferences, keyed by whatever name the caller passes. The other is the
 * app's default preferences, where each setter and getter pair uses one fixed key. Every write
 * opens an editor, puts one value and calls commit(). Getters differ only in value type and in the
 * default returned for a key never written, so a key must be read with the same type it was saved
 * with. The class holds no state of its own; everything is shared through the stored files.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class MAnagerView
{
    /**
     * Saves an int under the caller's key in ConnectPreferences and logs the key and value.
     * getView reads it back and returns 1 for a key never saved.
     */
    public static void saveView(Context context, String name, int enable)
    {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);

        // Context caches SharedPreferences instances by name, so reopening ConnectPreferences on
        // every call returns the same object rather than reloading the file.
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, enable);
        // commit() writes to disk on the calling thread before it returns.
        editor.commit();
    }
    /**
     * Same int write as saveView. The matching getLocation returns 50 for a key never written, so
     * an unset key reads as 50 rather than 0.
     */
    public static void saveLocation(Context context, String name, int enable)
    {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, enable);
        editor.commit();
    }
    public static int getLocation(Context context, String name)
    {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(name, 50);
    }
    /**
     * Int write paired with getSize, which returns 5 when the key is absent.
     */
    public static void saveSize(Context context, String name, int enable)
    {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);

        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, enable);
        editor.commit();
    }
    /**
     * Unlogged int write that getInt reads back with default 0. All int helpers share
     * ConnectPreferences, so saveInt(ctx, "k", 3) followed by getLength(ctx, "k") returns 3, not
     * the length default of 1.
     */
    public static void saveInt(Context context, String name, int value)
    {

        SharedPreferences.Editor editor = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).edit();
        editor.putInt(name, value);
        editor.commit();
    }
    /**
     * SharedPreferences.getInt throws ClassCastException if the key currently holds a String or
     * boolean written by one of the other helpers in this class.
     */
    public static int getInt(Context context, String name)
    {
        return context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getInt(name, 0);
    }
    /**
     * Uses one fixed key in the default preferences, so each call replaces the previous value.
     * getPaths returns an empty string until the value is first set.
     */
    public static void setPaths(Context context, String settings)
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("PREF_PATHS1", settings).commit();
    }
    public static String getPaths(Context context)
    {
        SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(context);
        return settings1.getString("PREF_PATHS1", "");
    }
    /**
     * Like setPaths, this uses a fixed key in the default preferences, a store separate from
     * ConnectPreferences. getVideoData therefore never sees a value saved through
     * saveToUserDefaults, even under the same name.
     */
    public static void setVideoData(Context context, String settings)
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("VideoALL_VIDEO1", settings).commit();
    }
    public static String getVideoData(Context context)
    {
        SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(context);
        return settings1.getString("VideoALL_VIDEO1", "");
    }
    /**
     * Fixed-key string in the default preferences, read back by getAlbumData with an empty-string
     * default.
     */
    public static void setAlbumData(Context context, String settings)
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("VideoALL_AL1", settings).commit();
    }
    public static String getAlbumData(Context context)
    {
        SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(context);
        return settings1.getString("VideoALL_AL1", "");
    }
    /**
     * Fixed-key string in the default preferences. It has nothing in common with save_extention or
     * saveFileExtention, which write caller-named keys into ConnectPreferences.
     */
    public static void setExtention(Context context, String settings)
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("PREF_EXTENTION1", settings).commit();
    }
    public static String getExtention(Context context)
    {
        SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(context);
        return settings1.getString("PREF_EXTENTION1", "");
    }

    /**
     * Logged string write into ConnectPreferences. get_dialog_path returns the string "0", not an
     * empty string, for a missing key.
     */
    public static void save_dialog_path(Context context, String name, String enable)
    {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);

        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, enable);
        editor.commit();
    }
    public static String get_dialog_path(Context context, String name)
    {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getString(name, "0");
    }
    /**
     * Writes to the same store as saveToUserDefaults. Reading a missing key through get_extention
     * gives "0", while reading it through getFromUserDefaults gives an empty string.
     */
    public static void save_extention(Context context, String name, String enable)
    {

        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, enable);
        editor.commit();
    }
    public static String get_extention(Context context, String name)
    {
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getString(name, "0");
    }
    /**
     * Fixed-key string in the default preferences. getBitmap returns an empty string when nothing
     * was stored.
     */
    public static void setBitmap(Context context, String settings)
    {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("VideoBITMAP1", settings).commit();
    }
    public static String getBitmap(Context context)
    {
        SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(context);
        return settings1.getString("VideoBITMAP1", "");
    }
    /**
     * Unlogged string write into ConnectPreferences. getInter_add returns an empty string for a
     * missing key.
     */
    public static void saveInter_add(Context context, String name, String value)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        editor.commit();
    }

    public static String getInter_add(Context context, String name)
    {
        return context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getString(name, "");
    }

    /**
     * Boolean write. getPurchased returns false both for a key never saved and for one saved as
     * false, so the two cases cannot be told apart.
     */
    public static void savePurchased(Context context, String name,boolean value)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).edit();
        editor.putBoolean(name, value);
        editor.commit();
    }
    public static boolean getPurchased(Context context, String name)
    {
        return context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getBoolean(name,false);
    }

    /**
     * String write into ConnectPreferences, read back by getFB_InterAdd at the end of the class
     * with an empty-string default.
     */
    public static void saveFB_InterAdd(Context context, String name, String value)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        editor.commit();
    }
    /**
     * Reader for saveView. It returns 1 when the key is absent.
     */
    public static int getView(Context context, String name)
    {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(name, 1);
    }


    /**
     * Logged string read with an empty-string default. It is paired with saveToUserDefaults, which
     * writes without logging.
     */
    public static String getFromUserDefaults(Context context, String valueName) {
        Log.e("PlayerUtilsData", "Get:" + valueName);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getString(valueName, "");
    }

    public static void saveToUserDefaults(Context context, String name, String inputvalue) {
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, inputvalue);
        editor.commit();
    }


    /**
     * Logged int write. getSelectedIndex returns 0 for a missing key.
     */
    public static void saveSelectedIndex(Context context, String name, int enable) {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);

        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, enable);
        editor.commit();

    }

    public static int getSelectedIndex(Context context, String name) {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(name, 0);
    }


    /**
     * Stores the value as a string, not an int, so it must be read with getMultiSelectedIndex and
     * not with the int getters.
     */
    public static void saveMultiSelectedIndex(Context context, String name, String enable) {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, enable);
        editor.commit();
    }

    /**
     * A key never saved yields the literal string "0:1:5" rather than an empty value.
     */
    public static String getMultiSelectedIndex(Context context, String name) {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getString(name, "0:1:5");

    }


    /**
     * Logged int write. getThumbnail returns 0 for a missing key.
     */
    public static void saveThumbnail(Context context, String name, int enable) {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);

        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, enable);
        editor.commit();

    }

    public static int getThumbnail(Context context, String name) {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(name, 0);
    }

    /**
     * Logged int write. getLength returns 1 for a missing key.
     */
    public static void saveLength(Context context, String name, int enable) {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);

        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, enable);
        editor.commit();

    }

    public static int getLength(Context context, String name) {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(name, 1);
    }

    /**
     * Stores an int, while save_extention stores a String in the same file. Using one key with
     * both helpers makes the reader of the other type throw ClassCastException.
     */
    public static void saveFileExtention(Context context, String name, int enable) {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);

        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, enable);
        editor.commit();

    }

    /**
     * Returns 30 when the key has never been written.
     */
    public static int getFileExtention(Context context, String name) {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(name, 30);
    }

    /**
     * Logged int write. getResolution returns 40 for a missing key.
     */
    public static void saveResolution(Context context, String name, int enable) {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);

        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, enable);
        editor.commit();

    }

    public static int getResolution(Context context, String name) {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(name, 40);
    }

    /**
     * Reader for saveSize. It returns 5 when the key is absent.
     */
    public static int getSize(Context context, String name) {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(name, 5);
    }

    /**
     * Logged int write. getDuration returns 0 for a missing key.
     */
    public static void saveDuration(Context context, String name, int enable) {
        Log.e("PlayerUtilsData", "Saving:" + name + ":" + enable);

        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(name, enable);
        editor.commit();

    }

    public static int getDuration(Context context, String name) {
        Log.e("PlayerUtilsData", "Get:" + name);
        SharedPreferences prefs = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE);
        return prefs.getInt(name, 0);
    }

    /**
     * Unlogged string write. getSettings returns the string "0" for a missing key.
     */
    public static void saveSettings(Context context, String name, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        editor.commit();
    }

    public static String getSettings(Context context, String name) {
        return context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getString(name, "0");
    }

    public static String getFB_InterAdd(Context context, String name) {
        return context.getSharedPreferences("ConnectPreferences", Context.MODE_PRIVATE).getString(name, "");
    }
}

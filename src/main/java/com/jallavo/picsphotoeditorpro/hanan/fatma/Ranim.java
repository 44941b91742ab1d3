package com.jallavo.picsphotoeditorpro.hanan.fatma;

import android.os.Handler;
import android.os.Looper;

import com.jallavo.picsphotoeditorpro.Esraa.Lala;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * One app of the apps feed, and the four lists that the feed fills.
 */
public class Ranim {
    /**
     * These are filled only by loadApps' post to the main thread, so read them there.
     */
    public static ArrayList<Ranim> allAppsArrayList = new ArrayList<>();
    public static ArrayList<Ranim> withBannersArrayList = new ArrayList<>();
    public static ArrayList<Ranim> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<Ranim> withoutBannersArrayList = new ArrayList<>();

    String name, packageName;

    public Ranim(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Reads the feed at Lala.AppsFeedUrl; call it off the main thread. Each list is filled from its
     * array on the main thread once the whole feed is read, and a feed that can't be reached or
     * read leaves the lists as they are.
     */
    public static void loadApps() {
        try {
            InputStream in = new URL(Lala.AppsFeedUrl).openStream();
            // The \A delimiter makes next() return the whole stream as one token. An empty body
            // throws NoSuchElementException, which is caught below.
            JSONObject feed = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
            final ArrayList<ArrayList<Ranim>> lists = new ArrayList<>();
            // The key order must match lists.get(0) to get(3) in the post below.
            for (String key : new String[]{"all_apps", "with_banners", "common_all_apps", "without_banners"}) {
                ArrayList<Ranim> apps = new ArrayList<>();
                // A missing key gives null, so that list comes back empty and its static list is
                // cleared.
                JSONArray array = feed.optJSONArray(key);
                for (int i = 0; array != null && i < array.length(); i++) {
                    // An entry without name or package throws and abandons the whole feed, leaving
                    // all four lists as they were.
                    JSONObject app = array.getJSONObject(i);
                    apps.add(new Ranim(app.getString("name"), app.getString("package")));
                }
                lists.add(apps);
            }
            // All four lists are swapped in one post, on the main thread where the adapters read
            // them.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    fill(allAppsArrayList, lists.get(0));
                    fill(withBannersArrayList, lists.get(1));
                    fill(commonAllAppsArrayList, lists.get(2));
                    fill(withoutBannersArrayList, lists.get(3));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cleared and refilled in place, so anything holding the same list object sees the new
     * contents.
     */
    private static void fill(ArrayList<Ranim> list, ArrayList<Ranim> apps) {
        list.clear();
        list.addAll(apps);
    }
}

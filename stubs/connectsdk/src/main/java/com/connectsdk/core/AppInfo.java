// A small working replacement of the Connect SDK written for this project (not the SDK itself).
package com.connectsdk.core;

/** One app installed on the TV, as the TV lists it. */
public class AppInfo {
    private final String id;
    private final String name;
    private final String iconUrl;
    private final String iconBgColor;

    public AppInfo(String id, String name, String iconUrl, String iconBgColor) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.iconBgColor = iconBgColor;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIconUrl() { return iconUrl; }
    public String getIconBgColor() { return iconBgColor; }
}

/*
 * Stand-in for the code-generation host's App2JetInterface, which no registry serves. It is not
 * the host's class: it answers only the members the templates call, from a Properties object
 * that holds the app's UI settings keyed by the URIs the templates ask for.
 */
package com.ifx.davex.appjetinteract;

import java.util.ArrayList;
import java.util.Properties;

public class App2JetInterface
{
  private final Properties settings;

  public App2JetInterface(Properties settings)
  {
    this.settings = settings;
  }

  /** The integer stored under the URI; a URI the settings don't hold is an option not chosen, 0. */
  public int getIntegerValue(String uri)
  {
    return Integer.parseInt(settings.getProperty(uri, "0").trim());
  }

  /** The hex digits stored under the URI, without "0x"; a URI the settings don't hold reads 0. */
  public String getHexValue(String uri)
  {
    return settings.getProperty(uri, "0").trim();
  }

  /** The version under appUri + "version", for example "app/dbg002/version". */
  public String getAppVersion(String appUri)
  {
    return settings.getProperty(appUri + "version");
  }

  /** The id under appUri + "/appid", for example "app/uart001/0/appid". */
  public int getAppID(String appUri)
  {
    return getIntegerValue(appUri + "/appid");
  }

  /** The device, for example "4500" or "1302". */
  public String getSoftwareId()
  {
    return settings.getProperty("softwareid");
  }

  /** The comma-separated entries under "apps", each shaped like "MyProject/app/uart001/0". */
  public ArrayList<String> getApps()
  {
    ArrayList<String> apps = new ArrayList<String>();
    for (String entry : settings.getProperty("apps", "").split(","))
    {
      String app = entry.trim();
      if (!app.isEmpty())
      {
        apps.add(app);
      }
    }
    return apps;
  }
}

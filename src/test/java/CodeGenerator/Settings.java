package CodeGenerator;

import com.ifx.davex.appjetinteract.App2JetInterface;

import java.util.Properties;
import java.util.regex.Pattern;

/** Builds the host's settings object from key and value pairs, as the example does from a file. */
final class Settings
{
  static final String NL = System.lineSeparator();

  static App2JetInterface app(String... keysAndValues)
  {
    Properties settings = new Properties();
    // Defaults shared by every test. Pairs set afterwards replace them, since setProperty
    // overwrites.
    settings.setProperty("softwareid", "4500");
    settings.setProperty("app/dbg002/version", "1.0.8");
    settings.setProperty("apps", "P/app/dbg002/0,P/app/uart001/0,P/app/io004/0");
    settings.setProperty("app/uart001/0/appid", "12");
    settings.setProperty("app/io004/0/appid", "7");
    // An odd number of arguments throws ArrayIndexOutOfBoundsException on the last key.
    for (int i = 0; i < keysAndValues.length; i += 2)
    {
      settings.setProperty(keysAndValues[i], keysAndValues[i + 1]);
    }
    return new App2JetInterface(settings);
  }

  /** How often part stands in text. */
  static int count(String text, String part)
  {
    // Limit -1 keeps trailing empty pieces, so a match at the end still counts: "a,b," with ","
    // gives 3 pieces, so 2. Overlapping matches count once: "aaa" with "aa" gives 1.
    return text.split(Pattern.quote(part), -1).length - 1;
  }
}

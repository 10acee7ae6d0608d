/*
 * Checks the DBG002.h text from dbg002h_template: the version strings, the group-id enum built
 * from the app list, and the unaligned-access macros that only some devices get.
 */
package CodeGenerator;

import static CodeGenerator.Settings.NL;
import static CodeGenerator.Settings.app;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Dbg002hTemplateTest
{
  private static String generate(String... settings)
  {
    return dbg002h_template.create(NL).generate(app(settings));
  }

  @Test
  public void generatesDbg002hWithVersionAndGroupIds()
  {
    String h = generate();

    assertTrue(h.contains(" * @App Version DBG002 <1.0.8>" + NL));
    assertTrue(h.contains("#define DBG002_VERSION \"1.0.8\"" + NL));
    // Each listed app other than dbg002 gets a comment and a GID member set to its appid, and
    // these members end the enum.
    assertTrue(h.contains(" /* GID for UART001 App */" + NL + " DBG002_GID_UART001 = 12,"
        + NL + " /* GID for IO004 App */" + NL + " DBG002_GID_IO004 = 7," + NL + "}DBG002_GroupIDType;"));
    assertTrue(h.endsWith("#endif /* _DBG002_H_ */" + NL));
  }

  @Test
  public void unalignedMacrosOnlyOutside42And44And45Series()
  {
    for (String id : new String[] {"4200", "4400", "4500"})
    {
      assertFalse(id, generate("softwareid", id).contains("#define get_unaligned32(p)"));
    }
    String other = generate("softwareid", "1302");
    assertTrue(other.contains("#define put_unaligned32(val, p)"));
    // For 1302 the macros sit after the private header include and before the final #endif, inside
    // the include guard.
    assertTrue(other.indexOf("#define get_unaligned16(p)") > other.indexOf("DBG002_Private.h"));
    assertTrue(other.indexOf("#define get_unaligned16(p)") < other.indexOf("#endif /* _DBG002_H_ */"));
  }
}

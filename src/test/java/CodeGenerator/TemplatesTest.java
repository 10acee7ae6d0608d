/*
 * Checks rules shared by several templates: how the app list becomes group ids and the app count,
 * and that each template writes only the line separator handed to create.
 */
package CodeGenerator;

import static CodeGenerator.Settings.NL;
import static CodeGenerator.Settings.app;
import static CodeGenerator.Settings.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ifx.davex.appjetinteract.App2JetInterface;

import org.junit.Test;

/** Rules that several templates share. */
public class TemplatesTest
{
  @Test
  public void appListLeavesOutLibsCountsEachAppOnceAndKeepsFirstSeenOrder()
  {
    // The list mixes in LIBS, davesupport, a dbg002 instance in odd case, second instances, and an
    // upper-case ADC001 whose id is set under the lower-case key. Only ADC001 (9), UART001 (12)
    // and IO004 (7) should remain, in first-seen order.
    App2JetInterface app = app("apps", "P/app/dbg002/0,P/app/LIBS/0,P/app/ADC001/0,P/app/davesupport/0,"
        + "P/app/uart001/0,P/app/adc001/1,P/app/uart001/1,P/app/DbG002/1,P/app/io004/0",
        "app/adc001/0/appid", "9");

    String c = dbg002c_template.create(NL).generate(app);
    assertTrue(c.contains("{9U,\"ADC001\"},\t\t     " + NL + " {12U,\"UART001\"},\t\t     " + NL + " {7U,\"IO004\"}," + NL + "};"));
    assertFalse(c.contains("\"LIBS\"") || c.contains("\"DAVESUPPORT\"") || c.contains("\"DBG002\""));

    String h = dbg002h_template.create(NL).generate(app);
    assertTrue(h.contains(" DBG002_GID_ADC001 = 9," + NL + " /* GID for UART001 App */" + NL + " DBG002_GID_UART001 = 12,"
        + NL + " /* GID for IO004 App */" + NL + " DBG002_GID_IO004 = 7," + NL + "}DBG002_GroupIDType;"));
    assertFalse(h.contains("DBG002_GID_LIBS") || h.contains("DBG002_GID_DAVESUPPORT") || h.contains("DBG002_GID_DBG002"));
    for (String name : new String[] {"ADC001", "UART001", "IO004"})
    {
      // Each kept name appears once in each file, so a second instance adds no row or member.
      assertEquals(name, 1, count(c, "\"" + name + "\""));
      assertEquals(name, 1, count(h, "DBG002_GID_" + name + " ="));
    }

    // The three kept apps give the app count, so the skipped and repeated entries do not raise it.
    assertTrue(dbg002_confh_template.create(NL).generate(app).contains("#define NO_OF_APPS            3U"));
  }

  @Test
  public void createPutsTheGivenLineSeparatorInTheOutput()
  {
    App2JetInterface app = app();
    String[] outputs = {
      dbg002c_template.create("\r\n").generate(app),
      dbg002h_template.create("\r\n").generate(app),
      dbg002_confc_template.create("\r\n").generate(app),
      dbg002_confh_template.create("\r\n").generate(app),
      motorlibc_template.create("\r\n").generate(app)};
    for (String output : outputs)
    {
      assertTrue(output.endsWith("\r\n"));
      // Removing every CRLF must leave no bare LF, so no template line may end in a fixed "\n".
      assertFalse(output.replace("\r\n", "").contains("\n"));
    }
  }
}

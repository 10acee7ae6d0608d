/*
 * Checks the DBG002.c text from dbg002c_template: the version banner, the table of app group ids,
 * one circular buffer per channel and the callback variant picked by the device id.
 */
package CodeGenerator;

import static CodeGenerator.Settings.NL;
import static CodeGenerator.Settings.app;
import static CodeGenerator.Settings.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Dbg002cTemplateTest
{
  private static String generate(String... settings)
  {
    return dbg002c_template.create(NL).generate(app(settings));
  }

  @Test
  public void generatesDbg002cWithVersionAppTableAndOneBufferPerChannel()
  {
    // chkval 2 gives buffers for channels 1 and 2 only, as the count below confirms.
    String c = generate("app/dbg002/0/chkval", "2");

    assertTrue(c.contains("@App Version DBG002 <1.0.8>"));
    // The app table ends with the user entry, then one row per listed app with its id, in list
    // order, then "};".
    assertTrue(c.contains(" {DBG002_GID_USER2, \"DBG002_GID_USER2\"},\t\t     " + NL + " {12U,\"UART001\"},\t\t     "
        + NL + " {7U,\"IO004\"}," + NL + "};"));
    assertTrue(c.contains("CircularBufElementCh1[DBG002_CIRCULAR_BUFF_SIZE_CH1];"));
    assertTrue(c.contains("CircularBufElementCh2[DBG002_CIRCULAR_BUFF_SIZE_CH2];"));
    assertEquals(2, count(c, "DBG002_LoggingMessageFormatType CircularBufElementCh"));
    assertTrue(c.endsWith("/*CODE_BLOCK_END*/ " + NL));
  }

  @Test
  public void callbackVariantFollowsDeviceSeries()
  {
    for (String id : new String[] {"4200", "4400", "4500"})
    {
      // Settings.app defaults the device to 4500; here it is overridden for each series.
      String c = generate("softwareid", id);
      assertEquals(id, 1, count(c, "status_t DBG002_lCallback(void* CommandPtr"));
      assertTrue(id, c.contains("TempAddr = *((uint32_t*)(BufPtr));"));
      assertFalse(id, c.contains("get_unaligned32"));
      // The GET_INFO case ends with break, so its status is not overwritten by the filter case.
      assertTrue(id, c.split("case DBG002_GET_INFO:")[1].split("case DBG002_SET_DYNAMIC_FILTER:")[0].contains("break;"));
    }
    // A device outside those series reads the address through get_unaligned32 instead.
    String other = generate("softwareid", "1302");
    assertEquals(1, count(other, "status_t DBG002_lCallback(void* CommandPtr"));
    assertTrue(other.contains("address_value = get_unaligned32(BufPtr);"));
    assertFalse(other.contains("TempAddr"));
  }
}

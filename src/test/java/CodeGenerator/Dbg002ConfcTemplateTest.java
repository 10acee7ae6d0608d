/*
 * Checks the DBG002_Conf.c text from dbg002_confc_template: the per-channel entries, their
 * communication fields and the gid mask block. A key ending in "/n" with the value "1" chooses
 * option n of a setting, and other keys hold plain values. Most checks cut the output at a marker
 * comment and compare the code lines that follow it. They therefore rely on each entry keeping its
 * field order under those comments.
 */
package CodeGenerator;

import static CodeGenerator.Settings.NL;
import static CodeGenerator.Settings.app;
import static CodeGenerator.Settings.count;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;

public class Dbg002ConfcTemplateTest
{
  /**
   * Settings URI prefix of DBG002 instance 0; each test appends a setting name to it.
   */
  private static final String KEY = "app/dbg002/0/";

  private static String generate(String... settings)
  {
    return dbg002_confc_template.create(NL).generate(app(settings));
  }

  /** The first code lines after the entry-th occurrence of comment (entries count from 1). */
  private static String[] codeLinesAfter(String conf, String comment, int entry, int lines)
  {
    // Pattern.quote escapes the "*" in the markers. Index entry is the text from the entry-th
    // marker up to the next one, so asking for an entry past the last marker throws
    // ArrayIndexOutOfBoundsException.
    String part = conf.split(Pattern.quote(comment))[entry];
    List<String> code = new ArrayList<String>();
    for (String line : part.split("\\R"))
    {
      // Blank lines and doc-comment lines are skipped, so only field values are collected, and at
      // most lines of them.
      if (code.size() < lines && !line.isBlank() && !line.trim().startsWith("/**"))
      {
        code.add(line.trim());
      }
    }
    return code.toArray(new String[0]);
  }

  @Test
  public void generatesConfcWithThreeChannelEntries()
  {
    String c = generate(KEY + "dbg002_erwnoofchannels/3", "1",
        KEY + "dbg002_irwcirbuffsize1", "16", KEY + "dbg002_irwcirbuffsize2", "32", KEY + "dbg002_irwcirbuffsize3", "64",
        KEY + "dbg002_erwruntimefilter2/0", "1", KEY + "dbg002_erwstaticfilter3/1", "1",
        KEY + "dbg002_erwseverityfilter2/4", "1", KEY + "dbg002_erwseveritytodump3/2", "1");

    assertTrue(c.contains(" * @App Version DBG002 <1.0.8>" + NL));
    // Entry 1's buffer size, 16 from irwcirbuffsize1, is the first code line after the first
    // buffer-size comment.
    assertArrayEquals(new String[] {"16,"}, codeLinesAfter(c, "/** circular buffer size */", 1, 1));
    // Entry 2: dynamic (0), macro filter (2), severity 4, buffer, dump with no option (6).
    assertArrayEquals(new String[] {"0,", "2,", "{0},", "4,", "32,", "6,"}, codeLinesAfter(c, "/** static/dynamic */", 1, 6));
    // Entry 3: no run-time option (1), true filter (1), no severity option (6), buffer, dump 2.
    assertArrayEquals(new String[] {"1,", "1,", "{0},", "6,", "64,", "2,"}, codeLinesAfter(c, "/** static/dynamic */", 2, 6));
    // After the array's "};" come three empty lines, then the end marker with one trailing space.
    assertTrue(c.endsWith("   }," + NL + "};" + NL + NL + NL + NL + "/*CODE_BLOCK_END*/ " + NL));
  }

  @Test
  public void oneTwoOrThreeChannelEntries()
  {
    for (int channels = 1; channels <= 3; channels++)
    {
      String c = generate(KEY + "dbg002_erwnoofchannels/" + channels, "1");
      // There is one physical-channel comment per entry but one fewer gid-mask comment: 1 and 0,
      // then 2 and 1, then 3 and 2.
      assertEquals(channels, count(c, "/** physical channel */"));
      assertEquals(channels - 1, count(c, "/** gid bit mask */"));
      assertTrue(c.contains(NL + "};" + NL));
    }
  }

  @Test
  public void communicationChannelGivesChannelNumberHandleInitAndWrite()
  {
    // Rows are options 0 to 3 for each entry. Entry 1 casts the channel number and puts NULL as
    // the UART write. Entry 2 takes the address only of the UART handle, and entry 3 takes the
    // address of every handle.
    String[][][] expected = {
      { // entry 1
        {"(DBG002_PhyicalInterfaceType)0,", "(uint32_t)&DBG002_UARTHandle0,", "DBG002_lUARTInit,", "NULL,"},
        {"(DBG002_PhyicalInterfaceType)1,", "(uint32_t)DBG002_CANHandle0,", "CAN_Init,", "CAN_Write,"},
        {"(DBG002_PhyicalInterfaceType)2,", "(uint32_t)DBG002_ETHERNETHandle0,", "ETH_Init,", "ETH_Write,"},
        {"(DBG002_PhyicalInterfaceType)3,", "(uint32_t)DBG002_FILESYSHandle0,", "FS_Init,", "FS_Write,"}},
      { // entry 2
        {"0,", "(uint32_t)&DBG002_UARTHandle0,", "DBG002_lUARTInit,", "DBG002_UARTWrite,"},
        {"1,", "(uint32_t)DBG002_CANHandle0,", "CAN_Init,", "CAN_Write,"},
        {"2,", "(uint32_t)DBG002_ETHERNETHandle0,", "ETH_Init,", "ETH_Write,"},
        {"3,", "(uint32_t)DBG002_FILESYSHandle0,", "FS_Init,", "FS_Write,"}},
      { // entry 3
        {"0,", "(uint32_t)&DBG002_UARTHandle0,", "DBG002_lUARTInit,", "DBG002_UARTWrite,"},
        {"1,", "(uint32_t)&DBG002_CANHandle0,", "CAN_Init,", "CAN_Write,"},
        {"2,", "(uint32_t)&DBG002_ETHERNETHandle0,", "ETH_Init,", "ETH_Write,"},
        {"3,", "(uint32_t)&DBG002_FILESYSHandle0,", "FS_Init,", "FS_Write,"}}};
    for (int entry = 1; entry <= 3; entry++)
    {
      for (int option = 0; option <= 3; option++)
      {
        String c = generate(KEY + "dbg002_erwnoofchannels/3", "1", KEY + "dbg002_erwcomchannel" + entry + "/" + option, "1");
        // The message, for example "2/1", names the entry and option that failed.
        assertArrayEquals(entry + "/" + option, expected[entry - 1][option],
            codeLinesAfter(c, "/** physical channel */", entry, 4));
      }
    }
  }

  /** Three channels, entry 2 on CAN (1) and entry 3 on Ethernet (2), and the selected channel. */
  private static String generateOnChannel(String channel)
  {
    // getchannel is matched against the entries' channel options, so 1 selects entry 2 and 2
    // selects entry 3. Box0 is a mask's first word and box7 its last.
    return generate(KEY + "dbg002_erwnoofchannels/3", "1",
        KEY + "dbg002_erwcomchannel2/1", "1", KEY + "dbg002_erwcomchannel3/2", "1",
        KEY + "dbg002_irwctgidmap2box0", "AAAA0000", KEY + "dbg002_irwctgidmap3box7", "BBBB0000",
        KEY + "dbg002_getchannel", channel);
  }

  @Test
  public void gidMaskBlockOnlyForTheEntryOnTheSelectedChannel()
  {
    String second = generateOnChannel("1");
    // Entry 2's block opens with AAAA0000 from box0, followed by 0x0 words for the boxes left
    // unset.
    assertArrayEquals(new String[] {"{", "0xAAAA0000,", "0x0,"}, codeLinesAfter(second, "/** gid bit mask */", 1, 3));
    // Eight fixed words of entry 1, and this block's eight.
    assertEquals(16, count(second, "0x"));

    String third = generateOnChannel("2");
    assertTrue(third.contains("     0x0," + NL + "     0xBBBB0000,  " + NL + "    },"));
    assertEquals(16, count(third, "0x"));

    // Channel 3 matches no entry, which leaves only entry 1's eight fixed words.
    assertEquals(8, count(generateOnChannel("3"), "0x"));
  }
}

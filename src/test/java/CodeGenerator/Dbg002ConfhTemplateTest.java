/*
 * Checks the DBG002_Conf.h text from dbg002_confh_template: mainly the value each #define takes
 * from a chosen option or a plain setting, and what it falls back to when no option is set.
 */
package CodeGenerator;

import static CodeGenerator.Settings.NL;
import static CodeGenerator.Settings.app;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Dbg002ConfhTemplateTest
{
  private static final String KEY = "app/dbg002/0/";

  private static String generate(String... settings)
  {
    return dbg002_confh_template.create(NL).generate(app(settings));
  }

  @Test
  public void generatesConfhFromSettings()
  {
    String h = generate(KEY + "dbg002_erwnoofchannels/2", "1",
        KEY + "dbg002_irwcirbuffsize1", "16", KEY + "dbg002_irwcirbuffsize2", "32", KEY + "dbg002_irwcirbuffsize3", "64",
        KEY + "dbg002_irwnoofcommands", "4", KEY + "dbg002_erwenablepbcmsg/0", "1",
        KEY + "dbg002_erwinvarsassertlevel/2", "1",
        KEY + "dbg002_irwxspynostreamdata", "8", KEY + "dbg002_irwxspynostreams", "2");

    assertTrue(h.contains(" * @App Version DBG002 <1.0.8>" + NL));
    // NO_OF_APPS is 2 because the default app list holds uart001 and io004 besides dbg002, which
    // is left out.
    assertTrue(h.contains("#define NO_OF_APPS            2U    " + NL));
    assertTrue(h.contains("#define DBG002_NUM_OF_CHANNELS          2U" + NL));
    assertTrue(h.contains("#define DBG002_CIRCULAR_BUFF_SIZE_CH1               16U"));
    assertTrue(h.contains("#define DBG002_CIRCULAR_BUFF_SIZE_CH2               32U"));
    assertTrue(h.contains("#define DBG002_CIRCULAR_BUFF_SIZE_CH3               64U"));
    assertTrue(h.contains("#define DBG002_NUM_OF_COMMANDS                4U"));
    // Option 0 of enablepbcmsg gives 1U. When chosen, the macro is padded with tabs, but with
    // spaces when nothing is chosen.
    assertTrue(h.contains("#define DBG002_PBC_ENABLE\t\t\t\t\t\t\t\t1U"));
    assertTrue(h.contains("#define DBG002_INVARIENT_ASSERTION          2U"));
    assertTrue(h.contains("#define DBG002_MAX_STREAM_DATA           8U"));
    assertTrue(h.contains("#define DBG002_NUM_OF_STREAMS           2U"));
    assertTrue(h.endsWith("/*CODE_BLOCK_END*/" + NL + " " + NL));
  }

  @Test
  public void channelCountAndPbcEnableWithoutTheirOption()
  {
    assertTrue(generate(KEY + "dbg002_erwnoofchannels/1", "1").contains("DBG002_NUM_OF_CHANNELS          1U"));
    String none = generate();
    // With no channel option set, the channel count falls back to 3 and PBC_ENABLE to 0U.
    assertTrue(none.contains("DBG002_NUM_OF_CHANNELS          3U"));
    assertTrue(none.contains("#define DBG002_PBC_ENABLE                         0U"));
  }

  @Test
  public void compileTimeFilterAndPbcSeverityOptions()
  {
    // Each pair is an option index and its expected value: 255 is written as 0xFFU, and indices 0
    // to 5 as themselves with U.
    String[][] options = {{"255", "0xFFU"}, {"0", "0U"}, {"1", "1U"}, {"2", "2U"}, {"3", "3U"}, {"4", "4U"}, {"5", "5U"}};
    for (String[] option : options)
    {
      String filter = generate(KEY + "dbg002_erwcompiletimefilter/" + option[0], "1");
      // (?s) lets .* cross line breaks, " +" accepts any padding, and \R makes the value end its
      // line, so "1U" cannot match the start of a longer value.
      assertTrue(option[0], filter.matches("(?s).*#define DBG002_COMPILE_FILTER_TYPE +" + option[1] + "\\R.*"));
      String pbc = generate(KEY + "dbg002_erwseverityofpbcmsg/" + option[0], "1");
      assertTrue(option[0], pbc.matches("(?s).*#define DBG002_PBC_MSG_SEVERITY +" + option[1] + "\\R.*"));
    }
    String none = generate();
    // With no option chosen, both macros read -1.
    assertTrue(none.matches("(?s).*#define DBG002_COMPILE_FILTER_TYPE +-1\\R.*"));
    assertTrue(none.matches("(?s).*#define DBG002_PBC_MSG_SEVERITY +-1\\R.*"));
  }
}

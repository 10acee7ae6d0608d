/*
 * Checks MOTORLIB.c from motorlibc_template for three devices. The device id alone chooses how the
 * polar conversion is done: a CORDIC table in software, the MATH unit, or neither.
 */
package CodeGenerator;

import static CodeGenerator.Settings.NL;
import static CodeGenerator.Settings.app;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MotorlibcTemplateTest
{
  private static String generate(String softwareId)
  {
    return motorlibc_template.create(NL).generate(app("softwareid", softwareId));
  }

  @Test
  public void generatesMotorlibWithSoftwareCordicForXmc4()
  {
    String c = generate("4500");

    assertTrue(c.startsWith(NL + "/*CODE_BLOCK_BEGIN[MOTORLIB.c]*/"));
    // The 23-entry angle table must be declared before Car2Pol, which subtracts its entries.
    assertTrue(c.indexOf("const int32_t e[23]") < c.indexOf("uint32_t MOTORLIBS_Car2Pol("));
    assertTrue(c.contains("tempAngle -= e[CordicCount];"));
    assertFalse(c.contains("MotorMath"));
    assertTrue(c.contains("void MOTORLIBS_PIController"));
    assertTrue(c.endsWith("/*CODE_BLOCK_END*/" + NL));
  }

  @Test
  public void hardwareMathUnitFor13AndNoCordicForOtherDevices()
  {
    String xmc1 = generate("1302");
    assertTrue(xmc1.contains("MATH_Type* const MotorMath= MATH;"));
    assertTrue(xmc1.contains("MotorMath->CORDZ= TempAngle"));
    assertFalse(xmc1.contains("e[23]"));
    assertFalse(xmc1.contains("e[CordicCount]"));

    // Device 1100 gets neither CORDIC form and no Car2Pol, yet the Clark transform is still
    // generated.
    String other = generate("1100");
    assertFalse(other.contains("MotorMath"));
    assertFalse(other.contains("e[23]"));
    assertFalse(other.contains("MOTORLIBS_Car2Pol"));
    assertTrue(other.contains("int32_t MOTORLIBS_ClarkTransform("));
  }
}

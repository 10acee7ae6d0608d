/*
 * Builds the text of a C configuration source for the DBG002 app from settings read through an
 * App2JetInterface. create fixes the line separator for one instance by handing it through the
 * static nl field, which the NL field reads while the object is built, and the TEXT_ constants use
 * NL for their line breaks. generate appends those constant fragments in a fixed order, mixing in
 * values and branch-chosen fragments read by key under app/dbg002/0/. The result is a license
 * header, a file comment carrying the app version, include lines and one DBG002_ChannelConfig
 * initializer. Channel 1's fields are emitted unconditionally, and braced blocks for channels 2
 * and 3 follow only when the channel-count setting selects them.
 */
package CodeGenerator;

import com.ifx.davex.appjetinteract.App2JetInterface;

/**
 * An instance holds only final text fields, and generate keeps all working state in locals, so one
 * instance can run generate many times and each call starts from an empty buffer.
 */
public class dbg002_confc_template
{
  /**
   * Static hand-off slot read by the NL initializer during construction; it is non-null only
   * inside create, so a plain constructor call falls back to the system separator.
   */
  protected static String nl;
  /**
   * Synchronized because nl is shared static state: two concurrent calls could otherwise each see
   * the other's separator while their instance is being built.
   */
  public static synchronized dbg002_confc_template create(String lineSeparator)
  {
    // Must be set before construction, since the NL field initializer runs inside the constructor
    // and reads nl at that moment.
    nl = lineSeparator;
    dbg002_confc_template result = new dbg002_confc_template();
    // Cleared so later direct constructions do not silently inherit this separator.
    nl = null;
    return result;
  }

  /**
   * Declared ahead of every TEXT_ field because Java runs field initializers in declaration order;
   * if it came later, the fragments would be built while NL is still null and would contain the
   * word null.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Fixed license and platform banner written at the very top of the generated file; it contains
   * no setting-dependent parts.
   */
  protected final String TEXT_1 = NL + "/*******************************************************************************" + NL + " Copyright (c) 2011, Sample Devices Corp                                      **" + NL + " All rights reserved.                                                         **" + NL + "                                                                              **" + NL + " Redistribution and use in source and binary forms, with or without           **" + NL + " modification,are permitted provided that the following conditions are met:   **" + NL + "                                                                              **" + NL + " *Redistributions of source code must retain the above copyright notice,      **" + NL + " this list of conditions and the following disclaimer.                        **" + NL + " *Redistributions in binary form must reproduce the above copyright notice,   **" + NL + " this list of conditions and the following disclaimer in the documentation    **" + NL + " and/or other materials provided with the distribution.                       **" + NL + " *Neither the name of the copyright holders nor the names of its contributors **" + NL + " may be used to endorse or promote products derived from this software without** " + NL + " specific prior written permission.                                           **" + NL + "                                                                              **" + NL + " THIS SOFTWARE IS PROVIDED BY THE COPYRIGHT HOLDERS AND CONTRIBUTORS \"AS IS\"  **" + NL + " AND ANY EXPRESS OR IMPLIED WARRANTIES, INCLUDING, BUT NOT LIMITED TO, THE    **" + NL + " IMPLIED WARRANTIES OF MERCHANTABILITY AND FITNESS FOR A PARTICULAR PURPOSE   **" + NL + " ARE  DISCLAIMED. IN NO EVENT SHALL THE COPYRIGHT HOLDER OR CONTRIBUTORS BE   **" + NL + " LIABLE  FOR ANY DIRECT, INDIRECT, INCIDENTAL, SPECIAL, EXEMPLARY, OR         **" + NL + " CONSEQUENTIAL DAMAGES (INCLUDING, BUT NOT LIMITED TO, PROCUREMENT OF         **" + NL + " SUBSTITUTE GOODS OR  SERVICES; LOSS OF USE, DATA, OR PROFITS; OR BUSINESS    **" + NL + " INTERRUPTION) HOWEVER CAUSED AND ON ANY THEORY OF LIABILITY, WHETHER IN      **" + NL + " CONTRACT, STRICT LIABILITY,OR TORT (INCLUDING NEGLIGENCE OR OTHERWISE)       **" + NL + " ARISING IN ANY WAY OUT OF THE USE OF THIS SOFTWARE, EVEN IF ADVISED OF THE   **" + NL + " POSSIBILITY OF SUCH DAMAGE.                                                  **" + NL + "                                                                              **" + NL + " To improve the quality of the software, users are encouraged to share        **" + NL + " modifications, enhancements or bug fixes with Sample Devices Corp            **" + NL + " devteam@vendor.example).                                                     **" + NL + "                                                                              **" + NL + "********************************************************************************" + NL + "**                                                                            **" + NL + "**                                                                            **" + NL + "** PLATFORM : Infineon XMC4000 Series                                         **" + NL + "**                                                                            **" + NL + "** COMPILER : Compiler Independent                                            **" + NL + "**                                                                            **" + NL + "** AUTHOR : App Developer                                                     **" + NL + "**                                                                            **" + NL + "** MAY BE CHANGED BY USER [yes/no]: Yes                                       **" + NL + "**                                                                            **" + NL + "**                                                                            **" + NL + "**                                                                            **" + NL + "*******************************************************************************/" + NL;
  /**
   * Ends with an open angle bracket; generate writes the app version next and TEXT_3 supplies the
   * closing bracket and the rest of the file comment.
   */
  protected final String TEXT_2 = NL + "/**" + NL + " * @file   DBG002_Conf.c" + NL + " *" + NL + " * @App Version DBG002 <";
  protected final String TEXT_3 = ">" + NL + " *" + NL + " * @brief  Configuration file generated based on UI settings " + NL + " *         of DBG002 App." + NL + " *" + NL + " */" + NL;
  /**
   * TEXT_4 through TEXT_7 are only line breaks (TEXT_5 with a leading space) written between the
   * setting reads, so they add blank lines before the include section.
   */
  protected final String TEXT_4 = NL;
  protected final String TEXT_5 = " " + NL;
  protected final String TEXT_6 = NL;
  protected final String TEXT_7 = NL;
  /**
   * Opens the DBG002_ChannelConfig initializer, and channel 1's gid words and severity level are
   * fixed here as eight 0xffffffff words and 0 instead of being read from settings; it ends just
   * before the channel 1 buffer size value.
   */
  protected final String TEXT_8 = NL + NL + "/*******************************************************************************" + NL + " **                         INCLUDE FILES                                     **" + NL + " ******************************************************************************/" + NL + "/**" + NL + " * @cond INTERNAL_DOCS" + NL + " */" + NL + "#include <DAVE3.h>" + NL + "#include \"../../inc/DBG002/DBG002_Conf.h\"" + NL + "#include \"../../inc/DBG002/DBG002_Private.h\"" + NL + "#include \"../../inc/DBG002/DBG002_Xspy.h\"" + NL + "#include \"../../inc/DBG002/DBG002_UART.h\"" + NL + NL + "DBG002_CommandFromHostType CommandfromHost;" + NL + NL + "DBG002_GUIConfigurableType DBG002_ChannelConfig =" + NL + "{" + NL + NL + "  /** gid for dynamic filtering */" + NL + "   {" + NL + "      0xffffffff," + NL + "      0xffffffff," + NL + "      0xffffffff," + NL + "      0xffffffff," + NL + "      0xffffffff," + NL + "      0xffffffff," + NL + "      0xffffffff," + NL + "      0xffffffff, " + NL + "    }," + NL + "   /** severity level for dynamic filter */" + NL + "   0," + NL + "  /** circular buffer size */";
  protected final String TEXT_9 = NL + "  ";
  /**
   * Ends with a C cast so the following appended integer becomes the physical channel enumerator
   * value.
   */
  protected final String TEXT_10 = "," + NL + "  /** physical channel */" + NL + "  (DBG002_PhyicalInterfaceType)";
  protected final String TEXT_11 = "," + NL + "  /** Physical Interface Handle */";
  /**
   * TEXT_12 to TEXT_15 are the four alternative channel 1 handle entries; generate appends exactly
   * one of them, chosen by the same option index that selects the init and write entries.
   */
  protected final String TEXT_12 = NL + "   (uint32_t)&DBG002_UARTHandle0,";
  protected final String TEXT_13 = NL + "   (uint32_t)DBG002_CANHandle0,";
  protected final String TEXT_14 = NL + "   (uint32_t)DBG002_ETHERNETHandle0,";
  protected final String TEXT_15 = " " + NL + "   (uint32_t)DBG002_FILESYSHandle0,";
  protected final String TEXT_16 = NL + "  /** Pointer to the physical Interface Init function */";
  /**
   * Alternative init function entries for channel 1, picked in the same UART, CAN, Ethernet,
   * file-system order as the handles.
   */
  protected final String TEXT_17 = NL + "   DBG002_lUARTInit,";
  protected final String TEXT_18 = NL + "   CAN_Init,";
  protected final String TEXT_19 = NL + "   ETH_Init,";
  protected final String TEXT_20 = " " + NL + "   FS_Init,";
  protected final String TEXT_21 = NL + "  /** Pointer to the Physical Interface Write function */";
  /**
   * Alternative write entries for channel 1; the UART alternative here is NULL, whereas the
   * channel 2 and 3 UART alternatives name DBG002_UARTWrite.
   */
  protected final String TEXT_22 = NL + "   NULL,";
  protected final String TEXT_23 = NL + "   CAN_Write,";
  protected final String TEXT_24 = NL + "   ETH_Write,";
  protected final String TEXT_25 = " " + NL + "   FS_Write,";
  /**
   * Opens the braced sub-initializer for channel 2; TEXT_73 is its matching close.
   */
  protected final String TEXT_26 = NL + "  {" + NL + "   /** gid bit mask */";
  protected final String TEXT_27 = NL + "    {";
  /**
   * Prefix placed before each mask word, so the text returned by getHexValue lands directly after
   * 0x in the C literal.
   */
  protected final String TEXT_28 = NL + "      0x";
  protected final String TEXT_29 = ",";
  protected final String TEXT_30 = " " + NL + "    },";
  protected final String TEXT_31 = NL + "  " + NL + "  /** static/dynamic */";
  /**
   * Alternatives for the static/dynamic field: 0 when runtime-filter option 0 is selected, 1
   * otherwise.
   */
  protected final String TEXT_32 = NL + "  0,";
  protected final String TEXT_33 = NL + "  1,";
  protected final String TEXT_34 = "  " + NL + " " + NL + "  /** empty/true/macro */";
  /**
   * Alternatives for the empty/true/macro field: 0, 1 or 2.
   */
  protected final String TEXT_35 = NL + "   0,";
  protected final String TEXT_36 = NL + "   1,";
  protected final String TEXT_37 = NL + "   2,";
  /**
   * Writes a fixed {0} for the dynamic-filter gid of channel 2, then the comment for the severity
   * entry that follows.
   */
  protected final String TEXT_38 = " " + NL + NL + "  /** gid for dynamic filtering */" + NL + "  {0}," + NL + "  " + NL + "  /** severity level for dynamic filter, for static filtering - macro option */";
  /**
   * Seven severity alternatives, 0 through 6; the last two carry an extra leading space and
   * TEXT_44 a trailing one, which changes only spacing in the output.
   */
  protected final String TEXT_39 = NL + "   0,";
  protected final String TEXT_40 = NL + "   1,";
  protected final String TEXT_41 = NL + "   2,";
  protected final String TEXT_42 = NL + "   3,";
  protected final String TEXT_43 = NL + "   4,";
  protected final String TEXT_44 = " " + NL + "   5, ";
  protected final String TEXT_45 = " " + NL + "   6,";
  protected final String TEXT_46 = NL + "  " + NL + "  /** circular buffer size */";
  protected final String TEXT_47 = NL + "  ";
  protected final String TEXT_48 = "," + NL + "  " + NL + "  /** debug message of this severity initiates the dump */";
  /**
   * Same 0 to 6 set, used for the severity that triggers a dump.
   */
  protected final String TEXT_49 = NL + "   0,";
  protected final String TEXT_50 = NL + "   1,";
  protected final String TEXT_51 = NL + "   2,";
  protected final String TEXT_52 = NL + "   3,";
  protected final String TEXT_53 = NL + "   4,";
  protected final String TEXT_54 = " " + NL + "   5, ";
  protected final String TEXT_55 = " " + NL + "   6,";
  protected final String TEXT_56 = NL + "  " + NL + "  /** physical channel */";
  protected final String TEXT_57 = NL + "  ";
  protected final String TEXT_58 = "," + NL + "  " + NL + "  /** Physical Interface Handle */";
  protected final String TEXT_59 = NL + "   (uint32_t)&DBG002_UARTHandle0,";
  protected final String TEXT_60 = NL + "   (uint32_t)DBG002_CANHandle0,";
  protected final String TEXT_61 = NL + "   (uint32_t)DBG002_ETHERNETHandle0,";
  protected final String TEXT_62 = " " + NL + "   (uint32_t)DBG002_FILESYSHandle0,";
  protected final String TEXT_63 = NL + NL + "  /** Pointer to the physical Interface Init function */";
  protected final String TEXT_64 = NL + "   DBG002_lUARTInit,";
  protected final String TEXT_65 = NL + "   CAN_Init,";
  protected final String TEXT_66 = NL + "   ETH_Init,";
  protected final String TEXT_67 = " " + NL + "   FS_Init,";
  protected final String TEXT_68 = NL + NL + "  /** Pointer to the Physical Interface Write function */";
  protected final String TEXT_69 = NL + "   DBG002_UARTWrite,";
  protected final String TEXT_70 = NL + "   CAN_Write,";
  protected final String TEXT_71 = NL + "   ETH_Write,";
  protected final String TEXT_72 = " " + NL + "   FS_Write,";
  /**
   * Closes channel 2's braced block.
   */
  protected final String TEXT_73 = NL + "   },";
  /**
   * TEXT_74 to TEXT_121 repeat the channel 2 layout for channel 3, with one leading-space and tab
   * difference in TEXT_79.
   */
  protected final String TEXT_74 = NL + "  {" + NL + "   /** gid bit mask */";
  protected final String TEXT_75 = NL + "    {";
  protected final String TEXT_76 = NL + "     0x";
  protected final String TEXT_77 = ",";
  protected final String TEXT_78 = "  " + NL + "    },";
  protected final String TEXT_79 = NL + "\t " + NL + " /** static/dynamic */";
  protected final String TEXT_80 = NL + "  0,";
  protected final String TEXT_81 = NL + "  1,";
  protected final String TEXT_82 = "  " + NL + " " + NL + "  /** empty/true/macro */";
  protected final String TEXT_83 = NL + "   0,";
  protected final String TEXT_84 = NL + "   1,";
  protected final String TEXT_85 = NL + "   2,";
  protected final String TEXT_86 = " " + NL + NL + "  /** gid for dynamic filtering */" + NL + "  {0}," + NL + "  " + NL + "  /** severity level for dynamic filter, for static filtering - macro option */";
  protected final String TEXT_87 = NL + "   0,";
  protected final String TEXT_88 = NL + "   1,";
  protected final String TEXT_89 = NL + "   2,";
  protected final String TEXT_90 = NL + "   3,";
  protected final String TEXT_91 = NL + "   4,";
  protected final String TEXT_92 = " " + NL + "   5, ";
  protected final String TEXT_93 = " " + NL + "   6,";
  protected final String TEXT_94 = NL + "  " + NL + "  /** circular buffer size */";
  protected final String TEXT_95 = NL + "  ";
  protected final String TEXT_96 = "," + NL + "  " + NL + "  /** debug message of this severity initiates the dump */";
  protected final String TEXT_97 = NL + "   0,";
  protected final String TEXT_98 = NL + "   1,";
  protected final String TEXT_99 = NL + "   2,";
  protected final String TEXT_100 = NL + "   3,";
  protected final String TEXT_101 = NL + "   4,";
  protected final String TEXT_102 = " " + NL + "   5, ";
  protected final String TEXT_103 = " " + NL + "   6,";
  protected final String TEXT_104 = NL + "  " + NL + "  /** physical channel */";
  protected final String TEXT_105 = NL + "  ";
  protected final String TEXT_106 = "," + NL + "  " + NL + "  /** Physical Interface Handle */";
  /**
   * In the channel 3 set, each of the four handle alternatives is written with an address-of
   * operator, while in the channel 1 and 2 sets only the UART handle has one.
   */
  protected final String TEXT_107 = NL + "   (uint32_t)&DBG002_UARTHandle0,";
  protected final String TEXT_108 = NL + "   (uint32_t)&DBG002_CANHandle0,";
  protected final String TEXT_109 = NL + "   (uint32_t)&DBG002_ETHERNETHandle0,";
  protected final String TEXT_110 = " " + NL + "   (uint32_t)&DBG002_FILESYSHandle0,";
  protected final String TEXT_111 = NL + NL + "  /** Pointer to the physical Interface Init function */";
  protected final String TEXT_112 = NL + "   DBG002_lUARTInit,";
  protected final String TEXT_113 = NL + "   CAN_Init,";
  protected final String TEXT_114 = NL + "   ETH_Init,";
  protected final String TEXT_115 = " " + NL + "   FS_Init,";
  protected final String TEXT_116 = NL + NL + "  /** Pointer to the Physical Interface Write function */";
  protected final String TEXT_117 = NL + "   DBG002_UARTWrite,";
  protected final String TEXT_118 = NL + "   CAN_Write,";
  protected final String TEXT_119 = NL + "   ETH_Write,";
  protected final String TEXT_120 = " " + NL + "   FS_Write,";
  protected final String TEXT_121 = NL + "   },";
  /**
   * Closes the whole initializer and writes the end marker; only a trailing line break follows.
   */
  protected final String TEXT_122 = NL + "};" + NL + NL + NL + NL + "/*CODE_BLOCK_END*/ ";
  protected final String TEXT_123 = NL;

  /**
   * Casts the argument to App2JetInterface, so any other type throws ClassCastException and null
   * fails at the first app call. It then appends fragments strictly in output order, because the
   * buffer is only ever appended to and no text can be inserted later. Each setting is fetched
   * fresh with getIntegerValue or getHexValue at the point it is needed, and the filled-in text is
   * returned.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
      App2JetInterface app = (App2JetInterface) argument;

    stringBuffer.append(TEXT_1);
     
 // Every key below is this prefix plus the instance number, a slash and a setting name, e.g.
 // app/dbg002/0/dbg002_getchannel.
 String AppBaseuri="app/dbg002/";

    stringBuffer.append(TEXT_2);
    // Written between TEXT_2 and TEXT_3, so the version appears inside the angle brackets of the
    // file comment's version line.
    stringBuffer.append(app.getAppVersion(AppBaseuri));
    stringBuffer.append(TEXT_3);
    // Only instance 0 is read; each key is built with this value.
    int appInst=0;
    // Later compared with Phycom2 and Phycom3 to decide whether each of those channels gets a gid
    // bit-mask array.
    int  phychannel = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_getchannel");
    int gid = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_getgid");
    // Splits gid into a 32-bit word number and a bit position within it: gid 70 gives index 2 and
    // shift 6. Java division truncates toward zero, so a negative gid such as -5 gives index 0 and
    // shift -5.
    int index=gid/32;
    int shift = gid-(index*32);
    stringBuffer.append(TEXT_4);
    // Maps channel 1's option to a number 0 to 3: the first of options 1, 2 and 3 whose value is 1
    // wins, and 0 remains when none is, which covers option 0. With only option 2 set, the result
    // is 2.
    int Phycom1 = 0;
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/1") == 1)
      Phycom1 = 1;
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/2") == 1)
      Phycom1 = 2;
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/3") == 1)
      Phycom1 = 3;
    
    stringBuffer.append(TEXT_5);
    // Same mapping for channel 2; the result is compared with phychannel and written as channel
    // 2's physical channel value.
    int Phycom2 = 0;
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/1") == 1)
      Phycom2 = 1;
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/2") == 1)
      Phycom2 = 2;
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/3") == 1)
      Phycom2 = 3;
    
    stringBuffer.append(TEXT_6);
    // Same mapping for channel 3, used for its mask check and its physical channel value.
    int Phycom3 = 0;
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/1") == 1)
      Phycom3 = 1;
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/2") == 1)
      Phycom3 = 2;
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/3") == 1)
      Phycom3 = 3;
    
    stringBuffer.append(TEXT_7);
    // Yields 1 or 2 when that count option is 1 and falls back to 3 otherwise, so an unset count
    // counts as three here. The block checks further down read the count options again instead of
    // using this value.
    int Num_Channels = 0;
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwnoofchannels/1") == 1)
      Num_Channels = 1;
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwnoofchannels/2") == 1)
      Num_Channels = 2;
    else
      Num_Channels = 3;
      
    // Starts the initializer; channel 1's fixed gid words and severity come from this fragment,
    // ahead of the values read below.
    stringBuffer.append(TEXT_8);
    stringBuffer.append(TEXT_9);
    // Channel 1's circular buffer size is written as the raw integer from the setting, with no
    // range check.
    stringBuffer.append(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_irwcirbuffsize1"));
    stringBuffer.append(TEXT_10);
    // Emitted after the cast in TEXT_10, so option 2 yields (DBG002_PhyicalInterfaceType)2.
    stringBuffer.append(Phycom1);
    stringBuffer.append(TEXT_11);
    // Picks the handle by the first channel 1 option equal to 1 among 0, 1 and 2, with the
    // file-system handle as the fallback. With a single option set, this index matches Phycom1,
    // e.g. option 2 gives the Ethernet handle and value 2.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/0") == 1)
    {
    stringBuffer.append(TEXT_12);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/1") == 1)
    {
    stringBuffer.append(TEXT_13);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/2") == 1)
    {
    stringBuffer.append(TEXT_14);
     
    }
    else
    {
    stringBuffer.append(TEXT_15);
     
    }
    // Same selection order as the handle, so the handle and the init function always come from the
    // same alternative.
    stringBuffer.append(TEXT_16);
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/0") == 1)
    {
    stringBuffer.append(TEXT_17);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/1") == 1)
    {
    stringBuffer.append(TEXT_18);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/2") == 1)
    {
    stringBuffer.append(TEXT_19);
     
    }
    else
    {
    stringBuffer.append(TEXT_20);
     
    }
    // Same order again for the write entry; when UART is chosen, channel 1 gets NULL here.
    stringBuffer.append(TEXT_21);
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/0") == 1)
    {
    stringBuffer.append(TEXT_22);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/1") == 1)
    {
    stringBuffer.append(TEXT_23);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel1/2") == 1)
    {
    stringBuffer.append(TEXT_24);
     
    }
    else
    {
    stringBuffer.append(TEXT_25);
     
    }
    // Channel 2's block is written when the count is 2 or 3; a count of 1, or no count option set,
    // leaves it out entirely.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwnoofchannels/2") == 1 || app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwnoofchannels/3") == 1 )
    {
    stringBuffer.append(TEXT_26);
    // The mask array is emitted only when the configured channel equals channel 2's mapped option;
    // otherwise the block goes straight to the static/dynamic field with no mask entry.
    if(phychannel == Phycom2)
    {
    stringBuffer.append(TEXT_27);
    // Reads eight words from keys dbg002_irwctgidmap2box0 to box7, each written as 0x, the hex
    // text and a comma, so the array has 256 bits.
    for(int i=0; i<8; i++)
    {
    stringBuffer.append(TEXT_28);
    stringBuffer.append(app.getHexValue(AppBaseuri + appInst + "/dbg002_irwctgidmap2box" + i ));
    stringBuffer.append(TEXT_29);
    }
    stringBuffer.append(TEXT_30);
     
    }
    stringBuffer.append(TEXT_31);
    // Only option 0 yields 0; any other state, including none set, yields 1.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwruntimefilter2/0") == 1)
    {
    stringBuffer.append(TEXT_32);
     
    }
    else
    {
    stringBuffer.append(TEXT_33);
     
    }
    stringBuffer.append(TEXT_34);
    // Options 0 and 1 give 0 and 1, and any other state gives 2.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwstaticfilter2/0") == 1)
    {
    stringBuffer.append(TEXT_35);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwstaticfilter2/1") == 1)
    {
    stringBuffer.append(TEXT_36);
     
    }
    else
    {
    stringBuffer.append(TEXT_37);
     
    }
    stringBuffer.append(TEXT_38);
    // Tests options 0 to 5 in order and takes the first equal to 1; if none matches the value is
    // 6, so option 3 gives 3 and an unset filter gives 6.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter2/0") == 1)
    {
    stringBuffer.append(TEXT_39);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter2/1") == 1)
    {
    stringBuffer.append(TEXT_40);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter2/2") == 1)
    {
    stringBuffer.append(TEXT_41);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter2/3") == 1)
    {
    stringBuffer.append(TEXT_42);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter2/4") == 1)
    {
    stringBuffer.append(TEXT_43);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter2/5") == 1)
    {
    stringBuffer.append(TEXT_44);
     
    }
    else
    {
    stringBuffer.append(TEXT_45);
     
    }
    stringBuffer.append(TEXT_46);
    stringBuffer.append(TEXT_47);
    // Channel 2's buffer size is written raw, as for channel 1.
    stringBuffer.append(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_irwcirbuffsize2"));
    stringBuffer.append(TEXT_48);
    // Same first-match rule as the severity filter, so it also falls back to 6.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump2/0") == 1)
    {
    stringBuffer.append(TEXT_49);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump2/1") == 1)
    {
    stringBuffer.append(TEXT_50);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump2/2") == 1)
    {
    stringBuffer.append(TEXT_51);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump2/3") == 1)
    {
    stringBuffer.append(TEXT_52);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump2/4") == 1)
    {
    stringBuffer.append(TEXT_53);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump2/5") == 1)
    {
    stringBuffer.append(TEXT_54);
     
    }
    else
    {
    stringBuffer.append(TEXT_55);
     
    }
    stringBuffer.append(TEXT_56);
    stringBuffer.append(TEXT_57);
    // The mapped option number from Phycom2, written after the cast that ends TEXT_56's comment
    // line.
    stringBuffer.append(Phycom2);
    stringBuffer.append(TEXT_58);
    // Same first-match order as channel 1: option 0 UART, 1 CAN, 2 Ethernet, otherwise file
    // system.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/0") == 1)
    {
    stringBuffer.append(TEXT_59);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/1") == 1)
    {
    stringBuffer.append(TEXT_60);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/2") == 1)
    {
    stringBuffer.append(TEXT_61);
     
    }
    else
    {
    stringBuffer.append(TEXT_62);
     
    }
    stringBuffer.append(TEXT_63);
    // Follows the same order so init matches the chosen handle.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/0") == 1)
    {
    stringBuffer.append(TEXT_64);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/1") == 1)
    {
    stringBuffer.append(TEXT_65);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/2") == 1)
    {
    stringBuffer.append(TEXT_66);
     
    }
    else
    {
    stringBuffer.append(TEXT_67);
     
    }
    stringBuffer.append(TEXT_68);
    // Same order; for UART this block writes DBG002_UARTWrite.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/0") == 1)
    {
    stringBuffer.append(TEXT_69);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/1") == 1)
    {
    stringBuffer.append(TEXT_70);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel2/2") == 1)
    {
    stringBuffer.append(TEXT_71);
     
    }
    else
    {
    stringBuffer.append(TEXT_72);
     
    }
    // Closes channel 2's braces, and must stay inside the count check so the braces stay balanced.
    stringBuffer.append(TEXT_73);
     
    }
    // Channel 3's block is written only when the count is 3; since that also meets the channel 2
    // condition, channel 3 never appears without channel 2.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwnoofchannels/3") == 1)
    {
    stringBuffer.append(TEXT_74);
    // As for channel 2, the mask array is written only when phychannel equals Phycom3.
    if(phychannel == Phycom3)
    {
    stringBuffer.append(TEXT_75);
    // These eight words are read from the dbg002_irwctgidmap3box keys.
    for(int i=0; i<8; i++)
    {
    stringBuffer.append(TEXT_76);
    stringBuffer.append(app.getHexValue(AppBaseuri + appInst + "/dbg002_irwctgidmap3box"+i));
    stringBuffer.append(TEXT_77);
    }
    stringBuffer.append(TEXT_78);
     
    }
    stringBuffer.append(TEXT_79);
    // Only option 0 yields 0; otherwise 1.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwruntimefilter3/0") == 1)
    {
    stringBuffer.append(TEXT_80);
     
    }
    else
    {
    stringBuffer.append(TEXT_81);
     
    }
    stringBuffer.append(TEXT_82);
    // Options 0 and 1 give 0 and 1, with 2 as the fallback.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwstaticfilter3/0") == 1)
    {
    stringBuffer.append(TEXT_83);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwstaticfilter3/1") == 1)
    {
    stringBuffer.append(TEXT_84);
     
    }
    else
    {
    stringBuffer.append(TEXT_85);
     
    }
    stringBuffer.append(TEXT_86);
    // First of options 0 to 5 equal to 1 wins, with 6 as the fallback.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter3/0") == 1)
    {
    stringBuffer.append(TEXT_87);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter3/1") == 1)
    {
    stringBuffer.append(TEXT_88);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter3/2") == 1)
    {
    stringBuffer.append(TEXT_89);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter3/3") == 1)
    {
    stringBuffer.append(TEXT_90);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter3/4") == 1)
    {
    stringBuffer.append(TEXT_91);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityfilter3/5") == 1)
    {
    stringBuffer.append(TEXT_92);
     
    }
    else
    {
    stringBuffer.append(TEXT_93);
     
    }
    stringBuffer.append(TEXT_94);
    stringBuffer.append(TEXT_95);
    // Channel 3's buffer size is written raw.
    stringBuffer.append(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_irwcirbuffsize3"));
    stringBuffer.append(TEXT_96);
    // Dump severity for channel 3, using the same 0 to 6 fallback rule.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump3/0") == 1)
    {
    stringBuffer.append(TEXT_97);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump3/1") == 1)
    {
    stringBuffer.append(TEXT_98);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump3/2") == 1)
    {
    stringBuffer.append(TEXT_99);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump3/3") == 1)
    {
    stringBuffer.append(TEXT_100);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump3/4") == 1)
    {
    stringBuffer.append(TEXT_101);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseveritytodump3/5") == 1)
    {
    stringBuffer.append(TEXT_102);
     
    }
    else
    {
    stringBuffer.append(TEXT_103);
     
    }
    stringBuffer.append(TEXT_104);
    stringBuffer.append(TEXT_105);
    // Channel 3's mapped option number, placed after the cast in TEXT_104.
    stringBuffer.append(Phycom3);
    stringBuffer.append(TEXT_106);
    // Option 0 UART, 1 CAN, 2 Ethernet, otherwise file system, with each handle taken by address.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/0") == 1)
    {
    stringBuffer.append(TEXT_107);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/1") == 1)
    {
    stringBuffer.append(TEXT_108);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/2") == 1)
    {
    stringBuffer.append(TEXT_109);
     
    }
    else
    {
    stringBuffer.append(TEXT_110);
     
    }
    stringBuffer.append(TEXT_111);
    // Same order so init matches the chosen handle.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/0") == 1)
    {
    stringBuffer.append(TEXT_112);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/1") == 1)
    {
    stringBuffer.append(TEXT_113);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/2") == 1)
    {
    stringBuffer.append(TEXT_114);
     
    }
    else
    {
    stringBuffer.append(TEXT_115);
     
    }
    stringBuffer.append(TEXT_116);
    // Same order for the write entry.
    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/0") == 1)
    {
    stringBuffer.append(TEXT_117);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/1") == 1)
    {
    stringBuffer.append(TEXT_118);
     
    }
    else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcomchannel3/2") == 1)
    {
    stringBuffer.append(TEXT_119);
     
    }
    else
    {
    stringBuffer.append(TEXT_120);
     
    }
    // Closes channel 3's braces inside its own count check.
    stringBuffer.append(TEXT_121);
     
    }
    // Written unconditionally, so the initializer is closed whichever channel blocks were emitted.
    stringBuffer.append(TEXT_122);
    stringBuffer.append(TEXT_123);
    // Returns the whole generated file as one string; nothing is cached between calls.
    return stringBuffer.toString();
  }
}

/*
 * Builds the text of a C configuration header for the DBG002 app, using settings read through an
 * App2JetInterface object. The static factory passes a chosen line separator to the new instance
 * through a shared static field, and every fixed text fragment is built from that separator when
 * the object is constructed. generate then appends the fragments in a fixed order to one
 * StringBuffer, placing between them the values it queries: the app version, a count of other
 * apps, the channel count, the filter type, buffer sizes, the command count, the PBC options, the
 * assertion level and the stream settings.
 */
package CodeGenerator;

import com.ifx.davex.appjetinteract.App2JetInterface;

import java.util.ArrayList;

/**
 * Holds the header text as constant fragments, and interleaves values that are computed per call.
 */
public class dbg002_confh_template
{
  /**
   * Is non-null only during a create call; it carries the separator into the NL initializer of the
   * instance being built.
   */
  protected static String nl;
  /**
   * Is synchronized so that two concurrent create calls cannot overwrite each other's separator
   * between setting and reading nl.
   */
  public static synchronized dbg002_confh_template create(String lineSeparator)
  {
    nl = lineSeparator;
    dbg002_confh_template result = new dbg002_confh_template();
    // Is reset after construction so that an instance made later with new falls back to the system
    // line separator.
    nl = null;
    return result;
  }

  /**
   * Is fixed at construction; every TEXT field below is built from it, so one instance always
   * emits a single kind of line ending.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Opens the code block with a begin marker, followed by a fixed banner comment.
   */
  protected final String TEXT_1 = NL + "/*CODE_BLOCK_BEGIN[DBG002_Conf.h]*/" + NL + NL + "/******************************************************************************" + NL + " *" + NL + " * Copyright (C) 2011 Infineon Technologies AG. All rights reserved." + NL + " *" + NL + " * Infineon Technologies AG (Infineon) is supplying this software for use with " + NL + " * Infineon's microcontrollers.  " + NL + " * This file can be freely distributed within development tools that are " + NL + " * supporting such microcontrollers. " + NL + " *" + NL + " * THIS SOFTWARE IS PROVIDED \"AS IS\".  NO WARRANTIES, WHETHER EXPRESS, IMPLIED" + NL + " * OR STATUTORY, INCLUDING, BUT NOT LIMITED TO, IMPLIED WARRANTIES OF" + NL + " * MERCHANTABILITY AND FITNESS FOR A PARTICULAR PURPOSE APPLY TO THIS SOFTWARE." + NL + " * INFINEON SHALL NOT, IN ANY CIRCUMSTANCES, BE LIABLE FOR SPECIAL, INCIDENTAL, " + NL + " * OR CONSEQUENTIAL DAMAGES, FOR ANY REASON WHATSOEVER." + NL + " *" + NL + "********************************************************************************" + NL + "**                                                                            **" + NL + "**                                                                            **" + NL + "** PLATFORM : Infineon XMC4000 Series                                         **" + NL + "**                                                                            **" + NL + "** COMPILER : Compiler Independent                                            **" + NL + "**                                                                            **" + NL + "** AUTHOR   : App Developer                                                   **" + NL + "**                                                                            **" + NL + "** MAY BE CHANGED BY USER [yes/Yes]: Ys                                       **" + NL + "**                                                                            **" + NL + "** MODIFICATION DATE : Jan 22, 2014                                           **" + NL + "**                                                                            **" + NL + "*******************************************************************************/";
  /**
   * TEXT_2 and TEXT_3 enclose the app version string inside angle brackets in the doc comment.
   */
  protected final String TEXT_2 = NL + "/**" + NL + " * @file DBG002_Conf.h" + NL + " *" + NL + " * @App Version DBG002 <";
  protected final String TEXT_3 = ">" + NL + " * @brief  Configuration file generated based on UI settings " + NL + " *         of DBG002 App" + NL + " *" + NL + " */" + NL + NL;
  /**
   * Opens the include guard and the extern "C" block; TEXT_44 closes both, so these two fragments
   * must stay paired.
   */
  protected final String TEXT_4 = NL + NL + NL + "#ifndef DBG002_CONF_H_" + NL + "#define DBG002_CONF_H_" + NL + NL + "#ifdef __cplusplus" + NL + "extern \"C\" {" + NL + "#endif" + NL + NL + "/**" + NL + " * @file   DBG002_Conf.h" + NL + " *" + NL + " * @brief  This file has the App instance configurations." + NL + " *" + NL + " */" + NL + "/*******************************************************************************" + NL + " *                                INCLUDE FILES                               **" + NL + " ******************************************************************************/" + NL + "#include <DAVE3.h>";
  /**
   * The count of other apps is appended between this fragment and TEXT_6, which supplies the U
   * suffix.
   */
  protected final String TEXT_5 = NL + "#define NO_OF_APPS            ";
  protected final String TEXT_6 = "U    " + NL + NL + "/* Number of Channels */";
  /**
   * TEXT_7 to TEXT_9 are alternatives, and exactly one of them is appended per call.
   */
  protected final String TEXT_7 = NL + "#define DBG002_NUM_OF_CHANNELS          1U";
  protected final String TEXT_8 = NL + "#define DBG002_NUM_OF_CHANNELS          2U";
  protected final String TEXT_9 = " " + NL + "#define DBG002_NUM_OF_CHANNELS          3U";
  protected final String TEXT_10 = NL + NL + NL + "/* Compile time Filter Type */";
  /**
   * TEXT_11 to TEXT_18 are alternative filter-type defines; the final fallback defines -1 with no
   * U suffix.
   */
  protected final String TEXT_11 = NL + "  #define DBG002_COMPILE_FILTER_TYPE        0xFFU";
  protected final String TEXT_12 = NL + "  #define DBG002_COMPILE_FILTER_TYPE        0U";
  protected final String TEXT_13 = NL + "  #define DBG002_COMPILE_FILTER_TYPE        1U";
  protected final String TEXT_14 = NL + "  #define DBG002_COMPILE_FILTER_TYPE        2U";
  protected final String TEXT_15 = NL + "  #define DBG002_COMPILE_FILTER_TYPE       3U";
  protected final String TEXT_16 = NL + "  #define DBG002_COMPILE_FILTER_TYPE       4U";
  protected final String TEXT_17 = NL + "  #define DBG002_COMPILE_FILTER_TYPE       5U";
  protected final String TEXT_18 = NL + "  #define DBG002_COMPILE_FILTER_TYPE       -1";
  protected final String TEXT_19 = NL + NL + "/* Circular Buffer Size for Channel 1, 2 and 3 */";
  /**
   * Each buffer size is appended as a decimal number directly before the U that the following
   * fragment starts with.
   */
  protected final String TEXT_20 = NL + "  #define DBG002_CIRCULAR_BUFF_SIZE_CH1               ";
  protected final String TEXT_21 = "U    " + NL + "  #define DBG002_CIRCULAR_BUFF_SIZE_CH2               ";
  protected final String TEXT_22 = "U  " + NL + "  #define DBG002_CIRCULAR_BUFF_SIZE_CH3               ";
  protected final String TEXT_23 = "U    " + NL + NL + NL + "/*  Number of Commands in X-spy Configurations */";
  protected final String TEXT_24 = NL + "  #define DBG002_NUM_OF_COMMANDS                ";
  protected final String TEXT_25 = "U  " + NL + NL + "/* Select Severity of PBC Message*/";
  /**
   * TEXT_26 and TEXT_27 are the enabled and disabled forms of the PBC switch.
   */
  protected final String TEXT_26 = NL + "  #define DBG002_PBC_ENABLE\t\t\t\t\t\t\t\t1U                        ";
  protected final String TEXT_27 = NL + "  #define DBG002_PBC_ENABLE                         0U";
  protected final String TEXT_28 = NL + NL + NL + "/* Select Severity of PBC Message*/";
  /**
   * TEXT_29 to TEXT_36 mirror the filter-type alternatives for the PBC message severity.
   */
  protected final String TEXT_29 = NL + "  #define DBG002_PBC_MSG_SEVERITY                          0xFFU";
  protected final String TEXT_30 = NL + "  #define DBG002_PBC_MSG_SEVERITY                         0U";
  protected final String TEXT_31 = NL + "  #define DBG002_PBC_MSG_SEVERITY                          1U";
  protected final String TEXT_32 = NL + "  #define DBG002_PBC_MSG_SEVERITY                         2U";
  protected final String TEXT_33 = NL + "  #define DBG002_PBC_MSG_SEVERITY                         3U";
  protected final String TEXT_34 = NL + "  #define DBG002_PBC_MSG_SEVERITY                         4U";
  protected final String TEXT_35 = NL + "  #define DBG002_PBC_MSG_SEVERITY                         5U";
  protected final String TEXT_36 = NL + "  #define DBG002_PBC_MSG_SEVERITY                         -1";
  protected final String TEXT_37 = NL + NL + "/* Invariants Assertion Type */";
  /**
   * TEXT_38 to TEXT_40 are the three assertion levels; generate may append none of them.
   */
  protected final String TEXT_38 = NL + "  #define DBG002_INVARIENT_ASSERTION          0U";
  protected final String TEXT_39 = NL + "  #define DBG002_INVARIENT_ASSERTION            1U";
  protected final String TEXT_40 = NL + "  #define DBG002_INVARIENT_ASSERTION          2U";
  protected final String TEXT_41 = NL + NL + NL + "/* XSPY Configurables */";
  /**
   * The maximum stream data and the stream count are appended after TEXT_42 and TEXT_43, each
   * followed by U.
   */
  protected final String TEXT_42 = NL + "  #define DBG002_MAX_STREAM_DATA           ";
  protected final String TEXT_43 = "U" + NL + "/** GUI Configurable element, XSPY number of stream data supported at a time. */" + NL + "  #define DBG002_NUM_OF_STREAMS           ";
  /**
   * Closes the extern "C" block and the include guard, then writes the end marker.
   */
  protected final String TEXT_44 = "U" + NL + NL + "#ifdef __cplusplus" + NL + "}" + NL + "#endif" + NL + "  " + NL + "#endif /* DBG002_CONF_H */" + NL + NL + "/*CODE_BLOCK_END*/" + NL + " ";
  protected final String TEXT_45 = NL;

	/**
	 * Reads every setting from instance 0 under "app/dbg002/" and returns the finished header as
	 * one string. The argument must be an App2JetInterface, or the cast throws ClassCastException.
	 */
	public String generate(Object argument)
	{
    final StringBuffer stringBuffer = new StringBuffer();
    
	App2JetInterface app = (App2JetInterface)argument;

    
	
      stringBuffer.append(TEXT_1);
    
      // Every key is this prefix plus appInst plus a setting path, for example
      // "app/dbg002/0/dbg002_erwnoofchannels/1".
      String AppBaseuri = "app/dbg002/";
      
	
      stringBuffer.append(TEXT_2);
      stringBuffer.append(app.getAppVersion(AppBaseuri));
      stringBuffer.append(TEXT_3);
    
	
	

      // Stays at 0, so only the first DBG002 instance's settings are read.
      int appInst = 0;

      stringBuffer.append(TEXT_4);
    
	
	
      String TempApps = null;
	  String MyAppName = null;
      // Collects distinct lowercase app names, which are used only for their count.
      ArrayList<String> apps_sorted = new ArrayList<String>();
	  String TempLowerApps = null;
      boolean CLKApp = false;
      boolean EBUApp = false;
      
	  ArrayList<String> apps = app.getApps();
      for(int k=0; k<apps.size(); k++)
      {
        TempApps = apps.get(k);
    	// Takes the text between "/app/" and the last slash. For "/app/uart001/0", indexOf gives
    	// 0, so start is 5, the last slash is at 12, and the name is "uart001". An entry not
    	// shaped like this can make substring throw.
    	MyAppName = TempApps.substring(TempApps.indexOf("/app/")+5, TempApps.lastIndexOf("/"));
		TempLowerApps = MyAppName.toLowerCase();
        // Skips the library, support and DBG002 entries themselves. The contains check counts
        // several instances of one app once, so "/app/uart001/0" and "/app/uart001/1" add a single
        // name.
        if(!TempLowerApps.equalsIgnoreCase("libs") && !TempLowerApps.equalsIgnoreCase("davesupport") && !TempLowerApps.equalsIgnoreCase("dbg002") && !apps_sorted.contains(TempLowerApps))
        {
          apps_sorted.add(TempLowerApps);
        }
      }

      stringBuffer.append(TEXT_5);
      // For example, two uart001 instances plus libs and dbg002 entries give a size of 1, which is
      // written as "1U".
      stringBuffer.append(apps_sorted.size());
      stringBuffer.append(TEXT_6);
    
	   
	   // Tests the one-channel option first, then the two-channel option; if neither reads 1,
	   // three channels are written.
	   if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwnoofchannels/1") == 1)
	   {
	      stringBuffer.append(TEXT_7);
	   }
	   
	   else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwnoofchannels/2") == 1)
	   {
	      stringBuffer.append(TEXT_8);
	   }
	   
	   else
	   {
	      stringBuffer.append(TEXT_9);
	   }
	   
    
      stringBuffer.append(TEXT_10);
    
	   
	    // Checks option 255 first, then 0 through 5, taking the first that reads 1. If none is
	    // set, -1 is written.
	    if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcompiletimefilter/255") == 1)
	   {
	      stringBuffer.append(TEXT_11);
	   }
	   
		else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcompiletimefilter/0") == 1)
	   {
	      stringBuffer.append(TEXT_12);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcompiletimefilter/1") == 1)
	   {
	      stringBuffer.append(TEXT_13);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcompiletimefilter/2") == 1)
	   {
	      stringBuffer.append(TEXT_14);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst +  "/dbg002_erwcompiletimefilter/3") == 1)
	   {
	      stringBuffer.append(TEXT_15);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcompiletimefilter/4") == 1)
	   {
	      stringBuffer.append(TEXT_16);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwcompiletimefilter/5") == 1)
	   {
	      stringBuffer.append(TEXT_17);
	   }
	   
	   else 
	   {
	      stringBuffer.append(TEXT_18);
	   }
    
			
     
      stringBuffer.append(TEXT_19);
    
	  
	 // All three sizes are read and written unconditionally, even when fewer channels are
	 // configured.
	 int  CircularBufCh1 = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_irwcirbuffsize1");
	 int CircularBufCh2 = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_irwcirbuffsize2");
	 int CircularBufCh3 = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_irwcirbuffsize3");
	

      stringBuffer.append(TEXT_20);
      stringBuffer.append(CircularBufCh1);
      stringBuffer.append(TEXT_21);
      stringBuffer.append(CircularBufCh2);
      stringBuffer.append(TEXT_22);
      stringBuffer.append(CircularBufCh3);
      stringBuffer.append(TEXT_23);
    
	 int NumOfCommands = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_irwnoofcommands");
	

      stringBuffer.append(TEXT_24);
      stringBuffer.append(NumOfCommands);
      stringBuffer.append(TEXT_25);
    
	   
	// Only option 0 of this setting is tested: if it reads 1 the switch is 1U, and any other value
	// gives 0U.
	if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwenablepbcmsg/0") == 1)
	   {
	      stringBuffer.append(TEXT_26);
	   }
	   
	   else 
	   {
	      stringBuffer.append(TEXT_27);
	   }
		
	

      stringBuffer.append(TEXT_28);
    
	   
  // Uses the same order and fallback as the filter type: 255 gives 0xFFU, 0 to 5 give their own
  // value, and otherwise -1.
  if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityofpbcmsg/255") == 1)
	   {
	      stringBuffer.append(TEXT_29);
	   }
	   
		else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityofpbcmsg/0") == 1)
	   {
	      stringBuffer.append(TEXT_30);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst  + "/dbg002_erwseverityofpbcmsg/1") == 1)
	   {
	      stringBuffer.append(TEXT_31);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityofpbcmsg/2") == 1)
	   {
	      stringBuffer.append(TEXT_32);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityofpbcmsg/3") == 1)
	   {
	      stringBuffer.append(TEXT_33);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityofpbcmsg/4") == 1)
	   {
	      stringBuffer.append(TEXT_34);
	   }
	   
        else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwseverityofpbcmsg/5") == 1)
	   {
	      stringBuffer.append(TEXT_35);
	   }
	   
	   else 
	   {
	      stringBuffer.append(TEXT_36);
	   }
	   
    
      stringBuffer.append(TEXT_37);
    
	   
	// Unlike the other choices, this chain has no else branch, so when no level reads 1 the header
	// contains no assertion define at all.
	if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwinvarsassertlevel/0") == 1)
	   {
	      stringBuffer.append(TEXT_38);
	   }
	   
	else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwinvarsassertlevel/1") == 1)
	   {
	      stringBuffer.append(TEXT_39);
	   }
	
	else if(app.getIntegerValue(AppBaseuri + appInst + "/dbg002_erwinvarsassertlevel/2") == 1)
	   {
	      stringBuffer.append(TEXT_40);
	   }
	   
	

      stringBuffer.append(TEXT_41);
    
	// These values are written unchanged; a value of 8 becomes "8U" in the header.
	int MaxStreamData = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_irwxspynostreamdata");
	int NoOfStreams = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_irwxspynostreams");
	

      stringBuffer.append(TEXT_42);
      stringBuffer.append(MaxStreamData);
      stringBuffer.append(TEXT_43);
      stringBuffer.append(NoOfStreams);
      stringBuffer.append(TEXT_44);
      // Adds one final line separator after the closing fragment.
      stringBuffer.append(TEXT_45);
      return stringBuffer.toString();
  }
}

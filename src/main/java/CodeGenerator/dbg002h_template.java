/*
 * Produces the text of a C header file as one string, built from fixed text fragments held in
 * final instance fields and a few values read from an App2JetInterface object. The static create
 * method sets the line separator used to build every fragment, so instances should come from
 * create when a separator other than the system default is wanted. generate appends the fragments
 * in a fixed order and inserts the app version, one enumerator per distinct app found in the
 * project, and an optional block of byte-access macros chosen by the first two characters of the
 * software id. Several fragment pairs split a single C construct between them, such as a quoted
 * string, an enum or an #if chain, so the output is well formed only if generate keeps this append
 * order.
 */
package CodeGenerator;

import com.ifx.davex.appjetinteract.App2JetInterface;

import java.util.ArrayList;

/**
 * Every instance field is a final string fixed at construction, and generate builds into a local
 * buffer, so one instance can serve several generate calls.
 */
public class dbg002h_template
{
	/**
	 * Static slot that passes a separator into the field initializers while a constructor runs.
	 * create sets it just before construction and clears it right after, so it is null whenever
	 * create is not in progress.
	 */
	protected static String nl;

	// Creates a template whose output uses the given line separator
	public static synchronized dbg002h_template create(String lineSeparator)
	{
		// Must be set before the constructor runs because NL is computed during construction from
		// this static value. Making the method synchronized on the class keeps two concurrent
		// create calls from picking up each other's separator. Passing null here gives the same
		// result as the system default.
		nl = lineSeparator;
		// NL, and every fragment built from it, are fixed at this point, so changing nl later has
		// no effect on this instance.
		dbg002h_template result = new dbg002h_template();
		// Cleared so that instances later made with a plain new, rather than create, fall back to
		// the system line separator instead of this caller's one.
		nl = null;
		// The returned instance keeps the separator it was built with for its whole life.
		return result;
	}

	/**
	 * Chooses the separator once per instance: the value staged by create, or else the
	 * line.separator system property, which is "\n" on most Unix-like systems and "\r\n" on
	 * Windows. Field initializers run in declaration order, so this field must stay declared above
	 * every fragment that concatenates NL; the compiler rejects a forward reference to it from an
	 * earlier initializer.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * Fixed banner, emitted first. It begins with NL, so the generated text starts with an empty
	 * line. It has no placeholders, so nothing from the project is inserted into it, and it sits
	 * outside the include guard that fileHeaderEnd opens later.
	 */
	protected final String licenseHeader =NL +
			"/*******************************************************************************" + NL +
			" *" + NL +
			" * Copyright (C) 2011 Acme Semiconductors Ltd. All rights reserved." + NL +
			" *" + NL +
			" * Acme Semiconductors Ltd (Acme) is supplying this software for use with" + NL +
			" * Acme's microcontrollers." + NL +
			" * This file can be freely distributed within development tools that are" + NL +
			" * supporting such microcontrollers." + NL +
			" *" + NL +
			" * THIS SOFTWARE IS PROVIDED \"AS IS\".  NO WARRANTIES, WHETHER EXPRESS, IMPLIED" + NL +
			" * OR STATUTORY, INCLUDING, BUT NOT LIMITED TO, IMPLIED WARRANTIES OF" + NL +
			" * MERCHANTABILITY AND FITNESS FOR A PARTICULAR PURPOSE APPLY TO THIS SOFTWARE." + NL +
			" * ACME SHALL NOT, IN ANY CIRCUMSTANCES, BE LIABLE FOR SPECIAL, INCIDENTAL," + NL +
			" * OR CONSEQUENTIAL DAMAGES, FOR ANY REASON WHATSOEVER." + NL +
			" *" + NL +
			"********************************************************************************" + NL +
			"**                                                                            **" + NL +
			"**                                                                            **" + NL +
			"** PLATFORM : Acme XMC4000 Series                                             **" + NL +
			"**                                                                            **" + NL +
			"** COMPILER : Compiler Independent                                            **" + NL +
			"**                                                                            **" + NL +
			"** AUTHOR : App Developer                                                     **" + NL +
			"**                                                                            **" + NL +
			"** MAY BE CHANGED BY USER [yes/no]: Yes                                       **" + NL +
			"**                                                                            **" + NL +
			"** MODIFICATION DATE : Jan 22, 2014                                           **" + NL +
			"**                                                                            **" + NL +
			"*******************************************************************************/" + NL +
			NL +
			"/*******************************************************************************" + NL +
			"**                       Author(s) Identity                                   **" + NL +
			"********************************************************************************" + NL +
			"**                                                                            **" + NL +
			"** Initials    Name                                                           **" + NL +
			"** ---------------------------------------------------------------------------**" + NL +
			"** XYZ          App Developer                                                  **" + NL +
			"*******************************************************************************/";
	protected final String fileHeaderStart =NL +
			"/**" + NL +
			" * @file DBG002.h" + NL +
			" *" + NL +
			" * @App Version DBG002 <";
	/**
	 * Closes the version bracket, then opens the include guard and the C++ extern "C" block. Both
	 * are closed only by footer, so footer must be the last fragment with content that is
	 * appended.
	 */
	protected final String fileHeaderEnd =">" + NL +
			" * @brief  This file contains all public data structures,enums and function" + NL +
			" *         prototypes for Debug Log App." + NL +
			" *" + NL +
			" */" + NL +
			" #ifndef _DBG002_H_" + NL +
			" #define _DBG002_H_" + NL +
			" " + NL +
			"#ifdef __cplusplus" + NL +
			"extern \"C\" {" + NL +
			"#endif" + NL +
			NL +
			"/*******************************************************************************" + NL +
			"**                                  File Include                              **" + NL +
			"*******************************************************************************/" + NL +
			"";
	/**
	 * Writes the include lines and ends inside an open C string literal, namely the opening quote
	 * of the DBG002_VERSION define. The next append supplies the literal's contents, and
	 * includesEnd must follow to close the quote.
	 */
	protected final String includesStart =NL +
			NL +
			"#include <DAVE3.h>" + NL +
			"#include \"../../inc/DBG002/DBG002_Conf.h\"" + NL +
			"#include \"../DBG002/DBG002_Xspy.h\"" + NL +
			"/* Inclusion of definitions about Invariant Checking */" + NL +
			"#include \"../../inc/DBG002/Nana/nana.h\"" + NL +
			NL +
			"/*******************************************************************************" + NL +
			"**                      Global Definitions                                    **" + NL +
			"*******************************************************************************/" + NL +
			NL +
			"#define DBG002_VERSION \"";
	/**
	 * Starts with the closing quote of the version literal; the rest is constant. Each
	 * XSPY_ADD_SCALED_* macro stringizes its scale argument into the entry name, so
	 * XSPY_ADD_SCALED_UINT8("speed", v, 2) expands to {"speed:2:Uint8:", SIZE_UINT8,
	 * (uint32_t)&v}. The unscaled forms fix the scale text to 1.0. The entry and exit macros pass
	 * sizeof(__FUNCTION__) as the length, and in C the size of a char array includes its
	 * terminating null character.
	 */
	protected final String includesEnd ="\"" + NL +
			NL +
			"/*******************************************************************************" + NL +
			"**                      Global Macro Definitions                              **" + NL +
			"*******************************************************************************/" + NL +
			NL +
			"#define SIZE_FLOAT         sizeof (float)" + NL +
			"#define SIZE_UINT8         sizeof (uint8_t)" + NL +
			"#define SIZE_UINT16        sizeof (uint16_t)" + NL +
			"#define SIZE_UINT32        sizeof (uint32_t)" + NL +
			"#define SIZE_UINT64        sizeof (uint64_t)" + NL +
			"#define SIZE_INT8          sizeof (int8_t)" + NL +
			"#define SIZE_INT16         sizeof (int16_t)" + NL +
			"#define SIZE_INT32         sizeof (int32_t)" + NL +
			"#define SIZE_INT64         sizeof (int64_t)" + NL +
			"#define SIZE_DOUBLE        sizeof (double)" + NL +
			NL +
			"/**" + NL +
			" * @ingroup DBG002_apidoc" + NL +
			" * @{" + NL +
			" */" + NL +
			NL +
			"/** Add a floating point value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_FLOAT(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Float:\", SIZE_FLOAT, (uint32_t)&var}" + NL +
			NL +
			"/** Add a uint8_t value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_UINT8(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Uint8:\", SIZE_UINT8, (uint32_t)&var}" + NL +
			NL +
			"/** Add a uint16_t value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_UINT16(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Uint16:\", SIZE_UINT16, (uint32_t)&var}" + NL +
			NL +
			"/** Add a uint32_t value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_UINT32(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Uint32:\", SIZE_UINT32, (uint32_t)&var}" + NL +
			NL +
			"/** Add a uint64_t value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_UINT64(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Uint64:\", SIZE_UINT64, (uint32_t)&var}" + NL +
			NL +
			"/** Add a int8_t value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_INT8(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Int8:\", SIZE_INT8, (uint32_t)&var}" + NL +
			NL +
			"/** Add a int16_t value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_INT16(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Int16:\", SIZE_INT16, (uint32_t)&var}" + NL +
			NL +
			"/** Add a int32_t value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_INT32(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Int32:\", SIZE_INT32, (uint32_t)&var}" + NL +
			NL +
			"/** Add a int64_t value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_INT64(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Int64:\", SIZE_INT64, (uint32_t)&var}" + NL +
			NL +
			"/** Add a double type value to the variable table." + NL +
			"    You must specify a scale parameter. */" + NL +
			"#define XSPY_ADD_SCALED_DOUBLE(str, var, scale)\\" + NL +
			"	{str\":\"#scale\":Double:\", SIZE_DOUBLE, (uint32_t)&var}" + NL +
			NL +
			"/** Add a floating point value to the variable table. */" + NL +
			"#define XSPY_ADD_FLOAT(str, var)\\" + NL +
			"	{str\":1.0:Float:\", SIZE_FLOAT, (uint32_t)&var}" + NL +
			NL +
			"/** Add a uint8_t value to the variable table. */" + NL +
			"#define XSPY_ADD_UINT8(str, var)\\" + NL +
			"	{str\":1.0:Uint8:\", SIZE_UINT8, (uint32_t)&var}" + NL +
			NL +
			"/** Add a uint16_t value to the variable table. */" + NL +
			"#define XSPY_ADD_UINT16(str, var)\\" + NL +
			"	{str\":1.0:Uint16:\", SIZE_UINT16, (uint32_t)&var}" + NL +
			NL +
			"/** Add a uint32_t value to the variable table. */" + NL +
			"#define XSPY_ADD_UINT32(str, var)\\" + NL +
			"	{str\":1.0:Uint32:\", SIZE_UINT32, (uint32_t)&var}" + NL +
			NL +
			"/** Add a uint64_t value to the variable table. */" + NL +
			"#define XSPY_ADD_UINT64(str, var)\\" + NL +
			"	{str\":1.0:Uint64:\", SIZE_UINT64, (uint32_t)&var}" + NL +
			NL +
			"/** Add a int8_t value to the variable table. */" + NL +
			"#define XSPY_ADD_INT8(str, var)\\" + NL +
			"	{str\":1.0:Int8:\", SIZE_INT8, (uint32_t)&var}" + NL +
			NL +
			"/** Add a int16_t value to the variable table. */" + NL +
			"#define XSPY_ADD_INT16(str, var)\\" + NL +
			"	{str\":1.0:Int16:\", SIZE_INT16, (uint32_t)&var}" + NL +
			NL +
			"/** Add a int32_t value to the variable table. */" + NL +
			"#define XSPY_ADD_INT32(str, var)\\" + NL +
			"	{str\":1.0:Int32:\", SIZE_INT32, (uint32_t)&var}" + NL +
			NL +
			"/** Add a int64_t value to the variable table. */" + NL +
			"#define XSPY_ADD_INT64(str, var)\\" + NL +
			"	{str\":1.0:Int64:\", SIZE_INT64, (uint32_t)&var}" + NL +
			NL +
			"/** Add a double type value to the variable table. */" + NL +
			"#define XSPY_ADD_DOUBLE(str, var)\\" + NL +
			"	{str\":1.0:Double:\", SIZE_DOUBLE, (uint32_t)&var}	" + NL +
			NL +
			"/**" + NL +
			" * @}" + NL +
			" */" + NL +
			NL +
			"/**" + NL +
			" * @ingroup DBG002_publicparam" + NL +
			" * @{" + NL +
			" */" + NL +
			"/** Macro for Logging function start */" + NL +
			"#define DBG002_FUNCTION_ENTRY(GID, Status) \\" + NL +
			"        DBG002_TRACE(GID, Status, sizeof(__FUNCTION__), __FUNCTION__)" + NL +
			NL +
			"/** Macro for logging function stop */" + NL +
			"#define DBG002_FUNCTION_EXIT(GID, Status) \\" + NL +
			"       DBG002_TRACE(GID, Status, sizeof(__FUNCTION__), __FUNCTION__)      " + NL +
			"";
	/**
	 * Defines the severity level numbers, then opens the group-ID enum and writes its fixed
	 * entries 1 through 6. The enum is left open after a trailing comma, so the per-app entries
	 * that generate appends continue the same enumerator list, and typesFooter closes it.
	 */
	protected final String groupIdHeader =NL +
			"#define DBG002_GID                  0U               " + NL +
			NL +
			"/** Enumeration for Severity Type - LEVEL NOT SET */" + NL +
			"#define DBG002_LEVEL_NOTSET           0xFF" + NL +
			"/** Enumeration for Severity Type - SET TO TRACE */" + NL +
			"#define DBG002_LEVEL_TRACE            0" + NL +
			"/** Enumeration for Severity Type - SET TO INFO */" + NL +
			"#define DBG002_LEVEL_INFO             1" + NL +
			"/** Enumeration for Severity Type - SET TO WARNING */" + NL +
			"#define DBG002_LEVEL_WARNING          2" + NL +
			"/** Enumeration for Severity Type - SET TO ERROR */" + NL +
			"#define DBG002_LEVEL_ERROR            3" + NL +
			"/** Enumeration for Severity Type - SET TO CRITICAL */" + NL +
			"#define DBG002_LEVEL_CRITICAL         4" + NL +
			"/** Enumeration for Severity Type - SET TO SAFETY CRITICAL */" + NL +
			"#define DBG002_LEVEL_SAFETY_CRITICAL  5" + NL +
			NL +
			"/*******************************************************************************" + NL +
			"**                      Global Type Definitions                               **" + NL +
			"*******************************************************************************/     " + NL +
			"/** Group ID of Apps present in the project*/" + NL +
			"typedef enum DBG002_GroupIDType" + NL +
			"{" + NL +
			"  /*" + NL +
			"   * GID's reserved for application specific" + NL +
			"   * code and variables." + NL +
			"   */" + NL +
			" DBG002_GID_XSPY1 = 1," + NL +
			" DBG002_GID_XSPY2 = 2," + NL +
			" DBG002_GID_XSPY3 = 3," + NL +
			" DBG002_GID_XSPY4 = 4," + NL +
			"  " + NL +
			"  /*" + NL +
			"   * GID's reserved for messages from user" + NL +
			"   * code." + NL +
			"   */" + NL +
			" DBG002_GID_USER1 = 5," + NL +
			" DBG002_GID_USER2 = 6," + NL +
			"     ";
	protected final String gidCommentStart =NL +
			" /* GID for ";
	/**
	 * Closes the comment and starts the enumerator identifier; generate appends the upper-cased
	 * app name directly after the prefix. The result is a valid C identifier only when the app
	 * name consists of letters, digits and underscores.
	 */
	protected final String gidCommentEnd =" App */" + NL +
			" DBG002_GID_";
	protected final String equalsSign =" = ";
	/**
	 * Every per-app entry ends with this comma, including the last one. Since C99, C accepts a
	 * trailing comma in an enumerator list, so neither the final app nor an empty app list needs a
	 * special case.
	 */
	protected final String comma =",";
	/**
	 * Closes the group-ID enum, emits constant type definitions and prototypes, and then opens the
	 * compile-time filter chain: an #if for the trace level and #elif branches up to safety
	 * critical, with no #endif. Each stricter level keeps only the macros at or above it and
	 * empties the rest; under the error level, for example, only SAFETY_CRITICAL, CRITICAL and
	 * ERROR still call DBG002_Logging. filterMacrosNotSet must be appended directly after this
	 * fragment so the chain gets its last branch and its #endif.
	 */
	protected final String typesFooter =NL +
			"}DBG002_GroupIDType;" + NL +
			NL +
			"/**" + NL +
			" * @brief Typedef for the Callback" + NL +
			" */ " + NL +
			"typedef status_t (*DBG002_CmdCallback)(void*, uint32_t,DBG002_XSpyDataType*);" + NL +
			NL +
			NL +
			"/**" + NL +
			" * @brief Enumeration for Error Codes" + NL +
			" */" + NL +
			"typedef enum DBG002_ErrorType" + NL +
			"{" + NL +
			"  /** Failure */" + NL +
			"  DBG002_ERR = 1," + NL +
			"  /** DebugLog MessageID for PBC */" + NL +
			"  DBG002_PBC," + NL +
			"  /** DebugLog MessageID for invalid parameter */" + NL +
			"  DBG002_INVALID_PARAMETER," + NL +
			"  /** DebugLog invalid set command */" + NL +
			"  DBG002_SETLOCATION_FAILED," + NL +
			"  /** DebugLog invalid set command */" + NL +
			"   DBG002_GETLOCATION_FAILED," + NL +
			"  /** DebugLog XSPY MessageID for invalid XSPY set stream command */" + NL +
			"  DBG002_SETSTREAMCOMMAND_FAILED," + NL +
			"  /** DebugLog XSPY MessageID for invalid XSPY set sync command */" + NL +
			"  DBG002_SETSYNCCOMMAND_FAILED," + NL +
			"  /** Get variable command failed */" + NL +
			"  DBG002_GETVARCOMMAND_FAILED," + NL +
			"  /** Get groupid command failed */" + NL +
			"  DBG002_GETGROUPID_FAILED," + NL +
			" /*DEBUGLOG Transport busy*/" + NL +
			"  DBG002_TRANSPORT_BUSY," + NL +
			"  /* XSPY command buffer empty*/" + NL +
			"  DBG002_NO_COMMAND_RECEIVED" + NL +
			"} DBG002_ErrorType;" + NL +
			NL +
			"/**" + NL +
			" * @brief Enumeration for MessageID" + NL +
			" */" + NL +
			"typedef enum DBG002_MessageIdType" + NL +
			"{" + NL +
			"	DBG002_MESSAGEID_XSPY = 0xFF," + NL +
			"	DBG002_MESSAGEID_PBC = 0xFC," + NL +
			"	DBG002_MESSAGEID_LITERAL = 0xFB" + NL +
			"} DBG002_MessageIdType;" + NL +
			NL +
			"/**" + NL +
			" * @brief Enumeration for type of Physical Interface" + NL +
			" */" + NL +
			"typedef enum DBG002_PhyicalInterfaceType" + NL +
			"{" + NL +
			"  /** UART */" + NL +
			"  DBG002_UART," + NL +
			"  /** Simple Controller Area Network */" + NL +
			"  DBG002_SIMPLE_CAN," + NL +
			"  /** Ethernet */" + NL +
			"  DBG002_ETHERNET," + NL +
			"  /** File System */" + NL +
			"  DBG002_FILESYSTEM" + NL +
			"} DBG002_PhyicalInterfaceType;" + NL +
			NL +
			NL +
			NL +
			"/**" + NL +
			" * @brief Enumeration for Assert Options" + NL +
			" */" + NL +
			"typedef enum DBG002_AssertOptionType" + NL +
			"{" + NL +
			"  DBG002_ABORT_INSTRUCTION," + NL +
			"  /** Stop the working */" + NL +
			"  DBG002_BREAK_INSTRUCTION," + NL +
			"  /** sends the debug message to host */" + NL +
			"  DBG002_SENDTO_DEBUGLOG" + NL +
			"} DBG002_AssertOptionType;" + NL +
			NL +
			NL +
			"/***" + NL +
			" * @brief Data structure which defines App parameters " + NL +
			" */" + NL +
			"typedef struct DBG002_AppInfoType" + NL +
			"{" + NL +
			"	/** App group ID*/" + NL +
			"	uint8_t GroupID;" + NL +
			"	/** App name */" + NL +
			"	uint8_t AppName[20];" + NL +
			"}DBG002_AppInfoType;" + NL +
			NL +
			"/**" + NL +
			" * @brief Function pointer for the Physical Interface Init Function" + NL +
			" */" + NL +
			"typedef void (*DBG002_PhyInterfaceInitFuncPtr)(void*);" + NL +
			NL +
			"/**" + NL +
			" * @brief Function pointer for the Physical Interface Write Function" + NL +
			" */" + NL +
			"typedef status_t (*DBG002_PhyInterfaceWriteFuncPtr)(void*,uint32_t,uint8_t*);" + NL +
			NL +
			NL +
			"/**" + NL +
			" * @brief GUI configurable elements for every channel" + NL +
			" */" + NL +
			"typedef struct DBG002_GUIConfigurableType" + NL +
			"{" + NL +
			"  /** gid for dynamic filtering */" + NL +
			"  uint32_t                          DynamicFilterMacroGroupID[8];" + NL +
			"  /** severity level for dynamic filter */" + NL +
			"  uint8_t                          RunTimeDynamicFilterSeverity;" + NL +
			"  /** circular buffer size */" + NL +
			"  uint8_t                           CircularBufferSize;" + NL +
			"  /** physical channel */" + NL +
			"  DBG002_PhyicalInterfaceType     PhysicalChannel;" + NL +
			"  /** Physical Interface Handle */" + NL +
			"  handle_t                          PeripheralHandle;" + NL +
			"  /** Pointer to the physical Interface Init function */" + NL +
			"  DBG002_PhyInterfaceInitFuncPtr           PhysicalInterfaceInit;" + NL +
			"  /** Pointer to the Physical Interface Write function */" + NL +
			"  DBG002_PhyInterfaceWriteFuncPtr          PhysicalInterfaceWrite;" + NL +
			"} DBG002_GUIConfigurableType;" + NL +
			NL +
			"/**" + NL +
			" * @}" + NL +
			" */" + NL +
			NL +
			"/*******************************************************************************" + NL +
			"**                          FUNCTION PROTOTYPES                               **" + NL +
			"*******************************************************************************/" + NL +
			NL +
			NL +
			"/** @ingroup DBG002_apidoc" + NL +
			" * @{" + NL +
			" */" + NL +
			NL +
			"/**" + NL +
			" * @brief Initializes the debug log app's global data structures and registers" + NL +
			" * debug log app callback function." + NL +
			" *" + NL +
			" *" + NL +
			" * @return None" + NL +
			" * " + NL +
			" * <b>Reentrant: yes</b><BR>" + NL +
			" * <b>Sync/Async:  Synchronous</b>" + NL +
			" * <BR><P ALIGN=\"LEFT\"><B>Example:</B>" + NL +
			" * @code " + NL +
			" * #include<DAVE3.h>" + NL +
			" * int main()" + NL +
			" * {" + NL +
			" * 	DAVE_Init();//DBG002_Init() will be called inside DAVE_Init()" + NL +
			" * 	while(1)" + NL +
			" * 	{" + NL +
			" * 	}" + NL +
			" * }" + NL +
			" * @endcode<BR> </p> " + NL +
			" */" + NL +
			"void DBG002_Init(void);" + NL +
			"/**" + NL +
			" * @}" + NL +
			" */" + NL +
			NL +
			NL +
			NL +
			"status_t DBG002_RegisterCallBack" + NL +
			"(" + NL +
			"  uint8_t groupid," + NL +
			"  DBG002_CmdCallback Callback," + NL +
			"  DBG002_XSpyDataType* XspyDataPtr" + NL +
			");" + NL +
			NL +
			NL +
			NL +
			"void DBG002_Flush(void);" + NL +
			NL +
			NL +
			"/**" + NL +
			" * @brief       This API is mapped to the MACROS. The first parameter is" + NL +
			" *              appended by the macro." + NL +
			" *" + NL +
			" * @param[in]   Severity_Level  Severity level of the MEssage" + NL +
			" * @param[in]   GroupID        Application ID" + NL +
			" * @param[in]   MessageID      Message / Error ID" + NL +
			" * @param[in]   Length         Length of the Message" + NL +
			" * @param[in]   Message        Pointer to the Message" + NL +
			" *" + NL +
			" * @return     None" + NL +
			" * <b>Reentrant: yes</b><BR>" + NL +
			" * <b>Sync/Async:  Synchronous</b>" + NL +
			" *" + NL +
			" */" + NL +
			"void DBG002_Logging" + NL +
			"(" + NL +
			"  uint32_t Severity_Level," + NL +
			"  uint8_t GroupID," + NL +
			"  uint8_t MessageID," + NL +
			"  uint8_t Length," + NL +
			"  uint8_t* Message" + NL +
			");" + NL +
			NL +
			NL +
			"/** @ingroup DBG002_apidoc" + NL +
			" * @{" + NL +
			" */" + NL +
			NL +
			"/* Compile time Filtering MACROS */" + NL +
			"#if (DBG002_COMPILE_FILTER_TYPE == DBG002_LEVEL_TRACE)" + NL +
			"/**" + NL +
			" * @brief Log message with severity level set to safety critical." + NL +
			" *" + NL +
			" * @param[in]   GroupID        Application ID" + NL +
			" * @param[in]   MessageID      Message / Error ID" + NL +
			" * @param[in]   Length         Length of the Message" + NL +
			" * @param[in]   Message        Pointer to the Message" + NL +
			" *" + NL +
			" */" + NL +
			"  #define DBG002_SAFETY_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_SAFETY_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/**" + NL +
			" * @brief Log message with severity level set to critical." + NL +
			" *" + NL +
			" * @param[in]   GroupID        Application ID" + NL +
			" * @param[in]   MessageID      Message / Error ID" + NL +
			" * @param[in]   Length         Length of the Message" + NL +
			" * @param[in]   Message        Pointer to the Message" + NL +
			" *" + NL +
			" */" + NL +
			"  #define DBG002_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/**" + NL +
			" * @brief Log message with severity level set to error." + NL +
			" *" + NL +
			" * @param[in]   GroupID        Application ID" + NL +
			" * @param[in]   MessageID      Message / Error ID" + NL +
			" * @param[in]   Length         Length of the Message" + NL +
			" * @param[in]   Message        Pointer to the Message" + NL +
			" *" + NL +
			" */" + NL +
			"  #define DBG002_ERROR(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_ERROR,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/**" + NL +
			" * @brief Log message with severity level set to warning." + NL +
			" *" + NL +
			" * @param[in]   GroupID        Application ID" + NL +
			" * @param[in]   MessageID      Message / Error ID" + NL +
			" * @param[in]   Length         Length of the Message" + NL +
			" * @param[in]   Message        Pointer to the Message" + NL +
			" *" + NL +
			" */" + NL +
			"  #define DBG002_WARNING(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_WARNING,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/**" + NL +
			" * @brief Log message with severity level set to info." + NL +
			" *" + NL +
			" * @param[in]   GroupID        Application ID" + NL +
			" * @param[in]   MessageID      Message / Error ID" + NL +
			" * @param[in]   Length         Length of the Message" + NL +
			" * @param[in]   Message        Pointer to the Message" + NL +
			" *" + NL +
			" */" + NL +
			"  #define DBG002_INFO(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_INFO,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/**" + NL +
			" * @brief Log message with severity level set to trace." + NL +
			" *" + NL +
			" * @param[in]   GroupID        Application ID" + NL +
			" * @param[in]   MessageID      Message / Error ID" + NL +
			" * @param[in]   Length         Length of the Message" + NL +
			" * @param[in]   Message        Pointer to the Message" + NL +
			" *" + NL +
			" */" + NL +
			"  #define DBG002_TRACE(groupid,messageid,length,value)\\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_TRACE,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/**" + NL +
			" * @brief Flush the Debug log buffer contents." + NL +
			" *" + NL +
			" */" + NL +
			"#define DBG002_FLUSH()   DBG002_Flush();" + NL +
			"#elif (DBG002_COMPILE_FILTER_TYPE == DBG002_LEVEL_INFO)" + NL +
			"/** */" + NL +
			"  #define DBG002_SAFETY_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_SAFETY_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_ERROR(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_ERROR,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_WARNING(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_WARNING,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_INFO(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_INFO,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_TRACE(groupid,messageid,length,value)\\" + NL +
			"        /** NULL */" + NL +
			"  #define DBG002_FLUSH()   DBG002_Flush();" + NL +
			NL +
			"#elif (DBG002_COMPILE_FILTER_TYPE == DBG002_LEVEL_WARNING)" + NL +
			"/** */" + NL +
			"  #define DBG002_SAFETY_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_SAFETY_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */ " + NL +
			"  #define DBG002_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_ERROR(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_ERROR,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_WARNING(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_WARNING,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_INFO(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_TRACE(groupid,messageid,length,value)\\" + NL +
			"        /** NULL */" + NL +
			"  #define DBG002_FLUSH()   DBG002_Flush();" + NL +
			NL +
			"#elif (DBG002_COMPILE_FILTER_TYPE == DBG002_LEVEL_ERROR)" + NL +
			"/** */" + NL +
			"  #define DBG002_SAFETY_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_SAFETY_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_ERROR(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_ERROR,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_WARNING(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_INFO(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_TRACE(groupid,messageid,length,value)\\" + NL +
			"        /** NULL */" + NL +
			"  #define DBG002_FLUSH()   DBG002_Flush();" + NL +
			NL +
			"#elif (DBG002_COMPILE_FILTER_TYPE == DBG002_LEVEL_CRITICAL)" + NL +
			"/** */" + NL +
			"  #define DBG002_SAFETY_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_SAFETY_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_ERROR(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_WARNING(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_INFO(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_TRACE(groupid,messageid,length,value)\\" + NL +
			"        /** NULL */" + NL +
			"#define DBG002_FLUSH()   DBG002_Flush();" + NL +
			NL +
			"#elif (DBG002_COMPILE_FILTER_TYPE == DBG002_LEVEL_SAFETY_CRITICAL)" + NL +
			"/** */" + NL +
			"  #define DBG002_SAFETY_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        DBG002_Logging(DBG002_LEVEL_SAFETY_CRITICAL,(uint8_t)groupid,\\" + NL +
			"                         (uint8_t)messageid, (uint8_t)length,(uint8_t*)value);" + NL +
			"/** */" + NL +
			"  #define DBG002_CRITICAL(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_ERROR(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_WARNING(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_INFO(groupid,messageid,length,value) \\" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_TRACE(groupid,messageid,length,value)\\" + NL +
			"        /** NULL */" + NL +
			"#define DBG002_FLUSH()   DBG002_Flush();" + NL +
			NL +
			"";
	/**
	 * Last branch of the filter chain, for the not-set level, in which every logging macro and
	 * DBG002_FLUSH expand to nothing. Its #endif closes the chain opened in typesFooter. It then
	 * includes the private header, which comes after every type and macro declared above it.
	 */
	protected final String filterMacrosNotSet ="  #elif (DBG002_COMPILE_FILTER_TYPE == DBG002_LEVEL_NOTSET)" + NL +
			"/** */" + NL +
			"  #define DBG002_SAFETY_CRITICAL(groupid,messageid,length,value)" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_CRITICAL(groupid,messageid,length,value)" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_ERROR(groupid,messageid,length,value)" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_WARNING(groupid,messageid,length,value)" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_INFO(groupid,messageid,length,value)" + NL +
			"        /** NULL */" + NL +
			"/** */" + NL +
			"  #define DBG002_TRACE(groupid,messageid,length,value)" + NL +
			"        /** NULL */" + NL +
			"#define DBG002_FLUSH()" + NL +
			"        /** NULL */" + NL +
			"#endif" + NL +
			NL +
			"/**" + NL +
			" * @}" + NL +
			" */" + NL +
			NL +
			"#include \"../../inc/DBG002/DBG002_Private.h\"" + NL +
			"";
	/**
	 * Little-endian byte access helpers, emitted only for some devices. The get forms combine
	 * bytes lowest first, so p = {0x34, 0x12} gives 0x1234. put_unaligned16(0x1234, p) stores 0x34
	 * and then 0x12, and leaves p advanced by two bytes because the macro increments p itself.
	 */
	protected final String unalignedMacros =NL +
			NL +
			"#define get_unaligned16(p) \\" + NL +
			"	p[0] | p[1] << 8;" + NL +
			NL +
			"#define get_unaligned32(p) \\" + NL +
			"	p[0] | p[1] << 8 | p[2] << 16 | p[3] << 24;" + NL +
			NL +
			"#define put_unaligned16(val, p) \\" + NL +
			"	*p++ = (uint8_t)(val); \\" + NL +
			" 	*p++ = (uint8_t)(val >> 8);" + NL +
			NL +
			"#define put_unaligned32(val, p) \\" + NL +
			"	*p++ = (uint8_t)(val); \\" + NL +
			" 	*p++ = (uint8_t)(val >> 8); \\" + NL +
			" 	*p++ = (uint8_t)(val >> 16); \\" + NL +
			" 	*p++ = (uint8_t)(val >> 24); \\" + NL +
			" 	";
	/**
	 * Closes the extern "C" block and the include guard opened in fileHeaderEnd. It must follow
	 * every other fragment with content so that all declarations sit inside both.
	 */
	protected final String footer =NL +
			NL +
			"#ifdef __cplusplus" + NL +
			"}" + NL +
			"#endif" + NL +
			NL +
			"#endif /* _DBG002_H_ */";
	/**
	 * Ends the output with a line break after the include guard's closing #endif line.
	 */
	protected final String trailingNewline =NL;

  /**
   * Returns the complete header text for the project described by argument, which must be an
   * App2JetInterface. Any other type fails the cast with ClassCastException, and null fails with
   * NullPointerException at the first call on it. The app list, version, software id and app IDs
   * are all read through that object.
   */
  public String generate(Object argument)
  {
    // The buffer is local, so each call builds independent output and concurrent calls on one
    // instance never share a buffer.
    StringBuffer stringBuffer = new StringBuffer();
    App2JetInterface app = (App2JetInterface) argument;
   {
    
	// The banner goes first, ahead of the include guard that fileHeaderEnd opens.
	stringBuffer.append(licenseHeader);
	// Base path passed to getAppVersion. Both version insertions use this same path, so the file
	// comment and the version define carry the same text as long as the interface returns the same
	// version on repeated calls.
	String AppBaseuri = "app/dbg002/";

	stringBuffer.append(fileHeaderStart);
	// Goes between the "<" that ends fileHeaderStart and the ">" that starts fileHeaderEnd.
	stringBuffer.append(app.getAppVersion(AppBaseuri));
	stringBuffer.append(fileHeaderEnd);

	// Variables to determine the device series
	int Is44Device = -1;
	int Is42Device = -1;
	int Is45Device = -1;

	// compareTo returns 0 only when the two-character prefix equals the literal, so each flag is 0
	// on a match and nonzero otherwise; only the zero or nonzero result is used later, never the
	// sign. substring(0, 2) throws StringIndexOutOfBoundsException when the software id has fewer
	// than two characters. getSoftwareId is called once for each of the three comparisons.
	Is44Device = app.getSoftwareId().substring(0, 2).compareTo("44");
	Is42Device = app.getSoftwareId().substring(0, 2).compareTo("42");
	Is45Device = app.getSoftwareId().substring(0, 2).compareTo("45");

	// The device flags computed above affect nothing until the unaligned-macro decision near the
	// end, so this constant section is the same for every device.
	stringBuffer.append(includesStart);
    // Fills the open quoted literal left by includesStart. The value is inserted as is, with no
    // escaping, so it must be text that is valid inside a C string literal.
    stringBuffer.append(app.getAppVersion(AppBaseuri));

    // Must come right after the version text to close the literal's quote before any other output.
    stringBuffer.append(includesEnd);
	String TempApps = null;
	String MyAppName = null;			
	// Holds distinct lower-case app names in the order they are first seen in getApps(). The list
	// is never sorted, so the order of enumerators in the output follows the order in which the
	// interface returns the apps.
	ArrayList<String> apps_sorted = new ArrayList<String>();
	String TempLowerApps = null;
	boolean CLKApp = false;
	boolean EBUApp = false;
	// Read once. Each element must be a path that contains "/app/" followed by the app name and at
	// least one further slash-separated part.
	ArrayList<String> apps = app.getApps();
	for (int k=0; k < apps.size(); k++)
	{					
		// Each path is cut down to the segment between "/app/" and the last slash. For
		// "x/app/abc/0", indexOf gives 1, plus 5 is 6, and lastIndexOf gives 9, so substring(6, 9)
		// is "abc". If the path has no "/app/", the start index becomes 4, and substring throws
		// StringIndexOutOfBoundsException whenever the last slash lies before that start.
		TempApps = apps.get(k);	
			    // Extract only app names	
			    MyAppName = TempApps.substring(TempApps.indexOf("/app/")+5,TempApps.lastIndexOf("/"));
					
				//Convert to lower Case
		        TempLowerApps = MyAppName.toLowerCase();	

				// Ignore "LIBS" and "davesupport" and DBG002 app elements for all chips   	
	      		if(!TempLowerApps.equalsIgnoreCase("libs") && !TempLowerApps.equalsIgnoreCase("davesupport") && !TempLowerApps.equalsIgnoreCase("dbg002"))
	      		{
	      			// Because the names were lower-cased first, several instances of the same app,
	      			// or spellings that differ only in case, produce a single enumerator. The
	      			// first occurrence fixes its position in the list.
	      			if (!apps_sorted.contains(TempLowerApps))
	      			{
	      				apps_sorted.add(TempLowerApps);
	      			}
	      		}
	}
			
    // Opens the group-ID enum. Every per-app entry must be appended between this fragment and
    // typesFooter. If no apps remain after filtering, the enum holds only its fixed entries.
    stringBuffer.append(groupIdHeader);
    // Emits one enumerator per entry of apps_sorted, in list order. The enum values come from
    // getAppID, not from the loop index, so they need not be consecutive or follow the fixed
    // entries 1 to 6.
    for (int k=0; k < apps_sorted.size(); k++)
    {
       TempLowerApps = apps_sorted.get(k);
	   // Looks up the ID through the path of instance 0 of the app. Each app therefore contributes
	   // exactly one enumerator, whose value is that instance's ID, however many other instances
	   // exist.
	   int appID = app.getAppID("app/"+TempLowerApps+"/0");
       stringBuffer.append(gidCommentStart);
       // The upper-cased name appears twice: once in the comment line and once as the enumerator
       // suffix, for example DBG002_GID_ABC.
       stringBuffer.append(TempLowerApps.toUpperCase());
       stringBuffer.append(gidCommentEnd);
       stringBuffer.append(TempLowerApps.toUpperCase());
 	   stringBuffer.append(equalsSign);
 	   // StringBuffer.append(int) writes the ID as decimal text, so an ID of 12 produces "= 12,"
 	   // and a negative ID keeps its minus sign.
 	   stringBuffer.append(appID);
 	   stringBuffer.append(comma);
    }
    // Must follow the loop directly, because it closes the enum with "}DBG002_GroupIDType;" right
    // after the last entry's comma.
    stringBuffer.append(typesFooter);
    // Appended right after typesFooter to finish the #if/#elif chain that typesFooter leaves open.
    // Any fragment placed between the two would land inside the safety-critical branch.
    stringBuffer.append(filterMacrosNotSet);

	// Unaligned access macros only for devices outside the 42, 44 and 45 series
	if (Is44Device != 0 && Is42Device !=0 && Is45Device != 0) {
		// Reached only when the prefix matches none of "44", "42" and "45", that is, when all
		// three compareTo results are nonzero. A software id starting with "41" gets the helpers,
		// while one starting with "45" does not. The helpers come after the private-header include
		// and before the footer, so they lie inside the include guard.
		stringBuffer.append(unalignedMacros);
	}
    // Closes extern "C" and the include guard. Only the trailing newline may follow.
    stringBuffer.append(footer);
    stringBuffer.append(trailingNewline);
  }
    // Converts once at the end; later changes to the buffer would not affect the returned string,
    // and the buffer is discarded anyway.
    return stringBuffer.toString();
  }
}

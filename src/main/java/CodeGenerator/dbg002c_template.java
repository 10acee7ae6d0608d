/*
 * Builds the full text of a C source file for a debug-logging module by appending fixed text
 * blocks and filling their gaps with values read from an App2JetInterface project model.
 * Construction fixes one line separator in NL, and every TEXT_ block is built from it, so one
 * instance always emits a single separator style. generate appends the blocks in a fixed order,
 * inserting the module version, one circular-buffer declaration per configured channel, one table
 * entry per other app in the project, and one of two host-command handler variants chosen by the
 * first two characters of the software id. generate uses only locals and final fields, so an
 * instance can be reused for many calls.
 */
package CodeGenerator;

import com.ifx.davex.appjetinteract.App2JetInterface;

import java.util.ArrayList;

/**
 * Plain construction with new yields an instance that uses the system line separator; create is
 * the way to choose a different one.
 */
public class dbg002c_template
{
  /**
   * Handoff slot read only by the NL initializer while an instance is being built; create sets it
   * just before construction and clears it right after, so outside create it is null.
   */
  protected static String nl;
  /**
   * Synchronized because nl is a single static slot: without the lock, two concurrent calls with
   * different separators could each build an instance that reads the other's value. Example:
   * create("\n") returns an instance whose NL, and therefore every TEXT_ block, uses a bare line
   * feed.
   */
  public static synchronized dbg002c_template create(String lineSeparator)
  {
    nl = lineSeparator;
    dbg002c_template result = new dbg002c_template();
    // Cleared so that later construction through new falls back to the system property instead of
    // reusing this separator.
    nl = null;
    return result;
  }

  /**
   * Falls back to the line.separator system property whenever nl is null, which holds for any
   * construction outside create. It is declared above every TEXT_ field because their initializers
   * read it, and instance initializers run in textual order.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Banner placed at the very top of the generated file; it has no insertion points and does not
   * vary with the project.
   */
  protected final String TEXT_1 = "" + NL + "/*******************************************************************************" + NL + " Copyright (c) 2011, Acme Chips Ltd                                           **" + NL + " All rights reserved.                                                         **" + NL + "                                                                              **" + NL + " Redistribution and use in source and binary forms, with or without           **" + NL + " modification,are permitted provided that the following conditions are met:   **" + NL + "                                                                              **" + NL + " *Redistributions of source code must retain the above copyright notice,      **" + NL + " this list of conditions and the following disclaimer.                        **" + NL + " *Redistributions in binary form must reproduce the above copyright notice,   **" + NL + " this list of conditions and the following disclaimer in the documentation    **" + NL + " and/or other materials provided with the distribution.                       **" + NL + " *Neither the name of the copyright holders nor the names of its contributors **" + NL + " may be used to endorse or promote products derived from this software without** " + NL + " specific prior written permission.                                           **" + NL + "                                                                              **" + NL + " THIS SOFTWARE IS PROVIDED BY THE COPYRIGHT HOLDERS AND CONTRIBUTORS \"AS IS\"  **" + NL + " AND ANY EXPRESS OR IMPLIED WARRANTIES, INCLUDING, BUT NOT LIMITED TO, THE    **" + NL + " IMPLIED WARRANTIES OF MERCHANTABILITY AND FITNESS FOR A PARTICULAR PURPOSE   **" + NL + " ARE  DISCLAIMED. IN NO EVENT SHALL THE COPYRIGHT HOLDER OR CONTRIBUTORS BE   **" + NL + " LIABLE  FOR ANY DIRECT, INDIRECT, INCIDENTAL, SPECIAL, EXEMPLARY, OR         **" + NL + " CONSEQUENTIAL DAMAGES (INCLUDING, BUT NOT LIMITED TO, PROCUREMENT OF         **" + NL + " SUBSTITUTE GOODS OR  SERVICES; LOSS OF USE, DATA, OR PROFITS; OR BUSINESS    **" + NL + " INTERRUPTION) HOWEVER CAUSED AND ON ANY THEORY OF LIABILITY, WHETHER IN      **" + NL + " CONTRACT, STRICT LIABILITY,OR TORT (INCLUDING NEGLIGENCE OR OTHERWISE)       **" + NL + " ARISING IN ANY WAY OUT OF THE USE OF THIS SOFTWARE, EVEN IF ADVISED OF THE   **" + NL + " POSSIBILITY OF SUCH DAMAGE.                                                  **" + NL + "                                                                              **" + NL + " To improve the quality of the software, users are encouraged to share        **" + NL + " modifications, enhancements or bug fixes with Acme Chips Ltd                 **" + NL + " support@acme.example).                                                       **" + NL + "                                                                              **" + NL + "********************************************************************************" + NL + "**                                                                            **" + NL + "**                                                                            **" + NL + "** PLATFORM : Acme XMC4000 Series                                             **" + NL + "**                                                                            **" + NL + "** COMPILER : Compiler Independent                                            **" + NL + "**                                                                            **" + NL + "** AUTHOR : App Developer                                                     **" + NL + "**                                                                            **" + NL + "** MAY BE CHANGED BY USER [yes/no]: Yes                                       **" + NL + "**                                                                            **" + NL + "** MODIFICATION DATE : Dec 12, 2012                                           **" + NL + "**                                                                            **" + NL + "*******************************************************************************/" + NL + "" + NL + "/*******************************************************************************" + NL + "**                       Author(s) Identity                                   **" + NL + "********************************************************************************" + NL + "**                                                                            **" + NL + "** Initials    Name                                                           **" + NL + "** ---------------------------------------------------------------------------**" + NL + "** ABC          App Developer                                                  **" + NL + "*******************************************************************************/" + NL + "";
  protected final String TEXT_2 = NL + "/**" + NL + " * @file DBG002.c" + NL + " *" + NL + " * @App Version DBG002 <";
  protected final String TEXT_3 = ">" + NL + " * @brief  This file contains all public & Private function definations of" + NL + " * DebugLog App." + NL + " *" + NL + " */" + NL;
  protected final String TEXT_4 = NL;
  /**
   * Emits the include list, the DBG002_version constant that the GET_INFO reply copies byte by
   * byte, and extern declarations for the channel configuration and the UART trigger flag, which
   * are defined elsewhere.
   */
  protected final String TEXT_5 = NL + NL + "/*******************************************************************************" + NL + " **                         INCLUDE FILES                                     **" + NL + " ******************************************************************************/" + NL + "/**" + NL + " * @cond INTERNAL_DOCS" + NL + " */" + NL + "#include <string.h>" + NL + "#include <DAVE3.h>" + NL + "#include \"../../inc/DBG002/DBG002_UART.h\"" + NL + NL + NL + "/*******************************************************************************" + NL + "**                     Private Constant Declarations                          **" + NL + "*******************************************************************************/" + NL + "/**" + NL + " * @ingroup DBG002_privateparam" + NL + " * @{" + NL + " */" + NL + " " + NL + " const char DBG002_version[] = DBG002_VERSION;" + NL + NL + "/*******************************************************************************" + NL + "**                      Global Variable Definitions                           **" + NL + "*******************************************************************************/" + NL + "extern DBG002_GUIConfigurableType DBG002_ChannelConfig;" + NL + "extern uint8_t isComingUartTxTrigger;" + NL;
  /**
   * Declares the callback table, sized NO_OF_APPS + 4, and the four-slot argument table; both are
   * indexed by group id in the emitted DBG002_RegisterCallBack and DBG002_lProcessCommand.
   */
  protected final String TEXT_6 = NL + "DBG002_CmdCallback DBG002_CallbackForGroupID[NO_OF_APPS + 4];" + NL + "/* \'4\', being the maximum number of xSPY instances */" + NL + "DBG002_XSpyDataType* CallBackArg[4];";
  /**
   * TEXT_7, TEXT_8 and TEXT_9 are the pieces of one channel's buffer declaration around two copies
   * of the channel number; for channel 2 they join into DBG002_LoggingMessageFormatType
   * CircularBufElementCh2[DBG002_CIRCULAR_BUFF_SIZE_CH2];.
   */
  protected final String TEXT_7 = NL + "DBG002_LoggingMessageFormatType CircularBufElementCh";
  protected final String TEXT_8 = "[DBG002_CIRCULAR_BUFF_SIZE_CH";
  protected final String TEXT_9 = "];";
  /**
   * Opens the CurAppInfo table with six fixed entries, four xSPY and two user groups, which is why
   * its size is NO_OF_APPS + 6; the per-app entries appended afterwards fill the rest, and the
   * comma they leave before the closing brace is legal in a C initializer.
   */
  protected final String TEXT_10 = NL + "/*******************************************************************************" + NL + "**                      Global Private Definitions                            **" + NL + "*******************************************************************************/" + NL + "" + NL + "/* Group ID of Apps*/" + NL + "DBG002_AppInfoType CurAppInfo[(NO_OF_APPS + 6)] = {" + NL + " {DBG002_GID_XSPY1, \"DBG002_GID_XSPY1\"}," + NL + " {DBG002_GID_XSPY2, \"DBG002_GID_XSPY2\"}," + NL + " {DBG002_GID_XSPY3, \"DBG002_GID_XSPY3\"}," + NL + " {DBG002_GID_XSPY4, \"DBG002_GID_XSPY4\"}," + NL + " {DBG002_GID_USER1, \"DBG002_GID_USER1\"}," + NL + " {DBG002_GID_USER2, \"DBG002_GID_USER2\"},";
  /**
   * TEXT_11, TEXT_12 and TEXT_13 wrap one per-app entry on its own line; an app id of 12 and the
   * name abc001 produce {12U,"ABC001"},.
   */
  protected final String TEXT_11 = "\t\t     " + NL + " {";
  protected final String TEXT_12 = "U," + "\"";
  protected final String TEXT_13 = "\"},";
  /**
   * Closes the app table and emits DBG002_Init, which registers DBG002_lCallback under DBG002_GID
   * and calls the channel's PhysicalInterfaceInit only if both the peripheral handle and that
   * function pointer are non-null. DBG002_RegisterCallBack stores a callback and its argument at
   * index groupid, DBG002_Logging only forwards to the dynamic filter, and DBG002_lProcessCommand
   * calls the callback registered for the command's GroupID with its stored argument, returning
   * DBG002_ERR when none is registered. The block ends with the doc comment of the lCallback body
   * that follows it.
   */
  protected final String TEXT_14 = NL + "};" + NL + NL + "" + NL + "/**" + NL + " * @}" + NL + " */" + NL + "/**" + NL + " * @endcond" + NL + " */" + NL + "" + NL + "/**" + NL + " * Initialize the local data structures from the GUI configurable elements" + NL + " */" + NL + "void DBG002_Init(void)" + NL + "{" + NL + "  /* Register the callback with self */" + NL + "  DBG002_RegisterCallBack(DBG002_GID, DBG002_lCallback, NULL);" + NL + "  /* Initialize the peripheral interface */" + NL + "" + NL + "    /*" + NL + "     * initialize interface for Channel" + NL + "     * use the handle stored in the channel configuration structure" + NL + "     * --> use the same handle to call the API to send and receive data" + NL + "     */" + NL + "    if((DBG002_ChannelConfig.PeripheralHandle != (handle_t)NULL))" + NL + "    {" + NL + "      if(DBG002_ChannelConfig.PhysicalInterfaceInit)" + NL + "      {" + NL + "        DBG002_ChannelConfig.PhysicalInterfaceInit ( \\" + NL + "                  (void*)DBG002_ChannelConfig.PeripheralHandle);" + NL + "      }" + NL + "    }" + NL + "  " + NL + "}" + NL + "" + NL + "/**" + NL + " * Registers the callback of APPs " + NL + " */" + NL + "status_t DBG002_RegisterCallBack" + NL + "(" + NL + "  uint8_t groupid," + NL + "  DBG002_CmdCallback Callback," + NL + "  DBG002_XSpyDataType* XspyDataPtr" + NL + ")" + NL + "{" + NL + "  status_t Status = (status_t)DBG002_ERR;" + NL + "  if((groupid > 255U) ||(Callback == NULL))" + NL + "  {" + NL + "\t  Status = (status_t)DBG002_INVALID_PARAMETER;" + NL + "  }" + NL + "  else" + NL + "  {" + NL + "\t/* Register the function pointer */" + NL + "    DBG002_CallbackForGroupID[groupid] = Callback;" + NL + "    /* Register xspy data pointer */" + NL + "    CallBackArg[groupid] = XspyDataPtr;" + NL + "    Status = (status_t)DAVEApp_SUCCESS;" + NL + "  }" + NL + "  return Status;" + NL + "}" + NL + "" + NL + "/**" + NL + " * This API is used to log the messages in circular buffer or sends them to the" + NL + " * host depending upon certain conditions." + NL + " */" + NL + "void DBG002_Logging" + NL + "(" + NL + "  uint32_t SeverityLevel," + NL + "  uint8_t GroupID," + NL + "  uint8_t MessageID," + NL + "  uint8_t Length," + NL + "  uint8_t *Message" + NL + ")" + NL + "{" + NL + "    /* apply runtime filter */" + NL + "    DBG002_lDynamicFilter(SeverityLevel, GroupID,MessageID, \\" + NL + "                              Length, Message);" + NL + "}" + NL + "" + NL + "/**" + NL + " * @}" + NL + " */" + NL + "" + NL + "/**" + NL + " * @ingroup DBG002_privatefunc" + NL + " * @{" + NL + " */" + NL + "" + NL + "/*" + NL + " * This function parses the command received from host." + NL + " * This checks whether the callback is registered with debuglog. If registered" + NL + " * then evokes it and passes the command to appropriate application. If" + NL + " * callback is not registered then the command will be ignored." + NL + " */" + NL + "status_t DBG002_lProcessCommand(DBG002_CommandFromHostType* PtrCmdBuffer)" + NL + "{" + NL + "  status_t Status = (status_t)DBG002_ERR;" + NL + "  /* check if call back is registered if registered then evoke */" + NL + "  if(DBG002_CallbackForGroupID[PtrCmdBuffer->GroupID] != NULL)" + NL + "  {" + NL + "     Status = (DBG002_CallbackForGroupID[PtrCmdBuffer->GroupID])       \\" + NL + "             (PtrCmdBuffer,PtrCmdBuffer->GroupID,CallBackArg[PtrCmdBuffer->GroupID]);" + NL + "  }" + NL + "  return Status;" + NL + "}" + NL + "" + NL + "/**" + NL + " * this API registered with DebugLog. It handles the commands sent by host" + NL + " * intended for DebugLog" + NL + " */";
  /**
   * Handler variant for software ids starting with 44, 42 or 45; it moves 16- and 32-bit fields by
   * casting byte pointers directly. Message[0] selects the action. GET_INFO replies, in the static
   * 256-byte XSpyMessage, with the command byte, the sizeof(DBG002_version) version bytes and 0xFF
   * if any of the four xSPY callbacks is set, else 0x00. GET_LOCATION reads 5-byte records
   * (address, size) and replies with address, size and the value read there, so one 2-byte record
   * gives a reply length of 1 + 4 + 1 + 2 = 8. Unknown commands return DBG002_ERR.
   */
  protected final String TEXT_15 = NL + "status_t DBG002_lCallback(void* CommandPtr,uint32_t GroupID,DBG002_XSpyDataType* XspyAppPtr)" + NL + "{" + NL + "  static uint8_t XSpyMessage[256] = {0};" + NL + "  status_t Status = (status_t)DBG002_ERR;" + NL + "  DBG002_CommandFromHostType* CmdFromHost =(DBG002_CommandFromHostType*)CommandPtr;" + NL + "  switch(CmdFromHost->Message[0])" + NL + "  {" + NL + "  \tcase DBG002_GET_INFO:" + NL + "  \t{" + NL + "  \t\tuint8_t i;" + NL + "        uint8_t* ResBufPtr = &XSpyMessage[1];" + NL + "" + NL + "        Status = (status_t)DAVEApp_SUCCESS;" + NL + "  \t\tXSpyMessage[0] = DBG002_GET_INFO;" + NL + "  \t\tfor (i = 0; i < sizeof(DBG002_version); i++) {" + NL + "  \t\t\t*(ResBufPtr++) = DBG002_version[i];" + NL + "  \t\t}" + NL + "" + NL + "  \t\tif (DBG002_CallbackForGroupID[DBG002_GID_XSPY1] != 0 ||" + NL + "  \t\t\tDBG002_CallbackForGroupID[DBG002_GID_XSPY2] != 0 ||" + NL + "  \t\t\tDBG002_CallbackForGroupID[DBG002_GID_XSPY3] != 0 ||" + NL + "  \t\t\tDBG002_CallbackForGroupID[DBG002_GID_XSPY4] != 0) {" + NL + "  \t\t\t*(ResBufPtr++) = 0xFF;" + NL + "  \t\t}" + NL + "  \t\telse {" + NL + "  \t\t\t*(ResBufPtr++) = 0x00;" + NL + "  \t\t}" + NL + "" + NL + "  \t\t/*Send a debuglog message*/" + NL + "  \t\tDBG002_lAddMsgToBuffer((uint32_t)DBG002_LEVEL_INFO, (uint8_t)DBG002_GID, (uint8_t)MESSAGE_ID_XSPY, ResBufPtr - XSpyMessage, (uint8_t *)&XSpyMessage);" + NL + "  \t\tbreak;" + NL + "  \t}" + NL + "    case DBG002_SET_DYNAMIC_FILTER:" + NL + "    {" + NL + "      Status = DBG002_lSetDynamicFilter(CmdFromHost);" + NL + "      break;" + NL + "    }" + NL + "    case DBG002_SET_LOCATION:" + NL + "    {" + NL + "      Status = (status_t)DAVEApp_SUCCESS;" + NL + "      uint8_t Msglen = (CmdFromHost->MessageLen - 1U);" + NL + "      uint32_t TempAddr;" + NL + "      uint8_t* BufPtr = &CmdFromHost->Message[1];" + NL + "      while(Msglen > 0U)" + NL + "      {" + NL + "" + NL + "    \t  /* Read the address received */" + NL + "    \t  TempAddr = *((uint32_t*)(BufPtr));" + NL + "    \t  BufPtr += 4U;" + NL + "    \t  /* read the size of the variable */" + NL + "    \t  if((*BufPtr) == 1U)" + NL + "    \t  {" + NL + "    \t\t  /* set the value to the buffer 8bit*/" + NL + "    \t\t  BufPtr++;" + NL + "    \t\t  *((uint8_t*)TempAddr) = *(BufPtr);" + NL + "    \t\t  BufPtr++;" + NL + "    \t\t  Msglen -=6U;" + NL + "    \t  }" + NL + "    \t  else if((*BufPtr) == 2U)" + NL + "    \t  {" + NL + "    \t\t  BufPtr++;" + NL + "    \t\t  /* set the value to the buffer 16bit*/" + NL + "    \t\t  *((uint16_t*)TempAddr) = *((uint16_t*)(BufPtr));" + NL + "    \t\t  BufPtr += 2U;" + NL + "    \t\t  Msglen -=7U;" + NL + "    \t  }" + NL + "    \t  else if((*BufPtr) == 4U)" + NL + "    \t  {" + NL + "    \t\t  BufPtr++;" + NL + "    \t\t  /* set the value to the buffer 32bit*/" + NL + "    \t\t  *((uint32_t*)TempAddr) = *((uint32_t*)(BufPtr));" + NL + "    \t\t  BufPtr += 4U;" + NL + "    \t\t  Msglen -= 9U;" + NL + "    \t  }" + NL + "    \t  else if((*BufPtr) == 8U)" + NL + "    \t  {" + NL + "    \t\t  BufPtr++;" + NL + "    \t\t  /* set the value to the buffer 64bit*/" + NL + "    \t\t  *((uint32_t*)(TempAddr)) = (*((uint32_t*)(BufPtr)));" + NL + "    \t\t  *((uint32_t*)(TempAddr+4U)) = (*((uint32_t*)(BufPtr+4U)));" + NL + "    \t\t  BufPtr += 8U;" + NL + "    \t\t  Msglen -= 13U;" + NL + "" + NL + "    \t  }" + NL + "    \t  else" + NL + "    \t  {" + NL + "    \t        Status = (status_t)DBG002_SETLOCATION_FAILED;" + NL + "    \t        break;" + NL + "    \t  }" + NL + "      }" + NL + "" + NL + "      break;" + NL + "    }" + NL + "    case DBG002_GET_LOCATION:" + NL + "    {" + NL + "        uint8_t GetMsgIndex = 1U;" + NL + "        uint8_t ResMsgIndex = 1U;" + NL + "        uint8_t MsgLen = (CmdFromHost->MessageLen - 1U);        " + NL + "        uint32_t TempAddr;" + NL + "        uint8_t* GetBufPtr = &CmdFromHost->Message[0];" + NL + "        uint8_t* ResBufPtr = &XSpyMessage[0];" + NL + "        Status = (status_t)DAVEApp_SUCCESS;" + NL + "        XSpyMessage[0] = DBG002_GET_LOCATION;" + NL + "        while(MsgLen > 0U)" + NL + "        {" + NL + "          /*Read the address of the variable */" + NL + "          TempAddr = *((uint32_t*)(GetBufPtr + GetMsgIndex));" + NL + "      \t  /* Copy the address received the message buffer*/" + NL + "          *((uint32_t*)(ResBufPtr + ResMsgIndex)) = *((uint32_t*)(GetBufPtr + GetMsgIndex));" + NL + "      \t  GetMsgIndex += 4U;" + NL + "      \t  ResMsgIndex += 4U;" + NL + "      \t  /* Get the size of variable */" + NL + "      \t  *(ResBufPtr + ResMsgIndex) = *(GetBufPtr + GetMsgIndex);" + NL + "      \t  ResMsgIndex++;" + NL + "      \t  if(CmdFromHost->Message[GetMsgIndex] == 1U)" + NL + "      \t  {" + NL + "      \t\t  /* read the value of the variable */" + NL + "      \t\t  *(ResBufPtr + ResMsgIndex) = *((uint8_t*)TempAddr);" + NL + "      \t\t  ResMsgIndex++;" + NL + "      \t  }" + NL + "      \t  else if(CmdFromHost->Message[GetMsgIndex] == 2U)" + NL + "      \t  {" + NL + "      \t\t  /* read the value of the variable */" + NL + "      \t\t  *((uint16_t*)(ResBufPtr + ResMsgIndex)) = *((uint16_t*)TempAddr);" + NL + "      \t\t  ResMsgIndex+=2U;" + NL + "      \t  }" + NL + "      \t  else if(CmdFromHost->Message[GetMsgIndex] == 4U)" + NL + "      \t  {" + NL + "      \t\t  /* read the value of the variable */" + NL + "      \t\t  *((uint32_t*)(ResBufPtr + ResMsgIndex)) = (*((uint32_t*)TempAddr));" + NL + "      \t\t  ResMsgIndex+=4U;" + NL + "      \t  }" + NL + "      \t  else if(CmdFromHost->Message[GetMsgIndex] == 8U)" + NL + "      \t  {" + NL + "      \t\t  *((uint32_t*)(ResBufPtr + ResMsgIndex)) = (*((uint32_t*)TempAddr));" + NL + "      \t\t  *((uint32_t*)(ResBufPtr + ResMsgIndex+4U)) = (*((uint32_t*)(TempAddr+4U)));" + NL + "      \t\t  ResMsgIndex+=8U;" + NL + "      \t  }\t\t  " + NL + "      \t  else" + NL + "      \t  {" + NL + "      \t        Status = DBG002_GETLOCATION_FAILED;" + NL + "      \t        break;" + NL + "      \t  }" + NL + "      \t  GetMsgIndex++;" + NL + "      \t  MsgLen -= 5U;" + NL + "        }" + NL + "        if(Status != DBG002_GETLOCATION_FAILED)" + NL + "        {" + NL + "            /*Send a debuglog message*/" + NL + "        \tDBG002_lAddMsgToBuffer ((uint32_t)DBG002_LEVEL_INFO, (uint8_t)DBG002_GID,   (uint8_t)MESSAGE_ID_XSPY,    \\" + NL + "            \t\tResMsgIndex, (uint8_t *)&XSpyMessage);" + NL + "        }" + NL + "" + NL + "      break;" + NL + "    }" + NL + "    default:" + NL + "    {" + NL + "      break;" + NL + "    }" + NL + "  }" + NL + "  return Status;" + NL + "} " + NL + " ";
  /**
   * Variant for every other software id: the same commands, but multi-byte fields go through
   * get_unaligned16/32 and put_unaligned16/32 instead of direct casts. SET_LOCATION walks records
   * of a 4-byte address, a size byte and that many value bytes, writing each value to its address
   * and subtracting 5 + size from the remaining length; a 1-byte record followed by a 4-byte one
   * needs MessageLen 16, since 15 - 6 - 9 = 0 ends the loop. A size other than 1, 2, 4 or 8 sets
   * the matching FAILED status and leaves the loop; for GET_LOCATION that also suppresses the
   * reply.
   */
  protected final String TEXT_16 = NL + "status_t DBG002_lCallback(void* CommandPtr,uint32_t GroupID,DBG002_XSpyDataType* XspyAppPtr)" + NL + "{" + NL + "  static uint8_t XSpyMessage[256] = {0};" + NL + "  status_t Status = (status_t)DBG002_ERR;" + NL + "  DBG002_CommandFromHostType* CmdFromHost =(DBG002_CommandFromHostType*)CommandPtr;" + NL + "  switch(CmdFromHost->Message[0])" + NL + "  {" + NL + "    case DBG002_GET_INFO:" + NL + "  \t{" + NL + "  \t\tuint8_t i;" + NL + "        uint8_t* ResBufPtr = &XSpyMessage[1];" + NL + "" + NL + "        Status = (status_t)DAVEApp_SUCCESS;" + NL + "  \t\tXSpyMessage[0] = DBG002_GET_INFO;" + NL + "  \t\tfor (i = 0; i < sizeof(DBG002_version); i++) {" + NL + "  \t\t\t*(ResBufPtr++) = DBG002_version[i];" + NL + "  \t\t}" + NL + "" + NL + "  \t\tif (DBG002_CallbackForGroupID[DBG002_GID_XSPY1] != 0 ||" + NL + "  \t\t\tDBG002_CallbackForGroupID[DBG002_GID_XSPY2] != 0 ||" + NL + "  \t\t\tDBG002_CallbackForGroupID[DBG002_GID_XSPY3] != 0 ||" + NL + "  \t\t\tDBG002_CallbackForGroupID[DBG002_GID_XSPY4] != 0) {" + NL + "  \t\t\t*(ResBufPtr++) = 0xFF;" + NL + "  \t\t}" + NL + "  \t\telse {" + NL + "  \t\t\t*(ResBufPtr++) = 0x00;" + NL + "  \t\t}" + NL + "" + NL + "  \t\t/*Send a debuglog message*/" + NL + "  \t\tDBG002_lAddMsgToBuffer((uint32_t)DBG002_LEVEL_INFO, (uint8_t)DBG002_GID, (uint8_t)MESSAGE_ID_XSPY, ResBufPtr - XSpyMessage, (uint8_t *)&XSpyMessage);" + NL + "  \t\tbreak;" + NL + "  \t}" + NL + "    case DBG002_SET_DYNAMIC_FILTER:" + NL + "    {" + NL + "      Status = DBG002_lSetDynamicFilter(CmdFromHost);" + NL + "      break;" + NL + "    }" + NL + "    case DBG002_SET_LOCATION:" + NL + "    {" + NL + "      Status = (status_t)DAVEApp_SUCCESS;" + NL + "      uint8_t Msglen = (CmdFromHost->MessageLen - 1U);" + NL + "      uint32_t address_value;" + NL + "      uint8_t size_value;" + NL + "      uint8_t* BufPtr = &CmdFromHost->Message[1];" + NL + "      while(Msglen > 0U)" + NL + "      {" + NL + "" + NL + "    \t  /* Read the address received */" + NL + "    \t  address_value = get_unaligned32(BufPtr);" + NL + "    \t  BufPtr += 4U;" + NL + "" + NL + "    \t  size_value = *(BufPtr++);" + NL + "" + NL + "    \t  /* read the size of the variable */" + NL + "    \t  if(size_value == 1U)" + NL + "    \t  {" + NL + "    \t\t  /* set the value to the buffer 8bit*/" + NL + "    \t\t  *((uint8_t*)address_value) = *(BufPtr++);" + NL + "    \t\t  Msglen -=6U;" + NL + "    \t  }" + NL + "    \t  else if(size_value == 2U)" + NL + "    \t  {" + NL + "    \t\t  /* set the value to the buffer 16bit*/" + NL + "    \t\t  *((uint16_t*)address_value) = get_unaligned16(BufPtr);" + NL + "    \t\t  BufPtr += 2U;" + NL + "    \t\t  Msglen -=7U;" + NL + "    \t  }" + NL + "    \t  else if(size_value == 4U)" + NL + "    \t  {" + NL + "    \t\t  /* set the value to the buffer 32bit*/" + NL + "    \t\t  *((uint32_t*)address_value) = get_unaligned32(BufPtr);" + NL + "    \t\t  BufPtr += 4U;" + NL + "    \t\t  Msglen -= 9U;" + NL + "    \t  }" + NL + "    \t  else if(size_value == 8U)" + NL + "    \t  {" + NL + "    \t\t  /* set the value to the buffer 64bit*/" + NL + "    \t\t  *((uint32_t*)address_value) = get_unaligned32(BufPtr);" + NL + "    \t\t  address_value += 4U;" + NL + "    \t\t  BufPtr += 4U;" + NL + "    \t\t  *((uint32_t*)address_value) = get_unaligned32(BufPtr);" + NL + "    \t\t  BufPtr += 4U;" + NL + "    \t\t  Msglen -= 13U;" + NL + "    \t  }" + NL + "    \t  else" + NL + "    \t  {" + NL + "    \t        Status = (status_t)DBG002_SETLOCATION_FAILED;" + NL + "    \t        break;" + NL + "    \t  }" + NL + "      }" + NL + "" + NL + "      break;" + NL + "    }" + NL + "    case DBG002_GET_LOCATION:" + NL + "    {" + NL + "        uint32_t address_value;" + NL + "        uint8_t size_value;" + NL + "        uint8_t MsgLen = (CmdFromHost->MessageLen - 1U);" + NL + "        uint8_t* GetBufPtr = &CmdFromHost->Message[1];" + NL + "        uint8_t* ResBufPtr = &XSpyMessage[1];" + NL + "        Status = (status_t)DAVEApp_SUCCESS;" + NL + "        XSpyMessage[0] = DBG002_GET_LOCATION;" + NL + "" + NL + "        while(MsgLen > 0U)" + NL + "        {" + NL + "        \t/*Read the address of the variable */" + NL + "        \taddress_value = get_unaligned32(GetBufPtr);" + NL + "        \tGetBufPtr += 4U;" + NL + "        \t/* Copy the address received the message buffer*/" + NL + "        \tput_unaligned32(address_value, ResBufPtr);" + NL + "" + NL + "        \t/* Get the size of variable */" + NL + "        \tsize_value = *(GetBufPtr++);" + NL + "        \t/* Copy the size received the message buffer*/" + NL + "        \t*(ResBufPtr++) = size_value;" + NL + "" + NL + "    \t\t/* read the value of the variable */" + NL + "        \tif(size_value == 1U)" + NL + "        \t{" + NL + "        \t\t*(ResBufPtr++) = *((uint8_t*)address_value);" + NL + "        \t}" + NL + "        \telse if(size_value == 2U)" + NL + "        \t{" + NL + "        \t\tput_unaligned16(*((uint16_t*)address_value), ResBufPtr);" + NL + "        \t}" + NL + "        \telse if(size_value == 4U)" + NL + "        \t{" + NL + "        \t\tput_unaligned32(*((uint32_t*)address_value), ResBufPtr);" + NL + "        \t}" + NL + "        \telse if(size_value == 8U)" + NL + "        \t{" + NL + "        \t\tput_unaligned32(*((uint32_t*)address_value), ResBufPtr);" + NL + "        \t\taddress_value += 4U;" + NL + "        \t\tput_unaligned32(*((uint32_t*)address_value), ResBufPtr);" + NL + "        \t}" + NL + "        \telse" + NL + "        \t{" + NL + "      \t        Status = DBG002_GETLOCATION_FAILED;" + NL + "      \t        break;" + NL + "        \t}" + NL + "        \tMsgLen -= 5U;" + NL + "        }" + NL + "        if(Status != DBG002_GETLOCATION_FAILED)" + NL + "        {" + NL + "            /*Send a debuglog message*/" + NL + "        \tDBG002_lAddMsgToBuffer ((uint32_t)DBG002_LEVEL_INFO, (uint8_t)DBG002_GID,   (uint8_t)MESSAGE_ID_XSPY, ResBufPtr - XSpyMessage, (uint8_t *)&XSpyMessage);" + NL + "        }" + NL + "" + NL + "      break;" + NL + "    }" + NL + "    default:" + NL + "    {" + NL + "      break;" + NL + "    }" + NL + "  }" + NL + "  return Status;" + NL + "}" + NL + "";
  /**
   * Emits DBG002_lSetDynamicFilter, which acts only when MessageLen equals
   * DBG002_MSGLEN_CMD_SETDYNAMICFILTER and then copies eight 32-bit group masks from
   * Message[1..32] and the severity threshold from Message[33]. DBG002_lAddMsgToBuffer claims a
   * slot and bumps MsgCnt with interrupts disabled, re-enabling them only if the saved PRIMASK was
   * 0, so a caller that was already masked stays masked; the write index wraps modulo the
   * channel-1 size, e.g. index 7 with size 8 becomes 0. For a non-zero Length, XSPY stream data is
   * kept as a pointer and any other payload is copied byte by byte.
   */
  protected final String TEXT_17 = " " + NL + "" + NL + "/**" + NL + " * This changes/modifies the dynamic filter setting as requested by the host" + NL + " */" + NL + "status_t DBG002_lSetDynamicFilter" + NL + "(" + NL + "  const DBG002_CommandFromHostType* CmdFromHost" + NL + ")" + NL + "{" + NL + "  status_t Status = (status_t)DBG002_ERR;" + NL + "" + NL + "  /* check if message length is correct */" + NL + "  if((CmdFromHost->MessageLen) == DBG002_MSGLEN_CMD_SETDYNAMICFILTER)" + NL + "  {" + NL + "      DBG002_ChannelConfig.DynamicFilterMacroGroupID[0] = \\" + NL + "    \t\t                    *((uint32_t*)(&(CmdFromHost->Message[1])));" + NL + "" + NL + "      DBG002_ChannelConfig.DynamicFilterMacroGroupID[1] = \\" + NL + "    \t\t                    *((uint32_t*)(&(CmdFromHost->Message[5])));" + NL + "" + NL + "      DBG002_ChannelConfig.DynamicFilterMacroGroupID[2] = \\" + NL + "    \t\t                    *((uint32_t*)(&(CmdFromHost->Message[9])));" + NL + "      DBG002_ChannelConfig.DynamicFilterMacroGroupID[3] = \\" + NL + "    \t\t              *((uint32_t*)(&(CmdFromHost->Message[13])));" + NL + "" + NL + "      DBG002_ChannelConfig.DynamicFilterMacroGroupID[4] = \\" + NL + "    \t\t                *((uint32_t*)(&(CmdFromHost->Message[17])));" + NL + "" + NL + "      DBG002_ChannelConfig.DynamicFilterMacroGroupID[5] = \\" + NL + "    \t                     *((uint32_t*)(&(CmdFromHost->Message[21])));" + NL + "      DBG002_ChannelConfig.DynamicFilterMacroGroupID[6] = \\" + NL + "    \t\t                 *((uint32_t*)(&(CmdFromHost->Message[25])));" + NL + "      DBG002_ChannelConfig.DynamicFilterMacroGroupID[7] = \\" + NL + "    \t\t             *((uint32_t*)(&(CmdFromHost->Message[29])));" + NL + "      DBG002_ChannelConfig.RunTimeDynamicFilterSeverity =" + NL + "                                 (uint32_t)CmdFromHost->Message[33];" + NL + "      Status = (status_t)DAVEApp_SUCCESS;" + NL + "  }" + NL + "  return (Status);" + NL + "}" + NL + "" + NL + "" + NL + "/**" + NL + " * This adds the message into circular buffer" + NL + " */" + NL + "void DBG002_lAddMsgToBuffer" + NL + "(" + NL + "  uint32_t SeverityLevel," + NL + "  uint8_t GroupID," + NL + "  uint8_t MessageID," + NL + "  uint8_t Length," + NL + "  uint8_t* Message" + NL + ")" + NL + "{" + NL + "  /* circular buffer index for writting the next message */" + NL + "  static uint8_t circularBufferWriteIndex = 0;" + NL + "  static uint8_t MsgCnt = 0;" + NL + "" + NL + "  uint32_t CopyCounter = 0U;" + NL + "  uint32_t OldPRIMASK;" + NL + "  DBG002_LoggingMessageFormatType* CirBufPtr;" + NL + "" + NL + "  /*Incrementing the counter shall be atomic. Disable all the interrupts */" + NL + "  OldPRIMASK = __get_PRIMASK();" + NL + "  __disable_irq();" + NL + "" + NL + "  CirBufPtr = &CircularBufElementCh1[circularBufferWriteIndex];" + NL + "  circularBufferWriteIndex++;" + NL + "  circularBufferWriteIndex = circularBufferWriteIndex % DBG002_CIRCULAR_BUFF_SIZE_CH1;" + NL + "" + NL + "  MsgCnt++;" + NL + "  CirBufPtr->Counter = MsgCnt;" + NL + "" + NL + "  if (OldPRIMASK == 0U) {" + NL + "\t  __enable_irq();" + NL + "  }" + NL + "" + NL + "  CirBufPtr->StartByte[0] = 0xAAU;" + NL + "  CirBufPtr->StartByte[1] = 0xAAU;" + NL + "  /* Add elements to circular buffer */" + NL + "  CirBufPtr->SeverityLevel = SeverityLevel;" + NL + "  CirBufPtr->GroupID = GroupID;" + NL + "  CirBufPtr->MessageID = MessageID;" + NL + "  CirBufPtr->MessageLen = Length;" + NL + "" + NL + "  if (Length > 0U) {" + NL + "\t/*check if current message is stream data */" + NL + "\tif ((Message[0] == DBG002_XSPYSetStreamData) &&" + NL + "\t    (MessageID == MESSAGE_ID_XSPY)) {" + NL + "\t\tCirBufPtr->StreamBufPtr = (DBG002_PingPongBufType*)Message;" + NL + "\t} else {" + NL + "      for (CopyCounter = 0U; CopyCounter < Length; CopyCounter++) {" + NL + "        CirBufPtr->Message[CopyCounter] = *(Message + CopyCounter);" + NL + "      }" + NL + "      CirBufPtr->StreamBufPtr = NULL;" + NL + "    }" + NL + "  }" + NL + "  CirBufPtr->Counter2 = CirBufPtr->Counter;" + NL + "  CirBufPtr->isNew = TRUE;" + NL + "  " + NL + "  DBG002_SendMessageToHost();" + NL + "}" + NL + "" + NL + "/**" + NL + " * This API is used to filter the messages by applying run time dynamic filter." + NL + " */" + NL + "void DBG002_lDynamicFilter" + NL + "(" + NL + "  uint32_t SeverityLevel," + NL + "  uint8_t GroupID," + NL + "  uint8_t MessageID," + NL + "  uint8_t Length," + NL + "  uint8_t* Message" + NL + ")" + NL + "{" + NL + "  uint8_t ByteNo = GroupID / 32U;" + NL + "  uint8_t BitNo = GroupID % 32U;" + NL + "" + NL + "  /* get the values for Group ID and Severity Level */" + NL + "  if((((DBG002_ChannelConfig.DynamicFilterMacroGroupID[ByteNo]) & (1UL << BitNo)) > 0) && \\" + NL + "\t\t  ((DBG002_ChannelConfig.RunTimeDynamicFilterSeverity) <= SeverityLevel))" + NL + "  {" + NL + "    DBG002_lAddMsgToBuffer(SeverityLevel, GroupID," + NL + "                                      MessageID, Length, Message);" + NL + "  }" + NL + "}" + NL + "" + NL + "" + NL + "/**" + NL + " * @}" + NL + " */" + NL + "/*CODE_BLOCK_END*/ ";
  /**
   * Single separator that ends the generated file.
   */
  protected final String TEXT_18 = NL;

  /**
   * Expects an App2JetInterface; any other argument makes the cast throw ClassCastException before
   * anything is appended. Each call builds its text in a fresh local buffer and reads the model
   * only through getAppVersion, getIntegerValue, getSoftwareId, getApps and getAppID.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
     App2JetInterface app = (App2JetInterface)argument; 
    stringBuffer.append(TEXT_1);
     // Prefix for every key read below; combined with instance 0 the keys take the form
     // app/dbg002/0/<name>, for example app/dbg002/0/chkval, while the version lookup uses the
     // prefix alone.
     String AppBaseuri = "app/dbg002/"; 
    stringBuffer.append(TEXT_2);
    // Inserted between the opening angle bracket that ends TEXT_2 and the closing one that starts
    // TEXT_3.
    stringBuffer.append( app.getAppVersion(AppBaseuri) );
    stringBuffer.append(TEXT_3);
     // Only instance 0 of the module is read; every configuration key below is built with this
     // index.
     final int appInst=0;

  /*Get which communication Based on which code is generated*/
  int ewuart = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_ewuart");  //uart
  int ewcan = app.getIntegerValue(AppBaseuri + appInst + "/dbg002_ewcan");  //can
    stringBuffer.append(TEXT_4);
     // The -1 starting values are always overwritten below with 1 or 0. Each check compares the
     // first two characters of getSoftwareId(), so the id must be at least two characters long or
     // substring throws StringIndexOutOfBoundsException; an id such as 4500 sets only Is45Device.
     int Is44Device = -1, Is42Device = -1, Is45Device = -1;
  

 //Check if the target device is XMC4400
  Is44Device = (app.getSoftwareId().substring(0,2).compareTo("44") == 0)?(1):(0);
  //Check if the target device is XMC4200
  Is42Device = (app.getSoftwareId().substring(0,2).compareTo("42") == 0)?(1):(0);
  //Check if the target device is XMC4500
  Is45Device = (app.getSoftwareId().substring(0,2).compareTo("45") == 0)?(1):(0);

    stringBuffer.append(TEXT_5);
     String TempApps = null, MyAppName = null;
                        // Collects lower-cased app names in order of first appearance; each name
                        // ends up as exactly one CurAppInfo entry.
                        ArrayList<String> apps_sorted = new ArrayList<String>();
                        String TempLowerApps = null;
                        boolean CLKApp=false;
                        boolean EBUApp=false;
                        // Each entry is a path that is expected to contain /app/ followed by the
                        // app name and a further slash; the name is cut out of it below.
                        ArrayList<String> apps = app.getApps();   /* This is an array of Apps used in the project                  */
                        for (int k=0; k<apps.size(); k++) {
              
                           /* Extract the App name from the apps returned */
                           TempApps = apps.get(k);
                           // The name lies between the /app/ marker and the last slash: for
                           // project/app/abc001/0 the start is 7 + 5 = 12 and the end is 19,
                           // giving abc001. A path without /app/ starts the cut at -1 + 5 = 4.
                           MyAppName = TempApps.substring(TempApps.indexOf("/app/")+5, TempApps.lastIndexOf("/"));
                           // Lower-casing makes the duplicate check below case-insensitive, since
                           // contains compares exact strings; the table later prints the
                           // upper-cased form and builds the id lookup path from this lower-case
                           // form.
                           TempLowerApps =  MyAppName.toLowerCase();                            
                           //Ensure that App names only get added once
                           if(!(TempLowerApps.equalsIgnoreCase("libs")) && /* Although this is an App, it is not to be used for logging */
                              !(TempLowerApps.equalsIgnoreCase("davesupport")) && /* Although this is an App, it is not to be used for logging */
                              !(TempLowerApps.equalsIgnoreCase("dbg002")) &&    /* Although this is an App, it is not to be used for logging */
                              apps_sorted.contains(TempLowerApps) == false) {
                              // The three excluded module names and any repeat never reach the
                              // list, so each remaining app yields one table entry.
                              apps_sorted.add(TempLowerApps);
             }
        
                        }
    stringBuffer.append(TEXT_6);
     // Channel count from the chkval key; a value of 0 or less emits no buffer declarations at
     // all.
     int Noch = app.getIntegerValue(AppBaseuri + appInst + "/chkval"); 
                    int i = 0;
                     // Numbers channels from 1 so they match the CH1, CH2 and later macro
                     // suffixes; with Noch 3 it emits declarations for Ch1, Ch2 and Ch3.
                     for(i=1; i<=Noch; i++) { 
    stringBuffer.append(TEXT_7);
    stringBuffer.append( i);
    stringBuffer.append(TEXT_8);
    stringBuffer.append( i);
    stringBuffer.append(TEXT_9);
     } 
    stringBuffer.append(TEXT_10);
     //Append the user apps dynamically
                       for (int k=0; k<apps_sorted.size(); k++) {
                                TempLowerApps = apps_sorted.get(k);                    
                                // Looks up each app's id at instance 0 of that app, e.g.
                                // app/abc001/0; the id is printed with a U suffix so it becomes an
                                // unsigned C literal.
                                int appID = app.getAppID("app/"  + TempLowerApps + "/0");
    // One entry per collected name, in the order the names were collected.
    stringBuffer.append(TEXT_11);
    stringBuffer.append( appID);
    stringBuffer.append(TEXT_12);
    stringBuffer.append( TempLowerApps.toUpperCase());
    stringBuffer.append(TEXT_13);
     } 
    // Must come directly before the handler variant, because it ends with that handler's doc
    // comment.
    stringBuffer.append(TEXT_14);
     // The 44, 42 and 45 prefixes get the direct-cast handler and any other prefix gets the
     // variant built on the unaligned helpers; exactly one lCallback definition is emitted either
     // way.
     if((Is44Device == 1) ||(Is42Device == 1) || (Is45Device == 1)){
    stringBuffer.append(TEXT_15);
     } else {
    stringBuffer.append(TEXT_16);
     } 
    // The dynamic filter in this block maps a group id to a mask word and bit: GroupID 37 gives
    // word 37 / 32 = 1 and bit 37 % 32 = 5, and the message is queued only if that bit is set and
    // the configured severity is at most SeverityLevel.
    stringBuffer.append(TEXT_17);
    stringBuffer.append(TEXT_18);
    // toString turns the accumulated buffer into the returned String; the buffer itself is local
    // and dropped after the call.
    return stringBuffer.toString();
  }
}

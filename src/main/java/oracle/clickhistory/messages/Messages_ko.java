/*
 * Korean text for both keys, matched to the ko locale by the ResourceBundle class-name suffix.
 */
package oracle.clickhistory.messages;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class Messages_ko extends ListResourceBundle implements MessageKeys, MessageIdKeyResourceBundle{
  
  /**
   * Keys must match MessageKeys constants exactly, or lookups fall back to Messages.
   */
  static final Object[][] contents = {
    { MessageKeys.BRIEF_MESSAGE,  "사용자가 \"{0}\"을(를) 눌렀습니다.",},
    { MessageKeys.END_OF_ACTIVITY,  "ECID 끝: {0}",},
  };

  @Override
  public Object[][] getContents() {
    return contents;
  }
  
}

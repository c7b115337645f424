/*
 * Traditional Chinese text; the zh_TW suffix makes ResourceBundle prefer it over the default
 * bundle.
 */
package oracle.clickhistory.messages;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class Messages_zh_TW extends ListResourceBundle implements MessageKeys, MessageIdKeyResourceBundle{
  
  /**
   * Both entries reuse MessageKeys constants, so they line up with the default bundle's keys.
   */
  static final Object[][] contents = {
    { MessageKeys.BRIEF_MESSAGE,  "使用者按一下 \"{0}\".",},
    { MessageKeys.END_OF_ACTIVITY,  "ECID 結束: {0}",},
  };

  @Override
  public Object[][] getContents() {
    return contents;
  }
  
}

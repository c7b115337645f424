/*
 * Simplified Chinese text; the zh_CN suffix makes ResourceBundle prefer it over the default
 * bundle.
 */
package oracle.clickhistory.messages;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class Messages_zh_CN extends ListResourceBundle implements MessageKeys, MessageIdKeyResourceBundle{
  
  /**
   * Row order is irrelevant; ListResourceBundle looks entries up by key.
   */
  static final Object[][] contents = {
    { MessageKeys.BRIEF_MESSAGE,  "用户单击了 \"{0}\"。",},
    { MessageKeys.END_OF_ACTIVITY,  "ECID 结束: {0}",},
  };

  @Override
  public Object[][] getContents() {
    return contents;
  }
  
}

/*
 * Default text for both message keys; ResourceBundle lookup falls back to this class when no
 * locale-suffixed class matches or one lacks a key.
 */
package oracle.clickhistory.messages;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class Messages extends ListResourceBundle implements MessageKeys, MessageIdKeyResourceBundle{
  
  /**
   * Each row pairs a key with a pattern whose {0} receives the first format argument.
   */
  static final Object[][] contents = {
    { MessageKeys.BRIEF_MESSAGE,  "The user clicked \"{0}\".",},
    { MessageKeys.END_OF_ACTIVITY,  "End of ECID: {0}",},
  };

  @Override
  public Object[][] getContents() {
    return contents;
  }
  
}

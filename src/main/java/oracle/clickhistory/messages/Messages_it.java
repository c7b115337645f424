/*
 * Italian text for both message keys, found by ResourceBundle through the _it class-name suffix.
 */
package oracle.clickhistory.messages;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class Messages_it extends ListResourceBundle implements MessageKeys, MessageIdKeyResourceBundle{
  
  /**
   * As with French, the doubled apostrophe prints as one quote under MessageFormat rules.
   */
  static final Object[][] contents = {
    { MessageKeys.BRIEF_MESSAGE,  "L''utente ha fatto clic su \"{0}\".",},
    { MessageKeys.END_OF_ACTIVITY,  "Fine di ECID: {0}",},
  };

  @Override
  public Object[][] getContents() {
    return contents;
  }
  
}

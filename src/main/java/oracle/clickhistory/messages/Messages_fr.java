/*
 * French text for both message keys, found by ResourceBundle through the _fr class-name suffix.
 */
package oracle.clickhistory.messages;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class Messages_fr extends ListResourceBundle implements MessageKeys, MessageIdKeyResourceBundle{
  
  /**
   * Under MessageFormat pattern syntax a doubled apostrophe yields one literal quote and keeps {0}
   * active.
   */
  static final Object[][] contents = {
    { MessageKeys.BRIEF_MESSAGE,  "L''utilisateur a cliqué sur \"{0}\".",},
    { MessageKeys.END_OF_ACTIVITY,  "Fin de l''ECID : {0}",},
  };

  @Override
  public Object[][] getContents() {
    return contents;
  }
  
}
